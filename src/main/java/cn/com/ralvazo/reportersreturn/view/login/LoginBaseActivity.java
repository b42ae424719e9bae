package cn.com.ralvazo.reportersreturn.view.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.security.GesturePwdBean;
import cn.com.ralvazo.reportersreturn.bean.usercenter.RequestUserCenterBean;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;
import cn.com.ralvazo.reportersreturn.presenter.login.ILoginPresenter;
import cn.com.ralvazo.reportersreturn.presenter.login.LoginPresenter;
import cn.com.ralvazo.reportersreturn.presenter.sys.AfterGetParamConstPresenter;
import cn.com.ralvazo.reportersreturn.util.ParamsUtil;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.util.ViewUtil;
import cn.com.ralvazo.reportersreturn.view.CmsBaseActivity;
import cn.com.ralvazo.reportersreturn.view.security.GestureLockActivity;
import cn.com.ralvazo.reportersreturn.view.sys.IAfterGetParamConstView;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录页的基类：用户名、密码输入与登录流程（授权、短信验证、手势设置、进入第一个栏目）
 */
public abstract class LoginBaseActivity extends CmsBaseActivity implements ILoginView, IAfterGetParamConstView {

    @Bind(R.id.et_user_name)
    EditText mEtUserName;
    @Bind(R.id.et_pwd)
    EditText mEtPwd;
    @Bind(R.id.btn_login_submit)
    View mBtnLoginSubmit;

    private ILoginPresenter loginPresenter;

    /**
     * 登录按钮可用与否时的样式
     */
    public abstract void changeLoginBtnBg(boolean isCheck);

    /**
     * 初始化用户名输入框
     */
    public abstract void initUserName();

    /**
     * 子类的presenter
     */
    public abstract List<IBasePresenter> newPresenters();

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_login);
    }

    @Override
    public boolean needAutoBindView() {
        return true;
    }

    @Override
    public void afterCrateLayoutId(Bundle savedInstanceState) {
        loginPresenter = new LoginPresenter(this);
        initUserName();
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshLoginBtn();
            }
        };
        mEtUserName.addTextChangedListener(watcher);
        mEtPwd.addTextChangedListener(watcher);
        refreshLoginBtn();
        mBtnLoginSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void refreshLoginBtn() {
        changeLoginBtnBg(StringUtil.isNotEmpty(mEtUserName.getText().toString().trim()) && StringUtil.isNotEmpty(mEtPwd.getText().toString()));
    }

    private void login() {
        RequestUserCenterBean requestUserCenterBean = new RequestUserCenterBean();
        requestUserCenterBean.setUserName(mEtUserName.getText().toString().trim());
        requestUserCenterBean.setPassWord(mEtPwd.getText().toString());
        requestUserCenterBean.setAppId(StaticUtil.getUserCenterAppId());
        loginPresenter.login(requestUserCenterBean);
    }

    @Override
    public List<IBasePresenter> getPresenter() {
        List<IBasePresenter> presenters = new ArrayList<IBasePresenter>();
        presenters.add(loginPresenter);
        presenters.addAll(newPresenters());
        return presenters;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ParamConst.LOGIN_ACTIVITY_TO_AUTHORITY_ACTIVITY_REQUEST_CODE:
                if (resultCode == ParamConst.AUTHORITY_ACTIVITY_BACK_TO_LOGIN_ACTIVITY_RESULT_CODE) {
                    loginPresenter.reLogin();
                }
                break;
            case ParamConst.LOGIN_ACTIVITY_TO_SMS_CHECK_ACTIVITY_REQUEST_CODE:
                if (resultCode == ParamConst.SMS_CHECK_ACTIVITY_BACK_TO_LOGIN_ACTIVITY_RESULT_CODE) {
                    loginPresenter.reLogin();
                }
                break;
            case ParamConst.LOGIN_ACTIVITY_TO_GESTURE_LOCK_ACTIVITY_REQUEST_CODE:
                toFirstShowActivity();
                break;
        }
    }

    @Override
    public boolean simpleCheckUserCenter() {
        return false;
    }

    @Override
    public boolean isUseProgressDialog() {
        return true;
    }

    @Override
    public String getLoginingTitle() {
        return StringUtil.getString(this, R.string.logining);
    }

    @Override
    public void startLogin() {
    }

    @Override
    public void loginSuccess() {
        // 登录后获取服务器参数（图片尺寸、锁屏间隔、新闻地址、测速地址）
        new AfterGetParamConstPresenter(this).afterGetParamConst4Login();
        ParamsUtil.getInstance().checkLocationPermissions(this, this);
    }

    @Override
    public void afterGetParamConst() {
    }

    @Override
    public void getParamConstError(String msg) {
    }

    @Override
    public void loginError(String errorMsg) {
        ViewUtil.showAlertDialog(this, errorMsg);
    }

    /**
     * 登录成功且已授权：同步服务器上的手势密码，没有手势密码时提示设置（可跳过），否则进入第一个栏目
     */
    @Override
    public void afterGranted() {
        GesturePwdBean gesturePwdBean = StaticUtil.getGesturePwdBeanSync(this);
        if (gesturePwdBean == null || !StaticUtil.isHasGesturePwd(this)) {
            Intent intent = new Intent(this, GestureLockActivity.class);
            intent.putExtra(ParamConst.GESTURE_TITLE_TYPE, StringUtil.getString(this, R.string.add_gesture_pwd));
            intent.putExtra(ParamConst.IS_CAN_SKIP, true);
            startActivityForResult(intent, ParamConst.LOGIN_ACTIVITY_TO_GESTURE_LOCK_ACTIVITY_REQUEST_CODE);
        } else {
            toFirstShowActivity();
        }
    }

    private void toFirstShowActivity() {
        startActivity(new Intent(this, StaticUtil.getCurFirstShowActivityClass(this)));
        finish();
    }
}
