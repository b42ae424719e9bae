/*
 * Lock screen that the user must unlock by drawing the stored gesture pattern on a CustomView. The
 * current user's nickname is shown above it. A drawing the view accepts resets the chance count
 * and asks the presenter to run a login check. The presenter answers through afterGetParamConst,
 * which stamps the last close time and returns to the previous screen, or through
 * getParamConstError, which offers a retry. A drawing the view rejects goes to
 * CustomView.wrongGestureDo. Both the forget-password link and the too-many-draws callback open
 * AlertLockActivity with request code 181. A result of 102 from there is treated as a completed
 * unlock.
 */
package cn.com.ralvazo.reportersreturn.view.security;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.security.GesturePwdBean;
import cn.com.ralvazo.reportersreturn.callback.alert.CommonAlertCallback;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;
import cn.com.ralvazo.reportersreturn.presenter.lock.LockUtil;
import cn.com.ralvazo.reportersreturn.presenter.sys.AfterGetParamConstPresenter;
import cn.com.ralvazo.reportersreturn.presenter.sys.IAfterGetParamConstPresenter;
import cn.com.ralvazo.reportersreturn.util.ActivityJumpUtil;
import cn.com.ralvazo.reportersreturn.util.AmapUtil;
import cn.com.ralvazo.reportersreturn.util.AnimUtil;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.util.ViewUtil;
import cn.com.ralvazo.reportersreturn.view.BaseFragmentActivity;
import cn.com.ralvazo.reportersreturn.view.sys.IAfterGetParamConstView;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势锁定回来用到
 */
public class GestureResumeLockActivity extends BaseFragmentActivity implements IGestureChangeView, IAfterGetParamConstView {


    @Bind(R.id.extra_v_gesture)
    CustomView mExtraVGesture;
    @Bind(R.id.tv_forget_password)
    TextView mTvForgetPwssword;
    @Bind(R.id.tv_cur_user_name)
    TextView mTvCurUserName;
    @Bind(R.id.tv_toast)
    TextView mTvToast;


    /**
     * Loaded in initGestureView; its gesture password is the key the CustomView checks drawings
     * against.
     */
    private GesturePwdBean gesturePwdBean;
    /**
     * Created in initPresenter and used by both a successful gesture and the retry dialog to call
     * loginCheck(true).
     */
    private IAfterGetParamConstPresenter presenter;


    @Override
    public void initContentView() {
        setContentView(R.layout.activity_gesture_resume_lock);
    }

    @Override
    public boolean needAutoBindView() {
        return true;
    }

    @Override
    public void afterCrateLayoutId(Bundle savedInstanceState) {
        // The presenter is created first, so it is non-null before any gesture listener or retry
        // can call loginCheck on it.
        initPresenter();
        initGestureView();
        initForgetView();
    }

    @Override
    public List<IBasePresenter> getPresenter() {
        // Returns a one-element list; if this runs before initPresenter, that element is null.
        List<IBasePresenter> presenters = new ArrayList<>();
        presenters.add(presenter);
        return presenters;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 181 is the request code showAlert uses. Only result 102 is handled: the chance
        // count is reset and afterGetParamConst runs directly, without a login check. Any other
        // result leaves the user on this lock screen.
        switch (requestCode) {
            case 181:
                if (resultCode == 102) {  //从AlertLockActivity回退回来
                    CustomView.refreshChanceCount(this);
                    afterGetParamConst();
                }
                break;
        }
    }


    private void initPresenter() {
        presenter = new AfterGetParamConstPresenter(this);
    }


