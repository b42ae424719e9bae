/*
 * Settings screen that lists gesture-password actions: when a gesture exists it shows the on
 * state, update and clear entries, and otherwise a single add entry. The flag isHasGeturePwd is
 * read from StaticUtil, then initView sets up the title bar and setUpListView rebuilds the items
 * and a new SecurityAdapter.
 */
package cn.com.ralvazo.reportersreturn.view.security;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.adapter.security.SecurityAdapter;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.view.CmsBaseActivity;
import cn.com.ralvazo.reportersreturn.widget.layout.CommonTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势锁设置界面
 */

public class GesturePwdActivity extends CmsBaseActivity
{

    /**
     * 手势设置列表项
     */
    private List<String> items;

    @Bind(R.id.lv_security_gesture_setting)
    ListView mLvSecurityGestureSetting;
    @Bind(R.id.extra_comments_nav)
    CommonTitleView mExtraNavgitionView;
    /**
     * 用户是否已经有了一个手势密码
     */
    private boolean isHasGeturePwd = false;

    @Override
    public void initContentView()
    {
        setContentView(R.layout.security_gesture_setting);
    }

    @Override
    public boolean needAutoBindView()
    {
        return true;
    }

    @Override
    public void afterCrateLayoutId(Bundle savedInstanceState)
    {
        isHasGeturePwd = StaticUtil.isHasGesturePwd(GesturePwdActivity.this);
        initView();
        setUpListView();
    }

    @Override
    public List<IBasePresenter> getPresenter()
    {
        // This screen has no presenters and returns null rather than an empty list.
        return null;
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // onStart repeats the read and rebuild, so returning after a gesture was added, changed or
        // cleared on another screen shows the current entries.
        isHasGeturePwd = StaticUtil.isHasGesturePwd(GesturePwdActivity.this);
        initView();
        setUpListView();
    }

    public void initView()
    {
        // The right button is hidden and its callback does nothing; back finishes the screen.
        mExtraNavgitionView.getRightBtn().setVisibility(View.GONE);
        mExtraNavgitionView.setTitle(getResources().getString(R.string.gesture_setting_title));
        mExtraNavgitionView.setLeftBtnTitle(getResources().getString(R.string.security_setting));
        CommonTitleView.ClickCallback callback = new CommonTitleView.ClickCallback()
        {
            @Override
            public void onBackClick()
            {
                finish();
            }

            @Override
            public void onRightClick()
            {

            }
        };
        mExtraNavgitionView.setClickCallback(callback);
    }

    /**
     * 设置ListView 的adapter
     */
    public void setUpListView()
    {
        initItems();
        SecurityAdapter adapter = new SecurityAdapter(GesturePwdActivity.this);
        adapter.setList(items);
        // A new adapter is set on every call, so the list always reflects the freshly built items.
        mLvSecurityGestureSetting.setAdapter(adapter);

    }

    /**
     * 初始化列表项
     */
    public void initItems()
    {
        // A new list is built on each call, so the repeated call from onStart does not append
        // duplicate entries.
        items = new ArrayList<>();
        if (isHasGeturePwd != false)
        {
            // Three entries appear when a gesture is stored; otherwise the else branch adds only
            // the add entry.
            items.add(getResources().getString(R.string.gesture_is_on));
            items.add(getResources().getString(R.string.update_gesture_pwd));
            items.add(getResources().getString(R.string.clear_gesture_pwd));
        }
        else
        {
            items.add(getResources().getString(R.string.add_gesture_pwd));
        }
    }
}
