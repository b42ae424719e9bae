package cn.com.ralvazo.reportersreturn.adapter;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import cn.com.ralvazo.reportersreturn.filter.SearchCommonFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * 可搜索过滤的列表适配器（与 ArrayAdapter 的过滤方式相同）。子类在 newFilter 中生成具体的 SearchCommonFilter，
 * 并实现 getView
 */
public abstract class SearchCommonFilterAdapter<T> extends BaseAdapter implements Filterable {

    protected Context context;
    /** 条目布局 */
    protected int resource;
    /** 当前显示的数据 */
    protected List<T> mObjects;
    /** 过滤前的全部数据，传给过滤器；为空时由过滤器在第一次过滤时生成 */
    protected List<T> mOriginalValues;
    protected final Object mLock = new Object();
    private SearchCommonFilter<T> mFilter;

    public SearchCommonFilterAdapter(Context context, int resource, List<T> objects) {
        this.context = context;
        this.resource = resource;
        this.mObjects = objects == null ? new ArrayList<T>() : objects;
    }

    /**
     * 生成过滤器，一般为 new XxxFilter(context, mObjects, mLock, mOriginalValues, this)
     */
    protected abstract SearchCommonFilter<T> newFilter();

    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = newFilter();
        }
        return mFilter;
    }

    /**
     * 过滤完成后由过滤器调用：显示过滤结果
     */
    public void setFilterResults(List<T> values) {
        mObjects = values == null ? new ArrayList<T>() : values;
        afterFilter(mObjects);
        if (mObjects.size() > 0) {
            notifyDataSetChanged();
        } else {
            notifyDataSetInvalidated();
        }
    }

    /**
     * 过滤结果显示后的处理，子类按需覆盖
     */
    protected void afterFilter(List<T> values) {
    }

    @Override
    public int getCount() {
        return mObjects.size();
    }

    @Override
    public T getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
