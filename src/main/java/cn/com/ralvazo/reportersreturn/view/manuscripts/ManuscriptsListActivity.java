/*
 * Shows a small screen where the user enters or edits a manuscript number and sends it back to the
 * screen that opened it. An incoming "manuscripts" intent extra fills in the text field. The right
 * title button puts the field's text under the same key into a Bundle and returns it with a fixed
 * result code, while the left button just goes back. Touches on the list container are consumed,
 * so only touches that reach the activity itself, outside that container, close the screen. The
 * setup steps read the bound view fields, so those fields must be bound before afterCrateLayoutId
 * runs.
 */
package cn.com.ralvazo.reportersreturn.view.manuscripts;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;
import cn.com.ralvazo.reportersreturn.presenter.manuscripts.IManuscriptsListPresenter;
import cn.com.ralvazo.reportersreturn.util.ActivityJumpUtil;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.view.CmsBaseActivity;

import java.util.List;

/**
 * 描述:     选择稿件界面
 */

public class ManuscriptsListActivity extends CmsBaseActivity implements IManuscriptsListView {

    /* 成员变量 */
    /**
     * 稿件列表界面Presenter
     */
    private IManuscriptsListPresenter presenter;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_manuscripts_list);
    }

    @Override
    public boolean needAutoBindView() {
        return true;
    }

    /**
     * Data setup runs first because it may write into the edit text; titles and the hint come
     * next, then the click handlers on the title views.
     */
    @Override
    public void afterCrateLayoutId(Bundle savedInstanceState) {
        // 初始化数据
        initBasicData();
        // 初始化界面
        initView();
        // 初始化界面和方法的绑定
        initEvent();
    }

    @Override
    public List<IBasePresenter> getPresenter() {
        return null;
    }

    /**
     * 初始化数据
     */
    private void initBasicData() {
        String manuscripts = getIntent().getStringExtra("manuscripts");
        // An absent or empty extra leaves the edit text as the layout defines it; opening with
        // "A12" shows A12 ready to edit.
        if (StringUtil.isNotEmpty(manuscripts)) {
            // 赋值稿件编号
            mEtManuscripts.setText(manuscripts);
        }
        // 初始化Presenter
        initPresenter();
        // 初始化Adapter
        initAdapter();
    }

    /**
     * 初始化Presenter
     */
    private void initPresenter() {
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
    }

    /**************************************************************************************
     * 界面和方法初始化
     **************************************************************************************/
    /**
     * 初始化界面
     */
    private void initView() {
        // 初始化标题
        initTitle();
        // 初始化提示区域
        changeHintVisible(true);
        // The hint region starts visible with the no-manuscripts message, and a later
        // changeHintVisible(false) hides it.
        mTvHintSm.setText(R.string.no_manuscripts);
        // 初始化响应区域
        mLineManuscriptsList.setOnTouchListener(new View.OnTouchListener() {
            // Returning true marks every touch on the list container as handled, so the activity's
            // onTouchEvent, which closes the screen, only sees touches that land outside it.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 消费触摸事件，避免触发空白区域的关闭逻辑
                return true;
            }
        });
    }

    /**
     * 初始化界面和方法绑定
     */
    private void initEvent() {
        // 初始化标题的界面和方法绑定
        initTitleEvent();
    }

    /**************************************************************************************
     * 标题初始化
     **************************************************************************************/
    /**
     * 初始化标题
     */
    private void initTitle() {
        // The next call replaces this text, so the left title ends up showing what
        // getPrevActivityName returns.
        mTvTitleLeft.setText(R.string.cancel);
        // 设置标题左边的文本
        mTvTitleLeft.setText(getPrevActivityName());
        mTvTitleMiddle.setText(R.string.add_manuscripts);
        mTvTitleRight.setText(R.string.sure);
    }

    /**
     * 处理标题区域界面和行为关联
     */
    private void initTitleEvent() {

        // 取消按钮
        new CommonOnClickListener(mTvTitleLeft, true, ColorUtil.getBgGrayPress(this)) {
            @Override
            public void onClick(View v) {
                // 退回当前界面
                onBackPressed();
            }
        };

        // 确定按钮
        new CommonOnClickListener(mTvTitleRight, true, ColorUtil.getBgGrayPress(this)) {
            @Override
            public void onClick(View v) {
                // 获取选定的稿件
                Bundle bundle = new Bundle();
                // The key matches the extra read in initBasicData, so the returned value can be
                // passed back in when this screen is reopened; the text is sent even when empty.
                bundle.putString("manuscripts",
                        mEtManuscripts.getText().toString());
                // 退回界面
                ActivityJumpUtil.takeParamsBackToPrevActivity(ManuscriptsListActivity.this,
                        bundle,
                        ParamConst.ADD_MANUSCRIPTS_ACTIVITY_BACK_TO_ART_ADD_ACTIVITY_RESULT_CODE, true);
            }
        };
    }

    /**************************************************************************************
     * 界面的逻辑
     **************************************************************************************/
    @Override
    public void changeHintVisible(boolean isNull) {
        if (isNull) {
            mRelaHintSm.setVisibility(View.VISIBLE);
        } else {
            // GONE, not INVISIBLE, removes the hint from the layout so it takes up no space.
            mRelaHintSm.setVisibility(View.GONE);
        }
    }

    /**
     * 空白区域的点击事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 关闭当前窗口
        finish();
        // Android passes a touch here only when no view consumed it, which means a tap outside the
        // list container; returning true marks it handled.
        return true;
    }

    /**
     * Container whose touch listener stops touches inside the panel from closing the screen.
     */
    @Bind(R.id.line_manuscripts_list)
    LinearLayout mLineManuscriptsList;

    @Bind(R.id.tv_title_left)
    TextView mTvTitleLeft;

    @Bind(R.id.tv_title_middle)
    TextView mTvTitleMiddle;

    @Bind(R.id.tv_title_right)
    TextView mTvTitleRight;

    /**
     * Holds the manuscript number; it is filled from the intent and read by the confirm button.
     */
    @Bind(R.id.et_manuscripts)
    EditText mEtManuscripts;

    @Bind(R.id.lv_selectable_manuscripts)
    ListView mLvSelectableManuscripts;

    /**
     * Hint region shown or hidden by changeHintVisible.
     */
    @Bind(R.id.rela_hint_sm)
    RelativeLayout mRelaHintSm;

    @Bind(R.id.tv_hint_sm)
    TextView mTvHintSm;
}
