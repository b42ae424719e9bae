package cn.com.ralvazo.reportersreturn.widget.listview.art;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 部门、栏目页面使用的简单列表（layout/list_view_simple）
 */
public class ArtListListView extends ListView {

    public ArtListListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
