package cn.com.ralvazo.reportersreturn.view.security;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.usercenter.RequestUserCenterBean;
import cn.com.ralvazo.reportersreturn.bean.usercenter.UserCenterResultBean;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;
import cn.com.ralvazo.reportersreturn.presenter.login.ILoginPresenter;
import cn.com.ralvazo.reportersreturn.presenter.login.LoginPresenter;
import cn.com.ralvazo.reportersreturn.presenter.lock.LockUtil;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.util.ViewUtil;
import cn.com.ralvazo.reportersreturn.view.CmsBaseActivity;
import cn.com.ralvazo.reportersreturn.view.login.IChangePwdView;
import cn.com.ralvazo.reportersreturn.view.login.ILoginView;
import cn.com.ralvazo.reportersreturn.view.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 密码锁屏：输入当前用户的密码解锁，成功后返回 102
 */
public class AlertLockActivity extends CmsBaseActivity implements IChangePwdView, ILoginView {

    /**
     * 是否从手势解锁页面的忘记密码进入
     */
    private boolean isForgetPwd;
    private ILoginPresenter loginPresenter;

    public static void actionStart(CmsBaseActivity activity) {
        Intent intent = new Intent(activity, AlertLockActivity.class);
        activity.startActivityForResult(intent, ParamConst.SPLASH_ACTIVITY_TO_ALERT_LOCK_ACTIVITY_REQUEST_CODE);
    }

    @Override
    public void initContentView() {
    }

    @Override
    public boolean needAutoBindView() {
        return false;
    }

    @Override
    public void afterCrateLayoutId(Bundle savedInstanceState) {
        isForgetPwd = getIntent().getBooleanExtra("isForgetPwd", false);
        loginPresenter = new LoginPresenter(this);
        initAlertDialog();
    }

    /**
     * 弹出输入密码的对话框，忘记手势时可取消，否则只能退出登录
     */
    private void initAlertDialog() {
        UserCenterResultBean curUserCenterResultBean = StaticUtil.getCurUserCenterResultBean(this);
        String msg = StringUtil.getString(this, R.string.please_type_pwd_hint, curUserCenterResultBean.getUserName());
        ViewUtil.initTypePwdAlertDialog(this, StringUtil.getString(this, R.string.input_pwd), msg, R.string.sure,
                isForgetPwd ? R.string.cancel : R.string.logout);
    }

    @Override
    public List<IBasePresenter> getPresenter() {
        List<IBasePresenter> presenters = new ArrayList<IBasePresenter>();
        presenters.add(loginPresenter);
        return presenters;
    }

    @Override
    public void positiveBtnClick(String text) {
        RequestUserCenterBean requestUserCenterBean = new RequestUserCenterBean();
        requestUserCenterBean.setUserName(StaticUtil.getCurUserCenterResultBean(this).getUserName());
        requestUserCenterBean.setPassWord(text);
        requestUserCenterBean.setAppId(StaticUtil.getUserCenterAppId());
        loginPresenter.login(requestUserCenterBean);
    }

    @Override
    public void negativeBtnClick(String text) {
        if (!isForgetPwd) {
            StaticUtil.removeCurLoginBean(this);
            startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
        finish();
    }

    @Override
    public void changePositiveBtnState(boolean isEnable) {
    }

    @Override
    public boolean simpleCheckUserCenter() {
        return true;
    }

    @Override
    public boolean isUseProgressDialog() {
        return true;
    }

    @Override
    public String getLoginingTitle() {
        return StringUtil.getString(this, R.string.checking);
    }

    @Override
    public void startLogin() {
    }

    @Override
    public void loginSuccess() {
        LockUtil.getInstance().setLastCloseTime(System.currentTimeMillis());
        setResult(ParamConst.ALERT_LOCK_ACTIVITY_BACK_TO_SPLASH_ACTIVITY_RESULT_CODE);
        finish();
    }

    @Override
    public void loginError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        initAlertDialog();
    }
}
