package cn.com.ralvazo.reportersreturn.view.security;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.security.RequestChangePwdUrlBean;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;
import cn.com.ralvazo.reportersreturn.presenter.security.ChangePwdPresenter;
import cn.com.ralvazo.reportersreturn.presenter.security.IChangePwdPresenter;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.view.CmsBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改登录密码：输入原密码和两次新密码，由 ChangePwdPresenter 提交到用户中心
 */
public class ChangePwdActivity extends CmsBaseActivity implements IChangePwdView {

    private IChangePwdPresenter presenter;
    private EditText mEtOldPwd;
    private EditText mEtNewPwd;
    private EditText mEtConfirmNewPwd;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_change_pwd);
    }

    @Override
    public boolean needAutoBindView() {
        return false;
    }

    @Override
    public void afterCrateLayoutId(Bundle savedInstanceState) {
        presenter = new ChangePwdPresenter(this);
        mEtOldPwd = (EditText) findViewById(R.id.et_old_pwd);
        mEtNewPwd = (EditText) findViewById(R.id.et_new_pwd);
        mEtConfirmNewPwd = (EditText) findViewById(R.id.et_confirm_new_pwd);

        TextView mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleLeft.setText(getPrevActivityName());
        new CommonOnClickListener(mTvTitleLeft, true, ColorUtil.getBgGrayPress(this)) {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        findViewById(R.id.btn_change_pwd_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String oldPwd = mEtOldPwd.getText().toString();
        String newPwd = mEtNewPwd.getText().toString();
        if (StringUtil.isEmpty(oldPwd) || StringUtil.isEmpty(newPwd)) {
            Toast.makeText(this, R.string.pwd_can_not_be_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!newPwd.equals(mEtConfirmNewPwd.getText().toString())) {
            Toast.makeText(this, R.string.new_pwd_not_same_hint, Toast.LENGTH_SHORT).show();
            return;
        }
        RequestChangePwdUrlBean bean = new RequestChangePwdUrlBean();
        bean.setUserName(StaticUtil.getCurUserCenterResultBean(this).getUserName());
        bean.setOldPassWord(oldPwd);
        bean.setNewPassWord(newPwd);
        presenter.changePwd(bean);
    }

    @Override
    public List<IBasePresenter> getPresenter() {
        List<IBasePresenter> presenters = new ArrayList<>();
        presenters.add(presenter);
        return presenters;
    }

    @Override
    public void changeSuccess() {
        Toast.makeText(this, R.string.change_pwd_success, Toast.LENGTH_SHORT).show();
        finish();
    }
}
