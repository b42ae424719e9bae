package cn.com.ralvazo.reportersreturn.widget.listview.art;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 稿件、部门、栏目等页面使用的列表
 */
public class ArtListListView extends ListView {

    public ArtListListView(Context context) {
        super(context);
    }

    public ArtListListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArtListListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
