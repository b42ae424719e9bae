package cn.com.ralvazo.reportersreturn.adapter;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * 列表适配器的公共部分：条目列表、条目个数、按位置取条目、替换条目。子类实现 getView
 */
public abstract class CommonListAdapter<T> extends BaseAdapter {

    protected List<T> items;

    public CommonListAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * 更新条目
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
