package cn.com.ralvazo.reportersreturn.view.art;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;

public class PullableWebViewActivity$$ViewBinder<T extends PullableWebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTvTitleLeft'");
    target.mTvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'mTvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_middle, "field 'mTvTitleMiddle'");
    target.mTvTitleMiddle = finder.castView(view, R.id.tv_title_middle, "field 'mTvTitleMiddle'");
    view = finder.findRequiredView(source, R.id.wv_art_preview, "field 'mWvArtPreview'");
    target.mWvArtPreview = finder.castView(view, R.id.wv_art_preview, "field 'mWvArtPreview'");
  }

  @Override public void unbind(T target) {
    target.mTvTitleLeft = null;
    target.mTvTitleMiddle = null;
    target.mWvArtPreview = null;
  }
}
