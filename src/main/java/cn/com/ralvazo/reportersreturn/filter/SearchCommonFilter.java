package cn.com.ralvazo.reportersreturn.filter;

import android.content.Context;
import android.widget.Filter;

import cn.com.ralvazo.reportersreturn.adapter.SearchCommonFilterAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索过滤器（与 ArrayAdapter 内部的过滤器做法相同）：搜索文字为空时显示全部数据，否则对每条数据调用 filterTest
 */
public abstract class SearchCommonFilter<T> extends Filter {

    private List<T> mObjects;
    private Object mLock;
    private List<T> mOriginalValues;
    private SearchCommonFilterAdapter<T> adapter;

    public SearchCommonFilter(Context context, List<T> objects, Object mLock, List<T> mOriginalValues,
            SearchCommonFilterAdapter<T> adapter) {
        this.mObjects = objects;
        this.mLock = mLock == null ? new Object() : mLock;
        this.mOriginalValues = mOriginalValues;
        this.adapter = adapter;
    }

    /**
     * 判断 value 是否符合 prefix，符合时加入 newValues
     */
    public abstract void filterTest(T value, List<T> newValues, CharSequence prefix);

    @Override
    protected FilterResults performFiltering(CharSequence prefix) {
        FilterResults results = new FilterResults();
        synchronized (mLock) {
            if (mOriginalValues == null) {
                mOriginalValues = new ArrayList<>(mObjects);
            }
        }
        List<T> values;
        synchronized (mLock) {
            values = new ArrayList<>(mOriginalValues);
        }
        if (prefix == null || prefix.length() == 0) {
            results.values = values;
            results.count = values.size();
        } else {
            List<T> newValues = new ArrayList<>();
            for (T value : values) {
                filterTest(value, newValues, prefix);
            }
            results.values = newValues;
            results.count = newValues.size();
        }
        return results;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.setFilterResults((List<T>) results.values);
    }
}
