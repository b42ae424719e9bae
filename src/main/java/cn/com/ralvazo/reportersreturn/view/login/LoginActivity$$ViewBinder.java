/*
 * Fills the login screen's view fields and click handlers from a ButterKnife finder, after the
 * parent binder has done the base-class bindings, and clears those fields again on unbind. The
 * drop-down arrow is both a field and a click target, while the scan button and the user-name row
 * only get click handlers.
 */
package cn.com.ralvazo.reportersreturn.view.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.com.ralvazo.MediaReporter.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> extends LoginBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent bind runs first, so the base-class views are bound before this class's own fields
    // and listeners.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an error if the layout lacks the id. The quoted text names the
    // field or method in that error message.
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'mTvHint'");
    target.mTvHint = finder.castView(view, R.id.tv_hint, "field 'mTvHint'");
    view = finder.findRequiredView(source, R.id.rela_choose_system, "field 'mRelaChooseSystem'");
    target.mRelaChooseSystem = finder.castView(view, R.id.rela_choose_system, "field 'mRelaChooseSystem'");
    view = finder.findRequiredView(source, R.id.tv_choose_system, "field 'mTvChooseSystem'");
    target.mTvChooseSystem = finder.castView(view, R.id.tv_choose_system, "field 'mTvChooseSystem'");
    view = finder.findRequiredView(source, R.id.line_user_name, "field 'mLineUserName'");
    target.mLineUserName = finder.castView(view, R.id.line_user_name, "field 'mLineUserName'");
    view = finder.findRequiredView(source, R.id.iv_drop_down_btn, "field 'mIvDropDownBtn' and method 'showSystemList'");
    target.mIvDropDownBtn = finder.castView(view, R.id.iv_drop_down_btn, "field 'mIvDropDownBtn'");
    // ButterKnife's debouncing listener drops taps that come too soon after one it has just
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSystemList(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit'");
    target.mTvSubmit = finder.castView(view, R.id.tv_submit, "field 'mTvSubmit'");
    // This view is looked up only to attach a handler, so no field holds it and unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.iv_scan_btn, "method 'scan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rela_user_choose, "method 'userChoose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userChoose(p0);
      }
    });
  }

  /**
   * Only the six bound fields are set to null; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.mTvHint = null;
    target.mRelaChooseSystem = null;
    target.mTvChooseSystem = null;
    target.mLineUserName = null;
    target.mIvDropDownBtn = null;
    target.mTvSubmit = null;
  }
}
