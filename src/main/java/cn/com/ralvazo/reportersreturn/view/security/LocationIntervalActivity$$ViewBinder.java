/*
 * Binds the two title TextViews and the interval ListView into LocationIntervalActivity, and
 * clears them on unbind. Each field is filled by a required lookup by id followed by a checked
 * cast. The quoted field name labels any failure. unbind nulls all three fields so the activity no
 * longer holds the views.
 */
package cn.com.ralvazo.reportersreturn.view.security;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;

public class LocationIntervalActivity$$ViewBinder<T extends LocationIntervalActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookup order has no effect; each id is resolved and cast on its own.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_title_left, "field 'mTvTitleLeft'");
    target.mTvTitleLeft = (TextView) finder.castView(view, R.id.tv_title_left, "field 'mTvTitleLeft'");
    view = (View) finder.findRequiredView(source, R.id.tv_title_middle, "field 'mTvTitleMiddle'");
    target.mTvTitleMiddle = (TextView) finder.castView(view, R.id.tv_title_middle, "field 'mTvTitleMiddle'");
    view = (View) finder.findRequiredView(source, R.id.listview_location_interval, "field 'mLvLocationInterval'");
    target.mLvLocationInterval = (ListView) finder.castView(view, R.id.listview_location_interval, "field 'mLvLocationInterval'");
  }

  @Override public void unbind(T target) {
    target.mTvTitleLeft = null;
    target.mTvTitleMiddle = null;
    target.mLvLocationInterval = null;
  }
}
