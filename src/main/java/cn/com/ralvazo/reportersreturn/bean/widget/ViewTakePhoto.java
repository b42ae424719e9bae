/*
 * Holds one LinearLayout looked up from a given View. The constructor calls ButterKnife.bind,
 * which fills mLineItemImage from the view with id line_item_image.
 */
package cn.com.ralvazo.reportersreturn.bean.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;

public class ViewTakePhoto {
    /**
     * Package-private so that the binder class in this package can assign it directly.
     */
    @Bind(R.id.line_item_image) LinearLayout mLineItemImage;
    public ViewTakePhoto(View view) {
        ButterKnife.bind(this, view);
    }

    public LinearLayout getmLineItemImage() {
        return mLineItemImage;
    }

    public void setmLineItemImage(LinearLayout mLineItemImage) {
        this.mLineItemImage = mLineItemImage;
    }
}