    public void initGestureView() {
        gesturePwdBean = StaticUtil.getGesturePwdBean(this);
        // Shows the nickname from the cached user-center bean, not a name taken from the gesture
        // data.
        String trueName = StaticUtil.getCurUserCenterResultBean(this).getNickname();
        mTvCurUserName.setText(trueName);

        mTvToast.setText(R.string.draw_unlock_pattern);
        mTvToast.setTextColor(ColorUtil.getBlack(this));

        // Configures the view before the listener is attached: the minimum count comes from
        // ParamConst, and the key is the stored gesture password.
        mExtraVGesture.setMinCountCycle(ParamConst.GESTURE_MIN_COUNT_CYCLE);
        mExtraVGesture.setActivity(this);
        mExtraVGesture.setKey(gesturePwdBean.getGesturePwd());
        mExtraVGesture.setOnGestureFinishListener(new CustomView.OnGestureFinishListener() {
            @Override
            public void OnGestureFinish(boolean success) {
                // The listener gets a single boolean from the view. True starts the unlock path;
                // false hands counting and feedback for the wrong try to the static CustomView
                // helper.
                if (success) {
                    refreshLastCloseTime();
                } else {
                    CustomView.wrongGestureDo(GestureResumeLockActivity.this);
                }
            }
        });
    }


    /**
     * Despite the name, this only resets chances and starts the login check. The close time itself
     * is written later in afterGetParamConst, once the presenter succeeds.
     */
    private void refreshLastCloseTime() {
        CustomView.refreshChanceCount(this);
        //由 presenter 做登录检测
        presenter.loginCheck(true);
    }

    public void initForgetView() {
        mTvForgetPwssword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlert();
            }
        });
    }


    /**
     * Sets isForgetPwd to true both for the forget link and after too many draws. Request 181 ties
     * the result back to onActivityResult.
     */
    private void showAlert() {
        Intent intent = new Intent(this, AlertLockActivity.class);
        intent.putExtra("isForgetPwd", true);
        startActivityForResult(intent, 181);
    }


    /**
     * After the base class's permission handling, location upload is started from this lock
     * screen.
     */
    @Override
    public void afterGranted() {
        super.afterGranted();
        AmapUtil.startLocationUpload(this);
    }

    /**
     * Only a first-draw step in a gesture-change flow would use this; unlocking has no such step.
     */
    @Override
    public void afterFirstDrawGesture() {
        // doNothing;
    }

    /**
     * Shows the error in red and shakes it, then swaps the forget link's text to a hint.
     */
    @Override
    public void drawGestureError(String errorMsg) {
        mTvToast.setText(errorMsg);
        mTvToast.setTextColor(ColorUtil.getColor(this, R.color.bottom_text_color_red));
        AnimUtil.shakeView(mTvToast, this);
        mTvForgetPwssword.setText(R.string.forget_pwd_hint);
    }

    /**
     * Exceeding the maximum draw count shows a red warning and forces the AlertLockActivity flow,
     * the same as tapping forget password.
     */
    @Override
    public void drawGestureMoreThanMaxDrawTimes() {
        mTvToast.setText(R.string.gesture_wrong_frequency_too_many);
        mTvToast.setTextColor(ColorUtil.getColor(this, R.color.bottom_text_color_red));

        showAlert();

    }


    @Override
    public void afterGetParamConst() {
        // Writes now as the last close time before leaving, then goes back with the resume-lock
        // result code.
        LockUtil.getInstance().setLastCloseTime(System.currentTimeMillis());
        ActivityJumpUtil.backToPrevActivity(this, ParamConst.GESTURE_RESUME_LOCK_ACTIVITY_BACK_TO_SPLASH_ACTIVITY_RESULT_CODE, true);
    }


    @Override
    public void getParamConstError(String msg) {
        // Offers only a retry action, which reruns loginCheck(true); the negative callback takes
        // no action.
        ViewUtil.showNeedCallbackAlertDialog(this, msg, new CommonAlertCallback() {
            @Override
            public int getPositiveText() {
                return R.string.retry;
            }

            @Override
            public int getNegativeText() {
                return 0;
            }

            @Override
            public void positiveCallback(Dialog dialog) {
                presenter.loginCheck(true);
            }

            @Override
            public void negativeCallback(Dialog dialog) {
                //do nothing
            }
        });
    }

}
