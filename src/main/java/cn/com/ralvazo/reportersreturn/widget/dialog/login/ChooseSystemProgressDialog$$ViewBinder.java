/*
 * Binds the dialog's row container. bind finds the required view with id line_system_item in the
 * source and casts it into the target's mLineSystemItem field. unbind sets that field back to null
 * so the target stops holding the view.
 */
package cn.com.ralvazo.reportersreturn.widget.dialog.login;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;

public class ChooseSystemProgressDialog$$ViewBinder<T extends ChooseSystemProgressDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.line_system_item, "field 'mLineSystemItem'");
    target.mLineSystemItem = (LinearLayout) finder.castView(view, R.id.line_system_item, "field 'mLineSystemItem'");
  }

  @Override public void unbind(T target) {
    target.mLineSystemItem = null;
  }
}
