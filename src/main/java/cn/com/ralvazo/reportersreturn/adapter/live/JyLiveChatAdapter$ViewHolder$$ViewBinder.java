/*
 * Binds the chat row's message TextView, found by id, into a JyLiveChatAdapter.ViewHolder, and
 * clears that reference on unbind.
 */
package cn.com.ralvazo.reportersreturn.adapter.live;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;

public class JyLiveChatAdapter$ViewHolder$$ViewBinder<T extends JyLiveChatAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, final Object source) {
        View view;
        // The description string names the target field in the error ButterKnife raises when the
        // layout has no tv_live_msg view.
        view = (View) finder.findRequiredView(source, R.id.tv_live_msg, "field 'mTvLiveMsg'");
        target.mTvLiveMsg = finder.<TextView>castView(view, R.id.tv_live_msg, "field \'mTvLiveMsg\'");
    }

    @Override
    public void unbind(final T target) {
        target.mTvLiveMsg = null;
    }
}
