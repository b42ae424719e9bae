/*
 * A multi-select list adapter for subjects. Selection lives in checkedSubjectIdMap, keyed by
 * subject id, rather than in the items. As a result getView recomputes each row's tick from the
 * map, and recycled holders carry no stale state. Clicking a row toggles the holder's flag,
 * redraws the tick, updates the map and reports the item to ISubjectListView.setSelectableSubject.
 * The setItems overloads replace both the list and the selection, and getCheckedItems returns a
 * copy in selection order.
 */
package cn.com.ralvazo.reportersreturn.adapter.subject;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.subject.SubjectResultBean;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.util.TimeUtil;
import cn.com.ralvazo.reportersreturn.view.subject.ISubjectListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SelectableSubjectsAdapter extends BaseAdapter{
    private ISubjectListView view;
    private List<SubjectResultBean> items;
    /**
     * LinkedHashMap keeps the order in which subjects were first selected. Keying by id collapses
     * beans that share an id: two beans with id 5 leave one entry, the last one put.
     */
    private Map<Integer, SubjectResultBean> checkedSubjectIdMap = new LinkedHashMap<Integer, SubjectResultBean>();//选择的专题id列表
    public SelectableSubjectsAdapter(ISubjectListView view, List<SubjectResultBean> items) {
        this.view = view;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The subject id, widened to long, serves as the row id.
        return items.get(position).getSubjectId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        if(null == convertView){
            convertView = LayoutInflater.from(view.getContext()).inflate(R.layout.selectable_item, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (Holder) convertView.getTag();
        }

        final SubjectResultBean item = items.get(position);

        //检查是否已经选择过
        holder.isChecked = checkedSubjectIdMap.containsKey(item.getSubjectId());

        //改变一下状态
        changeItemCheckStatus(holder);

        holder.mTvSelectable.setText(item.getSubjectName());
        // Rows for ParamConst.DEFAULT_SUBJECT_ID hide the creator and date container; other rows
        // show it again, which undoes a hide left by recycling.
        if(item.getSubjectId()!=ParamConst.DEFAULT_SUBJECT_ID){//id不为1时显示创建者和日期
            holder.mLineSubjectParams.setVisibility(View.VISIBLE);
            holder.mTvSubjectPerson.setText(item.getSubjectPerson());
            holder.mTvASubjectDate.setText(TimeUtil.getStrY2MHHM(new Date(item.getSubjectDate()).getTime()));
        }else{
            holder.mLineSubjectParams.setVisibility(View.GONE);
        }
        holder.mTvSelectable.setTag(item);
        final Holder finalHolder = holder;
        new CommonOnClickListener(convertView, false, 0) {
            public void onClick(View v) {
                //反向标记选中状态
                finalHolder.isChecked = !finalHolder.isChecked;
                SelectableSubjectsAdapter.this.changeItemCheckStatus(finalHolder);

                if(finalHolder.isChecked){//被选中了,添加到选中id列表中
                    SelectableSubjectsAdapter.this.checkedSubjectIdMap.put((item.getSubjectId()), item);
                }else{//取消选中了
                    SelectableSubjectsAdapter.this.checkedSubjectIdMap.remove(item.getSubjectId());
                }
                // The view is told on both select and deselect, with the same item, and must read
                // the adapter's map to know which happened.
                SelectableSubjectsAdapter.this.view.setSelectableSubject(item);
            }
        };

        return convertView;
    }

    private void changeItemCheckStatus(Holder holder){
        if (holder.isChecked) {//被选中了
            holder.mIvSubjectCheckedIcon.setVisibility(View.VISIBLE);
        } else {//取消选中了
            holder.mIvSubjectCheckedIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 更新SubjectResultBean数据
     * @param items
     * @param checkedItem      已经被选中的项,用来更新checkedIdMap
     */
    public void setItems(List<SubjectResultBean> items, SubjectResultBean checkedItem){
        this.items = items;
        checkedSubjectIdMap.clear();
        // Replaces the whole selection with one item; checkedItem must be non-null, since its id
        // is read.
        checkedSubjectIdMap.put(checkedItem.getSubjectId(), checkedItem);
        notifyDataSetChanged();
    }

    /**
     * 更新SubjectResultBean数据
     * @param items
     * @param checkedItems
     */
    public void setItems(List<SubjectResultBean> items, List<SubjectResultBean> checkedItems){
        this.items = items;
        checkedSubjectIdMap.clear();
        // checkedItems must be non-null; an empty list leaves nothing selected.
        for(SubjectResultBean checkedItem: checkedItems){
            checkedSubjectIdMap.put(checkedItem.getSubjectId(), checkedItem);
        }
        notifyDataSetChanged();
    }

    /**
     * 获取选中的SubjectResultBean数据
     * @return
     */
    public List<SubjectResultBean> getCheckedItems(){
        // A copy, so changing the returned list leaves the selection untouched.
        return new ArrayList<SubjectResultBean>(checkedSubjectIdMap.values());
    }

    /**
     * 获取选中的 id-SubjectResultBean
     * @return
     */
    public Map<Integer, SubjectResultBean> getcheckedIdMap(){
        // Returns the live map, so caller edits change which rows show a tick after the next
        // redraw.
        return  checkedSubjectIdMap;
    }

    class Holder{
        /**
         * Reset from the map on each bind and flipped by clicks; it only mirrors the map for the
         * row currently shown.
         */
        boolean isChecked = false;
        @Bind(R.id.rela_selectable)RelativeLayout mRelaSelectable;
        @Bind(R.id.tv_selectable)TextView mTvSelectable;//专题名称
        @Bind(R.id.line_subject_params)LinearLayout mLineSubjectParams;//专题参数容器
        @Bind(R.id.tv_subject_person)TextView mTvSubjectPerson;//专题创建者
        @Bind(R.id.tv_subject_date)TextView mTvASubjectDate;//专题日期
        @Bind(R.id.iv_subject_checked_icon)ImageView mIvSubjectCheckedIcon;

        public Holder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
