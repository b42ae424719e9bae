/*
 * Gesture-lock screen that adds, updates, clears or confirms a gesture password drawn on
 * CustomView, depending on the title string passed in the intent. afterCrateLayoutId reads the
 * intent and the stored GesturePwdBean, then sets up the title bar, the gesture view, the skip
 * link and the forgot link in that order. The IGestureChangeView callbacks and the
 * OnGestureFinishListener update the hint text. The forgot-password dialog sends the account
 * password to LoginPresenter, and loginSuccess then either moves on to drawing a new gesture
 * (update) or removes the stored one (clear). The flags isUpdatePwd and
 * isDrawGestureMoreThanMaxDrawTimes carry state between these callbacks.
 */
package cn.com.ralvazo.reportersreturn.view.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.security.GesturePwdBean;
import cn.com.ralvazo.reportersreturn.bean.usercenter.RequestUserCenterBean;
import cn.com.ralvazo.reportersreturn.bean.usercenter.UserCenterResultBean;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;
import cn.com.ralvazo.reportersreturn.presenter.lock.LockUtil;
import cn.com.ralvazo.reportersreturn.presenter.login.ILoginPresenter;
import cn.com.ralvazo.reportersreturn.presenter.login.LoginPresenter;
import cn.com.ralvazo.reportersreturn.util.AnimUtil;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.util.ViewUtil;
import cn.com.ralvazo.reportersreturn.view.CmsBaseActivity;
import cn.com.ralvazo.reportersreturn.view.login.ILoginView;
import cn.com.ralvazo.reportersreturn.view.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * <p/>
 * 手势锁主界面,该界面分以下几种模式：
 * ①设置密码界面
 * ②确认密码界面
 * ③更新密码界面
 */
public class GestureLockActivity extends CmsBaseActivity implements cn.com.ralvazo.reportersreturn.view.login.IChangePwdView, ILoginView, IGestureChangeView
{

    private static String TAG = GestureLockActivity.class.getSimpleName();
    @Bind(R.id.tv_title_left)
    TextView mTvTitleLeft;
    @Bind(R.id.tv_title_middle)
    TextView mTvTitleMiddle;
    @Bind(R.id.tv_title_right)
    TextView mTvTitleRight;
    @Bind(R.id.extra_v_gesture)
    CustomView mExtraVGesture;
    @Bind(R.id.tv_cur_user_name)
    TextView mTvCurUserName;
    @Bind(R.id.tv_forget_password)
    TextView mTvForgetPassword;
    @Bind(R.id.tv_skip_gesture_setting)
    TextView mTvSkipGestureSetting;
    @Bind(R.id.tv_toast)
    TextView mTvToast;


    /**
     * Created in afterCrateLayoutId and returned from getPresenter; it is used only to check the
     * password typed into the forgot-password dialog.
     */
    private ILoginPresenter loginPresenter;
    /**
     * 用来表示当前界面的标题
     */
    private String title;

    /**
     * 是否可以跳过
     */
    private boolean isCanSkip = false;
    /**
     * Stored gesture settings, read once at start; in update, clear and confirm modes its gesture
     * password becomes the key given to CustomView.
     */
    private GesturePwdBean gesturePwdBean;

    /**
     * 当前绘制手势的次数大于最大绘制的次数了
     */
    private boolean isDrawGestureMoreThanMaxDrawTimes = false;

    @Override
    public void initContentView()
    {
        setContentView(R.layout.activity_gesture_lock);
    }

    @Override
    public boolean needAutoBindView()
    {
        return true;
    }

    @Override
    public void afterCrateLayoutId(Bundle savedInstanceState)
    {
        //先不返回前一个界面
        this.setNeedBackToprevActivity(false);
        Intent intent = getIntent();
        // title selects the mode: it is compared against the add, update and clear strings
        // throughout this class, and any other value falls through to confirm mode.
        title = intent.getStringExtra("GestureTitleAndType");
        isCanSkip = intent.getBooleanExtra("isCanSkip", false);
        gesturePwdBean = StaticUtil.getGesturePwdBean(this);
        loginPresenter = new LoginPresenter(this);


        // These run only after title, isCanSkip and gesturePwdBean are set, because each of them
        // reads those fields.
        initTitleView();
        initGestureView();
        initSkipView();
        initForgetView();
    }

