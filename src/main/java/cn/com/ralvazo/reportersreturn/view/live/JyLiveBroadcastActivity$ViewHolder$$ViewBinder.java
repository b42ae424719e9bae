/*
 * Binds the single message TextView of a JyLiveBroadcastActivity.ViewHolder from one inflated row,
 * and clears it on unbind. It has no parent binder, so only this one field is touched.
 */
package cn.com.ralvazo.reportersreturn.view.live;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;

public class JyLiveBroadcastActivity$ViewHolder$$ViewBinder<T extends JyLiveBroadcastActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.tv_live_msg, "field 'mTvLiveMsg'");
    target.mTvLiveMsg = finder.castView(view, R.id.tv_live_msg, "field 'mTvLiveMsg'");
  }

  @Override public void unbind(T target) {

    target.mTvLiveMsg = null;
  }
}
