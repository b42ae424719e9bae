/*
 * Binds the broadcast screen's three mask views and sends a click on any of them to
 * target.onClick, after the parent binder has bound the base screen's views. bind and unbind both
 * call super first, so the inherited fields are set and cleared together with these. Each listener
 * is a DebouncingOnClickListener, which ignores further taps until it re-enables itself on a later
 * pass of the main thread.
 */
package cn.com.ralvazo.reportersreturn.view.live;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.com.ralvazo.MediaReporter.R;

public class LiveBroadcastActivity$$ViewBinder<T extends LiveBroadcastActivity> extends LiveBroadcastBaseUIActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.v_video_mask_bg, "field 'maskBgView' and method 'onClick'");
    // maskBgView is declared as a plain View, so it needs no castView. The other two are cast to
    // their field types, and the cast throws if the layout holds a different widget.
    target.maskBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_video_mask_image, "field 'maskImageView' and method 'onClick'");
    target.maskImageView = finder.castView(view, R.id.iv_video_mask_image, "field 'maskImageView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_video_mask_placeholder, "field 'maskPlaceHolder' and method 'onClick'");
    target.maskPlaceHolder = finder.castView(view, R.id.tv_video_mask_placeholder, "field 'maskPlaceHolder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.maskBgView = null;
    target.maskImageView = null;
    target.maskPlaceHolder = null;
  }
}
