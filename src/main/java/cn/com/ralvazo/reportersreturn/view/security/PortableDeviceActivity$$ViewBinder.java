/*
 * Butter Knife binder for PortableDeviceActivity. bind looks up the left title text, the middle
 * title text and the device list in the source by resource id, and fails if any is absent. It then
 * casts each view into the matching target field. unbind sets those three fields back to null.
 */
package cn.com.ralvazo.reportersreturn.view.security;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;

public class PortableDeviceActivity$$ViewBinder<T extends PortableDeviceActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTvTitleLeft'");
    target.mTvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_middle, "field 'mTvTitleMiddle'");
    target.mTvTitleMiddle = finder.castView(view, R.id.tv_title_middle, "field 'mTvTitleMiddle'");
    view = finder.findRequiredView(source, R.id.listview_portable_device, "field 'mLvPortableDevice'");
    target.mLvPortableDevice = finder.castView(view, R.id.listview_portable_device, "field 'mLvPortableDevice'");
  }

  /**
   * Clearing the fields means the activity no longer points at views it has stopped showing.
   */
  @Override public void unbind(T target) {

    target.mTvTitleLeft = null;
    target.mTvTitleMiddle = null;
    target.mLvPortableDevice = null;
  }
}
