package cn.com.ralvazo.reportersreturn.view.material;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.adapter.pic.AttGroupItemViewAdapter;
import cn.com.ralvazo.reportersreturn.bean.material.AttGroupDetailResultBean;
import cn.com.ralvazo.reportersreturn.bean.material.RequestAttGroupDetailUrlBean;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;
import cn.com.ralvazo.reportersreturn.presenter.material.AttGroupItemPresenter;
import cn.com.ralvazo.reportersreturn.presenter.material.IAttGroupItemPresenter;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.view.CmsBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 素材组内的素材列表，从素材列表点击素材组打开；点击图片预览，点击视频播放
 */
public class AttGroupItemActivity extends CmsBaseActivity implements IAttGroupItemView {

    private TextView mTvNoData;
    private IAttGroupItemPresenter presenter;
    private AttGroupItemViewAdapter adapter;
    private String attType;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_att_group_item);
    }

    @Override
    public boolean needAutoBindView() {
        return false;
    }

    @Override
    public void afterCrateLayoutId(Bundle savedInstanceState) {
        attType = getIntent().getStringExtra(ParamConst.ATT_TYPE);

        TextView mTvBack = (TextView) findViewById(R.id.tv_title_left);
        mTvBack.setText(getPrevActivityName());
        new CommonOnClickListener(mTvBack, true, ColorUtil.getBgGrayPress(this)) {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        };
        ((TextView) findViewById(R.id.tv_title_middle)).setText(getIntent().getStringExtra(ParamConst.TITLE_NAME));
        mTvNoData = (TextView) findViewById(R.id.tv_att_group_no_data);

        adapter = new AttGroupItemViewAdapter(new ArrayList<AttGroupDetailResultBean>(), this);
        ((ListView) findViewById(R.id.lv_att_group_item)).setAdapter(adapter);

        presenter = new AttGroupItemPresenter(this);
        RequestAttGroupDetailUrlBean bean = new RequestAttGroupDetailUrlBean();
        bean.setAttType(attType);
        bean.setMediaId(getIntent().getLongExtra(ParamConst.MEDIA_ID, 0));
        presenter.startLoadData(bean);
    }

    @Override
    public void refreshData(List<AttGroupDetailResultBean> items) {
        mTvNoData.setVisibility(View.GONE);
        adapter.setItems(items);
    }

    @Override
    public void completeLoadData(String status) {
    }

    @Override
    public String getAttType() {
        return attType;
    }

    @Override
    public void noData() {
        adapter.setItems(new ArrayList<AttGroupDetailResultBean>());
        mTvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public List<IBasePresenter> getPresenter() {
        List<IBasePresenter> presenters = new ArrayList<>();
        presenters.add(presenter);
        return presenters;
    }
}
