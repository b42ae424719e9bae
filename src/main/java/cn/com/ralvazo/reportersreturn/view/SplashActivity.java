package cn.com.ralvazo.reportersreturn.view;

import android.content.Intent;
import android.os.Bundle;

import cn.com.ralvazo.reportersreturn.bean.security.GesturePwdBean;
import cn.com.ralvazo.reportersreturn.bean.user.LoginUserResultBean;
import cn.com.ralvazo.reportersreturn.bean.usercenter.ProgRootResultBean;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.view.login.LoginActivity;
import cn.com.ralvazo.reportersreturn.view.security.AlertLockActivity;
import cn.com.ralvazo.reportersreturn.view.security.GestureResumeLockActivity;

import java.util.List;

/**
 * 启动页：没有保存的登录信息时进入登录页，否则先解锁（手势或密码），再进入第一个可见的栏目
 */
public class SplashActivity extends CmsBaseActivity {

    @Override
    public void initContentView() {
    }

    @Override
    public boolean needAutoBindView() {
        return false;
    }

    @Override
    public void afterCrateLayoutId(Bundle savedInstanceState) {
        ProgRootResultBean progRoot = StaticUtil.getCurProgRoot(this);
        LoginUserResultBean loginBean = StaticUtil.getCurLoginBean(this);
        if (progRoot == null || StringUtil.isEmpty(loginBean.getToken())
                || loginBean.getSaveLogin() != ParamConst.SAVE_LOGIN_YES) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        // 恢复登录时设置的接口地址
        ParamConst.BASE_URL_PUB_TMP = progRoot.getApi_prog_root() == null ? "" : progRoot.getApi_prog_root();
        ParamConst.JY_LIVE_BASE_URL_PUB = loginBean.getJyLiveLink() == null ? "" : loginBean.getJyLiveLink();

        GesturePwdBean gesturePwdBean = StaticUtil.getGesturePwdBean(this);
        if (gesturePwdBean != null && gesturePwdBean.isGestureIsOpen()) {
            startActivityForResult(new Intent(this, GestureResumeLockActivity.class),
                    ParamConst.SPLASH_ACTIVITY_TO_GESTURE_RESUME_LOCK_ACTIVITY_REQUEST_CODE);
        } else {
            AlertLockActivity.actionStart(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == ParamConst.SPLASH_ACTIVITY_TO_GESTURE_RESUME_LOCK_ACTIVITY_REQUEST_CODE
                && resultCode == ParamConst.GESTURE_RESUME_LOCK_ACTIVITY_BACK_TO_SPLASH_ACTIVITY_RESULT_CODE)
                || (requestCode == ParamConst.SPLASH_ACTIVITY_TO_ALERT_LOCK_ACTIVITY_REQUEST_CODE
                && resultCode == ParamConst.ALERT_LOCK_ACTIVITY_BACK_TO_SPLASH_ACTIVITY_RESULT_CODE)) {
            startActivity(new Intent(this, StaticUtil.getCurFirstShowActivityClass(this)));
        }
        finish();
    }

    @Override
    public List<IBasePresenter> getPresenter() {
        return null;
    }
}