    @Override
    public List<IBasePresenter> getPresenter()
    {
        // Returns a one-element list holding loginPresenter, which stays null until
        // afterCrateLayoutId has run.
        List<IBasePresenter> presenters = new ArrayList<IBasePresenter>();
        presenters.add(loginPresenter);
        return presenters;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode)
        {
            // For request code 181 this follows the same branches as loginSuccess: update mode
            // moves on to drawing a new gesture, clear mode drops the stored gesture and closes,
            // and any other title does nothing.
            case 181:
                if (title.equals(getResources().getString(R.string.update_gesture_pwd)))
                {
                    enterPwdPass();
                }
                else if (title.equals(getResources().getString(R.string.clear_gesture_pwd)))
                {
                    StaticUtil.replaceGesturePwd(this);
                    Toast.makeText(this, StringUtil.getString(this, R.string.success_clear_gesture_pwd), Toast.LENGTH_LONG).show();
                    finish();
                }
                break;
        }
    }

    public void initTitleView()
    {
        // When skipping is allowed the left title button is hidden; otherwise it shows the
        // previous screen's name and finishes this activity when tapped.
        if (!isCanSkip)
        {
            mTvTitleLeft.setText(getPrevActivityName());
        }
        else
        {
            mTvTitleLeft.setVisibility(View.GONE);
        }
        // The middle title shows the add text only in add mode; update, clear and confirm all
        // start out titled as a check of the existing gesture.
        if (title.equals(getResources().getString(R.string.add_gesture_pwd)))
        {
            mTvTitleMiddle.setText(title);
        }
        else
        {
            mTvTitleMiddle.setText(R.string.check_gesture_pwd);
        }

        new CommonOnClickListener(mTvTitleLeft, true, ColorUtil.getBgGrayPress(GestureLockActivity.this))
        {
            @Override
            public void onClick(View v)
            {
                GestureLockActivity.this.finish();
            }
        };

        // Reset stays hidden until afterFirstDrawGesture shows it. Tapping it clears the drawing,
        // restores the black hint and hides reset again, and it picks the new-gesture hint once
        // isUpdatePwd is set.
        mTvTitleRight.setText(R.string.reset);
        mTvTitleRight.setVisibility(View.GONE);
        new CommonOnClickListener(mTvTitleRight, true, ColorUtil.getBgGrayPress(GestureLockActivity.this))
        {
            @Override
            public void onClick(View v)
            {
                if (isUpdatePwd)
                {
                    mTvToast.setText(R.string.draw_new_gesture);
                }
                else
                {
                    mTvToast.setText(R.string.draw_unlock_pattern);
                }
                mTvTitleRight.setVisibility(View.GONE);
                mExtraVGesture.reset();
                mTvToast.setTextColor(ColorUtil.getBlack(GestureLockActivity.this));
            }
        };
    }

    public void initGestureView()
    {
        String trueName = StaticUtil.getCurUserCenterResultBean(GestureLockActivity.this).getNickname();
        // Shows the nickname of the cached current user above the pattern.
        mTvCurUserName.setText(trueName);

        // Every mode except add gives the view the stored gesture as its key, so that a drawn
        // pattern can be compared with it; add sets no key.
        if (title.equals(getResources().getString(R.string.add_gesture_pwd)))
        {
            mExtraVGesture.setType(CustomView.CustomViewType.ADD);
            mTvToast.setText(R.string.draw_unlock_pattern);
            mTvToast.setTextColor(ColorUtil.getBlack(GestureLockActivity.this));
        }
        else if (title.equals(getResources().getString(R.string.update_gesture_pwd)))
        {
            mExtraVGesture.setType(CustomView.CustomViewType.UPDATE);
            mExtraVGesture.setKey(gesturePwdBean.getGesturePwd());
            mTvToast.setText(R.string.first_draw_unlock_pattern);
            mTvToast.setTextColor(ColorUtil.getBlack(GestureLockActivity.this));
        }
        else if (title.equals(getResources().getString(R.string.clear_gesture_pwd)))
        {
            mExtraVGesture.setType(CustomView.CustomViewType.ClEAR);
            mExtraVGesture.setKey(gesturePwdBean.getGesturePwd());
            mTvToast.setText(R.string.draw_unlock_pattern);
            mTvToast.setTextColor(ColorUtil.getBlack(GestureLockActivity.this));
        }
        else
        {
            mExtraVGesture.setType(CustomView.CustomViewType.CONFIRM);
            mExtraVGesture.setKey(gesturePwdBean.getGesturePwd());
            mTvToast.setText(R.string.draw_unlock_pattern);
            mTvToast.setTextColor(ColorUtil.getBlack(GestureLockActivity.this));
        }
        mExtraVGesture.setMinCountCycle(ParamConst.GESTURE_MIN_COUNT_CYCLE);
        mExtraVGesture.setActivity(this);
        // Whatever success reports, a finished gesture switches the hint and title to the
        // new-gesture step, restores the black hint and hides the forgot link.
        mExtraVGesture.setOnGestureFinishListener(new CustomView.OnGestureFinishListener()
        {
            @Override
            public void OnGestureFinish(boolean success)
            {
                startUpdatePwd();
                mTvToast.setTextColor(ColorUtil.getBlack(GestureLockActivity.this));
                mTvForgetPassword.setVisibility(View.GONE);
            }
        });
    }


    public void initSkipView()
    {
        if (isCanSkip)
        {
            mTvSkipGestureSetting.setVisibility(View.VISIBLE);
            new CommonOnClickListener(mTvSkipGestureSetting, true, ColorUtil
                    .getBgGrayPress(GestureLockActivity.this))
            {
                @Override
                public void onClick(View v)
                {
                    // Skipping saves a new bean for the current user with the gesture turned off
                    // and the hint disabled, then closes the screen.
                    GesturePwdBean gesturePwdBean = new GesturePwdBean();
                    UserCenterResultBean curUserCenterResultBean = StaticUtil.getCurUserCenterResultBean(GestureLockActivity.this);
                    gesturePwdBean.setUserId(curUserCenterResultBean.getUserId());
                    gesturePwdBean.setGestureIsOpen(false);
                    gesturePwdBean.setShowGestureHint(false);
                    StaticUtil.saveGesturePwd(gesturePwdBean, GestureLockActivity.this);
                    GestureLockActivity.this.finish();
                }
            };
        }
        else
        {
            mTvSkipGestureSetting.setVisibility(View.GONE);
        }
    }

    public void initForgetView()
    {
        // Hidden in add mode and shown for update, clear and confirm; a tap always opens the
        // password dialog.
        if (title.equals(getResources().getString(R.string.add_gesture_pwd)))
        {
            mTvForgetPassword.setVisibility(View.GONE);
        }
        else
        {
            mTvForgetPassword.setVisibility(View.VISIBLE);
        }
        mTvForgetPassword.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                initAlertDialog();
            }
        });
    }

    /**
     * 初始化一个带Edittext的Dialog
     */
    public void initAlertDialog()
    {
        UserCenterResultBean curUserCenterResultBean = StaticUtil.getCurUserCenterResultBean(this);
        String msg = StringUtil.getString(GestureLockActivity.this, R.string.please_type_pwd_hint, curUserCenterResultBean.getUserName());
        // After too many failed draws the dialog's negative button reads logout, and otherwise it
        // reads cancel; negativeBtnClick checks the same flag to decide whether to open
        // LoginActivity.
        if (isDrawGestureMoreThanMaxDrawTimes)
        {
            // 当前绘制了多次没有绘制出来了,返回到登录界面
            ViewUtil.initTypePwdAlertDialog(this, StringUtil.getString(GestureLockActivity.this, R.string.input_pwd), msg, R.string
                    .sure, R.string.logout);
        }
        else
        {
            ViewUtil.initTypePwdAlertDialog(this, StringUtil.getString(GestureLockActivity.this, R.string.input_pwd), msg, R.string
                    .sure, R.string.cancel);
        }
    }

    /**
     * 设置绘制一个新的手势密码并且进行下一步
     */
    private void enterPwdPass()
    {
        // Switching to ADD makes the next drawing define a new gesture instead of checking the old
        // key; startUpdatePwd then supplies the hint, the title and the isUpdatePwd flag.
        mExtraVGesture.setType(CustomView.CustomViewType.ADD);
        startUpdatePwd();
        mTvToast.setTextColor(ColorUtil.getBlack(GestureLockActivity.this));
        mTvForgetPassword.setVisibility(View.GONE);
    }

    /**
     * 进行下一步,设置一个新的手势密码
     */
    private void startUpdatePwd()
    {
        mTvToast.setText(R.string.draw_new_gesture);
        mTvTitleMiddle.setText(R.string.add_gesture_pwd);
        // From here on the reset button shows the new-gesture hint instead of the unlock hint.
        isUpdatePwd = true;
    }

    /**
     * 用来判断当前的绘制的手势密码是否为更新手势
     */
    private boolean isUpdatePwd = false;

    @Override
    public void changePositiveBtnState(boolean isEnable)
    {
    }

    @Override
    public void positiveBtnClick(String text)
    {
        // Checks the typed text as the account password by logging in with the cached user name
        // and the app id; the result arrives in loginSuccess or loginError.
        RequestUserCenterBean requestUserCenterBean = new RequestUserCenterBean();
        UserCenterResultBean curUserCenterResultBean = StaticUtil.getCurUserCenterResultBean(this);
        requestUserCenterBean.setUserName(curUserCenterResultBean.getUserName());
        requestUserCenterBean.setPassWord(text);
        requestUserCenterBean.setAppId(StaticUtil.getUserCenterAppId());
        loginPresenter.login(requestUserCenterBean);
    }

    @Override
    public void negativeBtnClick(String text)
    {
        // In cancel mode nothing happens; after too many failed draws the user is sent to a fresh
        // login screen and this one closes.
        if (isDrawGestureMoreThanMaxDrawTimes)
        {
            // 当前绘制了多次没有绘制出来了,重新开启一个登录界面，进行重新登录
            Intent intent = new Intent(GestureLockActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public boolean isUseProgressDialog()
    {
        return true;
    }

    @Override
    public String getLoginingTitle()
    {
        return StringUtil.getString(this, R.string.checking);
    }

    @Override
    public boolean simpleCheckUserCenter()
    {
        return true;
    }

    @Override
    public void startLogin()
    {
    }

    @Override
    public void loginSuccess()
    {
        // 密码验证成功
        isDrawGestureMoreThanMaxDrawTimes = false;
        // Records this activity and the current time in LockUtil, and refreshes CustomView's
        // remaining draw chances, before acting on the mode.
        LockUtil.getInstance().setLastActivity(this);
        LockUtil.getInstance().setLastCloseTime(System.currentTimeMillis());
        CustomView.refreshChanceCount(this);
        // Only update and clear act on success: update switches to drawing a new gesture, and
        // clear removes the stored gesture, shows a toast and closes.
        if (title.equals(getResources().getString(R.string.update_gesture_pwd)))
        {
            enterPwdPass();
        }
        else if (title.equals(getResources().getString(R.string.clear_gesture_pwd)))
        {
            StaticUtil.replaceGesturePwd(this);
            Toast.makeText(this, StringUtil.getString(this, R.string.success_clear_gesture_pwd), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public void loginError(String msg)
    {
        // 密码验证失败,重新弹出输入框
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // Reopens the dialog for another try; its negative button still follows
        // isDrawGestureMoreThanMaxDrawTimes.
        initAlertDialog();
    }

    @Override
    public void afterFirstDrawGesture()
    {
        // 如果是第一次绘画，则 提示再次绘制
        mTvTitleRight.setVisibility(View.VISIBLE);
        // A red hint asks for the same pattern again, and the reset button shown above lets the
        // user discard the first drawing.
        mTvToast.setText(R.string.gesture_draw_again_hint);
        mTvToast.setTextColor(ColorUtil.getColor(this, R.color.bottom_text_color_red));
    }

    @Override
    public void drawGestureError(String errorMsg)
    {
        mTvToast.setText(errorMsg);
        mTvToast.setTextColor(ColorUtil.getColor(this, R.color.bottom_text_color_red));
        // Shows the error text in red and shakes the hint view to draw attention to it.
        AnimUtil.shakeView(mTvToast, this);
    }

    @Override
    public void drawGestureMoreThanMaxDrawTimes()
    {
        mTvToast.setText(R.string.gesture_wrong_frequency_too_many);
        mTvToast.setTextColor(ColorUtil.getColor(this, R.color.bottom_text_color_red));
        // The flag is set before the dialog opens, so that initAlertDialog offers logout instead
        // of cancel.
        isDrawGestureMoreThanMaxDrawTimes = true;
        initAlertDialog();
    }
}
