/*
 * Binds ViewTakePhoto's mLineItemImage. bind finds the view with id line_item_image inside source
 * and casts it to LinearLayout, and unbind clears the field.
 */
package cn.com.ralvazo.reportersreturn.bean.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;

public class ViewTakePhoto$$ViewBinder<T extends ViewTakePhoto> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The quoted text names the field for the library's error message when the view is missing
        // or has the wrong type.
        view = (View) finder.findRequiredView(source, R.id.line_item_image, "field 'mLineItemImage'");
        target.mLineItemImage = (LinearLayout) finder.castView(view, R.id.line_item_image, "field 'mLineItemImage'");
    }

    @Override
    public void unbind(T target) {
        target.mLineItemImage = null;
    }
}
