package cn.com.ralvazo.reportersreturn.view.live;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.location.NearEditorInfoResultBean;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;
import cn.com.ralvazo.reportersreturn.presenter.rong.im.IUserDetailPresenter;
import cn.com.ralvazo.reportersreturn.presenter.rong.im.UserDetailPresenter;
import cn.com.ralvazo.reportersreturn.util.ActivityJumpUtil;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.util.ParamsUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.util.ViewUtil;
import cn.com.ralvazo.reportersreturn.view.CmsBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑详情：姓名、单位、便携设备、位置、更新时间、电话（点击拨号）、邮箱
 */
public class UserDetailActivity extends CmsBaseActivity implements IUserDetailView {

    private IUserDetailPresenter presenter;
    private NearEditorInfoResultBean nearEditorInfoResultBean;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_user_detail);
    }

    @Override
    public boolean needAutoBindView() {
        return false;
    }

    @Override
    public void afterCrateLayoutId(Bundle savedInstanceState) {
        nearEditorInfoResultBean = (NearEditorInfoResultBean) getIntent().getSerializableExtra("nearEditorInfoResultBean");
        presenter = new UserDetailPresenter(this);
        initTitle();
        initView();
    }

    @Override
    public List<IBasePresenter> getPresenter() {
        List<IBasePresenter> presenters = new ArrayList<>();
        presenters.add(presenter);
        return presenters;
    }

    private void initTitle() {
        TextView mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleLeft.setText(getPrevActivityName());
        new CommonOnClickListener(mTvTitleLeft, true, ColorUtil.getBgGrayPress(this)) {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        };
        ((TextView) findViewById(R.id.tv_title_middle)).setText(R.string.user_detail);
    }

    private void initView() {
        TextView mTvName = (TextView) findViewById(R.id.tv_user_detail_name);
        mTvName.setText(nearEditorInfoResultBean.getEditorName());
        ViewUtil.setBold(mTvName);
        setText(R.id.tv_user_detail_dept, ParamsUtil.getDeptName(nearEditorInfoResultBean.getDeptName(), nearEditorInfoResultBean.getBoundaryName()));
        setText(R.id.tv_user_detail_device, ParamsUtil.initDeviceStr(nearEditorInfoResultBean.getDevice(), this));
        setText(R.id.tv_user_detail_location, nearEditorInfoResultBean.getFriendLocation());
        setText(R.id.tv_user_detail_time, nearEditorInfoResultBean.getFriendTime());
        setText(R.id.tv_user_detail_email, nearEditorInfoResultBean.getEmail());

        final String phoneNum = nearEditorInfoResultBean.getPhoneNum();
        setText(R.id.tv_user_detail_phone, phoneNum);
        if (StringUtil.isNotEmpty(phoneNum)) {
            new CommonOnClickListener(findViewById(R.id.line_user_detail_phone), true, ColorUtil.getBgGrayPress(this)) {
                @Override
                public void onClick(View v) {
                    ActivityJumpUtil.takePhoneCall(UserDetailActivity.this, phoneNum);
                }
            };
        }
    }

    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }
}
