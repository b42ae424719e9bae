/*
 * Binds the five views of a security setting row into a SecuritySettingAdapter.ViewHolder and
 * releases them again. ButterKnife.bind(this, item) in the holder's constructor reaches bind with
 * the row view as source. Each view is found by resource id, cast to its field's type and stored,
 * and the quoted field name labels the error raised when a view is missing. unbind nulls the same
 * five fields so the holder stops referencing the row's views.
 */
package cn.com.ralvazo.reportersreturn.adapter.security;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;

public class SecuritySettingAdapter$ViewHolder$$ViewBinder<T extends SecuritySettingAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null, so the layout must contain every one of
    // these ids.
    view = finder.findRequiredView(source, R.id.tv_security_setting_name, "field 'mTvSecuritySettingName'");
    target.mTvSecuritySettingName = finder.castView(view, R.id.tv_security_setting_name, "field 'mTvSecuritySettingName'");
    view = finder.findRequiredView(source, R.id.iv_security_setting_jump_to_next, "field 'mIvSecuritySettingJumpToNext'");
    target.mIvSecuritySettingJumpToNext = finder.castView(view, R.id.iv_security_setting_jump_to_next, "field 'mIvSecuritySettingJumpToNext'");
    view = finder.findRequiredView(source, R.id.line_security_setting, "field 'mLineSecuritySetting'");
    target.mLineSecuritySetting = finder.castView(view, R.id.line_security_setting, "field 'mLineSecuritySetting'");
    view = finder.findRequiredView(source, R.id.tv_security_setting_value, "field 'mTvSecuritySettingValue'");
    target.mTvSecuritySettingValue = finder.castView(view, R.id.tv_security_setting_value, "field 'mTvSecuritySettingValue'");
    view = finder.findRequiredView(source, R.id.iv_security_switch, "field 'mIvSecuritySwitch'");
    target.mIvSecuritySwitch = finder.castView(view, R.id.iv_security_switch, "field 'mIvSecuritySwitch'");
  }

  /**
   * Clears exactly the fields bind set; a field added to one method needs the same change in the
   * other.
   */
  @Override public void unbind(T target) {
    target.mTvSecuritySettingName = null;
    target.mIvSecuritySettingJumpToNext = null;
    target.mLineSecuritySetting = null;
    target.mTvSecuritySettingValue = null;
    target.mIvSecuritySwitch = null;
  }
}
