/*
 * Narrows a list of nearby editor records to those whose department name, boundary name or editor
 * name contains the typed text. filterTest is the per-record hook this subclass overrides: it adds
 * a record to newValues when it matches. The constructor passes the lists, lock and adapter on to
 * SearchCommonFilter unchanged.
 */
package cn.com.ralvazo.reportersreturn.filter.live;

import android.content.Context;

import cn.com.ralvazo.reportersreturn.adapter.SearchCommonFilterAdapter;
import cn.com.ralvazo.reportersreturn.bean.location.NearEditorInfoResultBean;
import cn.com.ralvazo.reportersreturn.filter.SearchCommonFilter;

import java.util.List;

/**
 * <b>功能说明: 周边记者搜索的过滤器相关类</b>
 */
public class SearchNearEditorFilter extends SearchCommonFilter<NearEditorInfoResultBean> {

    public SearchNearEditorFilter(Context context, List<NearEditorInfoResultBean> objects, Object mLock,
                                  List<NearEditorInfoResultBean> mOriginalValues,
                                  SearchCommonFilterAdapter<NearEditorInfoResultBean> adapter) {
        super(context, objects, mLock, mOriginalValues, adapter);
    }

    @Override
    public void filterTest(NearEditorInfoResultBean value, List<NearEditorInfoResultBean> newValues, CharSequence prefix) {
        // The match is a case-sensitive substring test, not a prefix test, so the prefix "ab"
        // matches the name "cab". All three getters must return non-null values, because contains
        // is called on each result.
        if ((value.getDeptName().contains(prefix)) || (value.getBoundaryName().contains(prefix)) || (value.getEditorName().contains(prefix))) {
            newValues.add(value);
        }
    }
}
