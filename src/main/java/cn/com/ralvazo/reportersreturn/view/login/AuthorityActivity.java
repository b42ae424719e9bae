/*
 * Shows an authorization screen with a project name, a hint, a round dot and login and cancel
 * buttons. The layout is set in initContentView, and the @Bind fields are filled before
 * afterCrateLayoutId creates the presenter and styles the views. The login button hands the work
 * to the presenter. A successful return from the SMS check screen clears the stored phone-check
 * flag and sends a result back to the previous screen. Cancel, or any return from the SMS check,
 * closes this screen.
 */
package cn.com.ralvazo.reportersreturn.view.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.usercenter.UserCenterResultBean;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;
import cn.com.ralvazo.reportersreturn.presenter.login.AuthorityPresenter;
import cn.com.ralvazo.reportersreturn.presenter.login.IAuthorityPresenter;
import cn.com.ralvazo.reportersreturn.util.ActivityJumpUtil;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.util.DimenUtil;
import cn.com.ralvazo.reportersreturn.util.DrawableUtil;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.util.ViewUtil;
import cn.com.ralvazo.reportersreturn.view.CmsBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class AuthorityActivity extends CmsBaseActivity implements IAuthorityView {

    @Bind(R.id.tv_auth_project_name)
    TextView mTvAuthProjectName;
    @Bind(R.id.tv_auth_hint)
    TextView mTvAuthHint;
    @Bind(R.id.iv_dot)
    ImageView mIvDot;
    @Bind(R.id.btn_authority_login)
    Button mBtnAuthorityLogin;
    @Bind(R.id.btn_cancel)
    Button mBtnCancel;

    /**
     * This stays null until afterCrateLayoutId assigns it, and it receives this activity as its
     * view.
     */
    private IAuthorityPresenter presenter;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_authority);
    }

    @Override
    public boolean needAutoBindView() {
        return true;
    }

    @Override
    public void afterCrateLayoutId(Bundle savedInstanceState) {
        presenter = new AuthorityPresenter(this);
        setNeedBackToprevActivity(false);
        // initView dereferences the bound fields, so it must run after the views are bound.
        initView();
    }

    @Override
    public List<IBasePresenter> getPresenter() {
        // Each call builds a new list holding only the one presenter.
        List<IBasePresenter> presenters = new ArrayList<>();
        presenters.add(presenter);
        return presenters;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the SMS check request code is handled; any other code just reaches super.
        switch (requestCode){
            case ParamConst.AUTHORITY_ACTIVITY_TO_SMS_CHECK_ACTIVITY_REQUEST_CODE:
                // The phone-check flag is cleared on the saved bean before the result goes back.
                // This keeps later reads of the stored bean from asking for SMS verification
                // again.
                if(resultCode == ParamConst.SMS_CHECK_ACTIVITY_BACK_TO_AUTHORITY_ACTIVITY_RESULT_CODE){
                    UserCenterResultBean userCenterResultBean = StaticUtil.getCurUserCenterResultBean(this);
                    userCenterResultBean.setNeedPhoneCheck(false);
                    StaticUtil.saveCurUserCenterResultBean(userCenterResultBean,this);
                    ActivityJumpUtil.takeParamsBackToPrevActivity(this,new Intent(), ParamConst.AUTHORITY_ACTIVITY_BACK_TO_LOGIN_ACTIVITY_RESULT_CODE,true);
                }
                // This runs for every result code under this request, so cancelling SMS check also
                // closes this screen, but without a result.
                onBackPressed();
                break;
        }
    }

    private void initView(){
        ViewUtil.setBold(mTvAuthProjectName);
        ViewUtil.setBold(mTvAuthProjectName);
        // All three entries share one color, so the dot is drawn in a single solid color.
        int [] colors = {ColorUtil.getColor(this,R.color.auth_dot_color),ColorUtil.getColor(this,R.color.auth_dot_color),ColorUtil.getColor(this,R.color.auth_dot_color)};
        // The same radius dimension is passed for both size arguments, which keeps the oval a
        // circle.
        DrawableUtil.initOvalShapeBean(mIvDot, colors, DimenUtil.getIntDimension(this,R.dimen.auth_dot_radius), DimenUtil.getIntDimension(this,R.dimen.auth_dot_radius),this);
        DrawableUtil.initAuthBtnContainStrokeRectShapeBean(mBtnAuthorityLogin,this);
        DrawableUtil.initAuthCancelBtnContainStrokeRectShapeBean(mBtnCancel,this);
    }

    @OnClick(R.id.btn_authority_login)
    public void authorityLogin() {
        presenter.authorityLogin();
    }

    @OnClick(R.id.btn_cancel)
    public void cancelAuth(){
       // Cancel only goes back, and no result code is set for the previous screen.
       onBackPressed();
    }

    @Override
    public void loginSuccess() {
    }
}
