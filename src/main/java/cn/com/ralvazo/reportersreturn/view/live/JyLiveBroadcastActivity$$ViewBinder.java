/*
 * Binds the message ScrollView and the LinearLayout inside it to JyLiveBroadcastActivity fields,
 * building on the parent binder for LiveBroadcastBaseUIActivity. bind looks up each required view
 * by id and casts it into its field. unbind runs the parent's unbind, then clears these two
 * fields.
 */
package cn.com.ralvazo.reportersreturn.view.live;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;

public class JyLiveBroadcastActivity$$ViewBinder<T extends JyLiveBroadcastActivity> extends LiveBroadcastBaseUIActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The parent binds first, so inherited fields are set before this class's fields.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.sv_live_msg, "field 'mSvLiveMsg'");
    target.mSvLiveMsg = finder.castView(view, R.id.sv_live_msg, "field 'mSvLiveMsg'");
    view = finder.findRequiredView(source, R.id.line_live_msg, "field 'mLineLiveMsg'");
    target.mLineLiveMsg = finder.castView(view, R.id.line_live_msg, "field 'mLineLiveMsg'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mSvLiveMsg = null;
    target.mLineLiveMsg = null;
  }
}
