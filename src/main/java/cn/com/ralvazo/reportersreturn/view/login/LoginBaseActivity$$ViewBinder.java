package cn.com.ralvazo.reportersreturn.view.login;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;

public class LoginBaseActivity$$ViewBinder<T extends LoginBaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.et_user_name, "field 'mEtUserName'");
    target.mEtUserName = (EditText) finder.castView(view, R.id.et_user_name, "field 'mEtUserName'");
    view = (View) finder.findRequiredView(source, R.id.et_pwd, "field 'mEtPwd'");
    target.mEtPwd = (EditText) finder.castView(view, R.id.et_pwd, "field 'mEtPwd'");
    view = (View) finder.findRequiredView(source, R.id.btn_login_submit, "field 'mBtnLoginSubmit'");
    target.mBtnLoginSubmit = view;
  }

  @Override public void unbind(T target) {
    target.mEtUserName = null;
    target.mEtPwd = null;
    target.mBtnLoginSubmit = null;
  }
}
