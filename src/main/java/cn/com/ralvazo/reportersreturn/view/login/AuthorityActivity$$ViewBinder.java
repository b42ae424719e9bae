/*
 * Binds the authority screen's two text views, dot image and two buttons from the layout into the
 * activity's fields. It also routes button clicks to authorityLogin and cancelAuth. bind must run
 * after the layout is inflated so the ids can be found, and unbind later releases the view
 * references.
 */
package cn.com.ralvazo.reportersreturn.view.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.com.ralvazo.MediaReporter.R;

public class AuthorityActivity$$ViewBinder<T extends AuthorityActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted text names the
    // field in that error. castView then checks that the view has the expected widget type.
    view = finder.findRequiredView(source, R.id.tv_auth_project_name, "field 'mTvAuthProjectName'");
    target.mTvAuthProjectName = (TextView) finder.castView(view, R.id.tv_auth_project_name, "field 'mTvAuthProjectName'");
    view = finder.findRequiredView(source, R.id.tv_auth_hint, "field 'mTvAuthHint'");
    target.mTvAuthHint = (TextView) finder.castView(view, R.id.tv_auth_hint, "field 'mTvAuthHint'");
    view = finder.findRequiredView(source, R.id.iv_dot, "field 'mIvDot'");
    target.mIvDot = (ImageView) finder.castView(view, R.id.iv_dot, "field 'mIvDot'");
    view = finder.findRequiredView(source, R.id.btn_authority_login, "field 'mBtnAuthorityLogin' and method 'authorityLogin'");
    target.mBtnAuthorityLogin = (Button) finder.castView(view, R.id.btn_authority_login, "field 'mBtnAuthorityLogin'");
    // The listener goes on the same view that was just cast into mBtnAuthorityLogin.
    // DebouncingOnClickListener drops repeat taps until the main thread loop moves on, so one fast
    // double tap starts a single login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.authorityLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'cancelAuth'");
    target.mBtnCancel = (Button) finder.castView(view, R.id.btn_cancel, "field 'mBtnCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cancelAuth();
      }
    });
  }

  /**
   * Only the fields are nulled, so the activity stops holding views; the click listeners stay on
   * the views themselves.
   */
  @Override public void unbind(T target) {
    target.mTvAuthProjectName = null;
    target.mTvAuthHint = null;
    target.mIvDot = null;
    target.mBtnAuthorityLogin = null;
    target.mBtnCancel = null;
  }
}
