/*
 * Fills the six view fields of LocationSettingActivity from a layout and clears them again. bind
 * finds each id in the given source through the ButterKnife Finder, casts it to the field's widget
 * type and assigns it on the target. unbind sets the same six fields back to null. bind must run
 * before the activity touches these fields, and after unbind they stay null until the next bind.
 */
package cn.com.ralvazo.reportersreturn.view.security;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;

public class LocationSettingActivity$$ViewBinder<T extends cn.com.ralvazo.reportersreturn.view.security.LocationSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused. Each lookup result is cast and stored before the next id is
    // searched. findRequiredView fails with the quoted field description when an id is missing
    // from the source.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTvTitleLeft'");
    target.mTvTitleLeft = (TextView) finder.castView(view, R.id.tv_title_left, "field 'mTvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_middle, "field 'mTvTitleMiddle'");
    target.mTvTitleMiddle = (TextView) finder.castView(view, R.id.tv_title_middle, "field 'mTvTitleMiddle'");
    view = finder.findRequiredView(source, R.id.listview_location_setting1, "field 'mLvLocationSetting1'");
    target.mLvLocationSetting1 = (ListView) finder.castView(view, R.id.listview_location_setting1, "field 'mLvLocationSetting1'");
    view = finder.findRequiredView(source, R.id.listview_location_setting2, "field 'mLvLocationSetting2'");
    target.mLvLocationSetting2 = (ListView) finder.castView(view, R.id.listview_location_setting2, "field 'mLvLocationSetting2'");
    view = finder.findRequiredView(source, R.id.line_location_service_hint, "field 'mLineLocationServiceHint'");
    target.mLineLocationServiceHint = (LinearLayout) finder.castView(view, R.id.line_location_service_hint, "field 'mLineLocationServiceHint'");
    view = finder.findRequiredView(source, R.id.tv_location_service_hint, "field 'mTvLocationServiceHint'");
    target.mTvLocationServiceHint = (TextView) finder.castView(view, R.id.tv_location_service_hint, "field 'mTvLocationServiceHint'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitleLeft = null;
    target.mTvTitleMiddle = null;
    target.mLvLocationSetting1 = null;
    target.mLvLocationSetting2 = null;
    target.mLineLocationServiceHint = null;
    target.mTvLocationServiceHint = null;
  }
}
