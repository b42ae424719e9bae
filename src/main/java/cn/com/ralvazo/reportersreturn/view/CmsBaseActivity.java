/*
 * Base class for the app's activities, which sets up shared view binding, analytics, location
 * upload and an inactivity screen lock. onCreate calls the subclass hooks initContentView,
 * needAutoBindView and afterCrateLayoutId in that order. onStop records a close time in LockUtil
 * and onResume compares it with the lock interval, so the two callbacks work as a pair. A static
 * flag, shared by all activities, controls whether location upload is started. Runtime permission
 * results are filtered against an optional list of non-mandatory permissions before afterGranted
 * runs.
 */
package cn.com.ralvazo.reportersreturn.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.security.GesturePwdBean;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;
import cn.com.ralvazo.reportersreturn.presenter.lock.LockUtil;
import cn.com.ralvazo.reportersreturn.util.AmapUtil;
import cn.com.ralvazo.reportersreturn.util.ParamsUtil;
import cn.com.ralvazo.reportersreturn.util.SkinCompat;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.view.login.AuthorityActivity;
import cn.com.ralvazo.reportersreturn.view.login.LoginActivity;
import cn.com.ralvazo.reportersreturn.view.login.SmsCheckActivity;
import cn.com.ralvazo.reportersreturn.view.security.AlertLockActivity;
import cn.com.ralvazo.reportersreturn.view.security.GestureResumeLockActivity;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public abstract class CmsBaseActivity extends FragmentActivity implements ICmsBaseView, ICheckPermissionsCallbackView,SkinCompat.JYSkinDelegate {
    private static final String TAG = CmsBaseActivity.class.getSimpleName();

    /**
     * Static, so a single value is shared by all activities in the process until setIsLocated
     * changes it.
     */
    private static boolean isLocated = false;    //定位上传成功与否
    private GesturePwdBean gesturePwdBean;      // 手势对象
    /**
     * True for the splash, login, authority, SMS check and both lock screens, which skip both the
     * location upload and the lock check.
     */
    private boolean isNoNeedShowPwdActivity;  // 是否是不需要显示手势或者锁屏的页面

    public int curGrantPermission;

    /**
     * 需要用到权限， 对于需要显示 PermissionsRequestDialog 对话框的权限，必须用这个 list 把不需要强制验证的
     * 权限都添加到 list 中，以便剔除非必须权限。
     */
    private List<String> notForciblyVerifiedPermissions;

    /**
     * Holds a string resource id, not a class name; R.string.back is the default.
     */
    private int prevActivityName = 0;   // 前一个activity 名
    private boolean needBackToprevActivity = true;  //是否需要返回到前一个页面


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife binds, because binding looks up views in
        // the inflated layout.
        initContentView();
        if (needAutoBindView()) {
            ButterKnife.bind(this);
        }
        SysApplication.getInstance().addActivity(this);
        LockUtil.getInstance().setCurActiveActivity(this);

        initBasicData();

        // initBasicData has already run, so subclasses can read getPrevActivityName and the lock
        // flag here.
        afterCrateLayoutId(savedInstanceState);

        if (!isNoNeedShowPwdActivity) {
            // Each onCreate of a lock-eligible activity starts another location upload until
            // setIsLocated(true) has been called.
            if (!isLocated) {
                AmapUtil.startLocationUpload(this);
            }
        }

    }

    // 初始化 前一个Activity 和是否需要手势解锁/锁屏页面
    private void initBasicData() {
        // An extra of 0, and a missing extra, both end up as R.string.back.
        prevActivityName = getIntent().getIntExtra("prevActivityName", R.string.back);
        if (prevActivityName == 0) {
            prevActivityName = R.string.back;
        }

        isNoNeedShowPwdActivity = this instanceof SplashActivity ||
                this instanceof LoginActivity ||
                this instanceof AuthorityActivity ||
                this instanceof GestureResumeLockActivity ||
                this instanceof AlertLockActivity ||
                this instanceof SmsCheckActivity;
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        LockUtil.getInstance().setCurActiveActivity(this);

        if (!isNoNeedShowPwdActivity) {
            long defaultLockInterval = StaticUtil.getDefaultLockInterval(this);
            long lastLockTime = LockUtil.getInstance().getLastCloseTime();
            CmsBaseActivity lastActivity = LockUtil.getInstance().getLastActivity();


            // A close time of 0 means no activity has stopped yet, so the first resume never
            // locks.
            if (lastLockTime != 0) {
                long curTime = System.currentTimeMillis();
                // The lock only applies when the same activity that last resumed comes back. For
                // example, with an interval of 60000 ms, a resume 90000 ms after onStop locks, and
                // a resume after 30000 ms does not.
                if (this == lastActivity) {
                    if (curTime - lastLockTime > defaultLockInterval) {
                        gesturePwdBean = StaticUtil.getGesturePwdBean(this);
                        // An open gesture password shows the gesture lock screen; otherwise the
                        // alert lock screen is shown.
                        if (gesturePwdBean != null && gesturePwdBean.isGestureIsOpen()) {
                            Intent intent = new Intent();
                            intent.setClass(this, GestureResumeLockActivity.class);
                            startActivityForResult(intent, 182);
                        } else {
                            AlertLockActivity.actionStart(this);
                        }

                    }
                }
            }
        }
        // Runs on every resume, including exempt screens, so the next check compares against
        // whichever activity was in front most recently.
        LockUtil.getInstance().setLastActivity(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);

    }

    @Override
    protected void onStop() {
        // This timestamp is set before super.onStop and is what onResume measures the lock
        // interval against.
        LockUtil.getInstance().setLastCloseTime(System.currentTimeMillis());
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SysApplication.getInstance().removeActivity(this);
    }

    @Override
    public boolean sbIsLight() {
        return false;
    }

    @Override
    protected void onActivityResult(int reqCode, int resCode, Intent intent) {
        super.onActivityResult(reqCode, resCode, intent);

        // A throwaway subclass instance, needed only as an object that can never equal a real
        // activity.
        CmsBaseActivity curactivity = new CmsBaseActivity() {
            @Override
            public void initContentView() {

            }

            @Override
            public boolean sbIsLight() {
                return false;
            }

            @Override
            public void afterCrateLayoutId(Bundle savedInstanceState) {

            }

            @Override
            public boolean needAutoBindView() {
                return false;
            }

            @Override
            public List<IBasePresenter> getPresenter() {
                return null;
            }
        };

        // For request codes 1000 and 1001, the last activity is replaced by that instance. The
        // this == lastActivity test in the following onResume then fails, and no lock screen is
        // shown.
        switch (reqCode) {
            case 1000:
                LockUtil.getInstance().setLastActivity(curactivity);
                break;

            case 1001:
                LockUtil.getInstance().setLastActivity(curactivity);
                break;

            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case ParamConst.PERMISSON_REQUEST_CODE:

                int counts = permissions.length;
                List<String> deniedPermissions = new ArrayList<>();
                // A denied permission counts as missing unless it is in the non-mandatory list.
                // For example, with A and B both denied and only B in the list, the dialog shows
                // only A.
                for (int i = 0; i < counts; i++) {
                    if (!ParamsUtil.getInstance().verifyPermission(grantResults[i])) {
                        String permission = permissions[i];
                        if (notForciblyVerifiedPermissions != null) {
                            if (!notForciblyVerifiedPermissions.contains(permission)) {
                                // 必须验证权限且没授权
                                deniedPermissions.add(permission);
                            }
                        } else {
                            deniedPermissions.add(permission);
                        }
                    }
                }
                if (deniedPermissions.size() > 0) {
                    // 显示缺失权限提示
                    ParamsUtil.getInstance().showMissingPermissionDialog(this, deniedPermissions.toArray());
                    // After the dialog is shown, isNeedCheck is cleared, and afterGranted is not
                    // called.
                    ParamsUtil.getInstance().isNeedCheck = false;
                } else {
                    afterGranted();
                }

                break;

            default:
                break;
        }
    }

    @Override
    public void afterGranted() {

    }


    @Override
    public String getTitleText() {
        return null;
    }


    public int getPrevActivityName() {
        // A value of 0 means initBasicData has not run yet, and calling it here replaces 0 with
        // R.string.back.
        if(prevActivityName == 0) {
            initBasicData();
        }
        return prevActivityName;
    }

    public boolean needBackToprevActivity() {
        return needBackToprevActivity;
    }

    public void setNeedBackToprevActivity(boolean needBackToprevActivity) {
        this.needBackToprevActivity = needBackToprevActivity;
    }

    public void setNotForciblyVerifiedPermissions(List<String> notForciblyVerifiedPermissions) {
        this.notForciblyVerifiedPermissions = notForciblyVerifiedPermissions;
    }

    @Override
    public boolean isLocated() {
        return isLocated;
    }

    @Override
    public void setIsLocated(boolean isLocated) {
        CmsBaseActivity.isLocated = isLocated;
    }

    @Override
    public CmsBaseActivity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
