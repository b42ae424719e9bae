/*
 * Holds the three views of a thumbnail item (image, selection row and selection button), bound by
 * ButterKnife in the constructor, with getters and setters so callers can read or swap each one.
 */
package cn.com.ralvazo.reportersreturn.bean.widget;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;

public class ViewThumbnails {

    @Bind(R.id.iv_item_image)
    ImageView mIvItemImage;
    @Bind(R.id.line_item_select)
    LinearLayout mLineItemSelect;
    @Bind(R.id.ib_item_select)
    ImageButton mIbItemSelect;

    /**
     * The passed view must include all three ids; a missing one makes the bind throw before the
     * holder is usable.
     */
    public ViewThumbnails(View view) {
        ButterKnife.bind(this, view);
    }


    public ImageView getmIvItemImage() {
        return mIvItemImage;
    }

    public void setmIvItemImage(ImageView mIvItemImage) {
        this.mIvItemImage = mIvItemImage;
    }

    public LinearLayout getmLineItemSelect() {
        return mLineItemSelect;
    }

    public void setmLineItemSelect(LinearLayout mLineItemSelect) {
        this.mLineItemSelect = mLineItemSelect;
    }

    public ImageButton getmIbItemSelect() {
        return mIbItemSelect;
    }

    /**
     * Setters only replace this holder's reference; the view hierarchy itself is left unchanged.
     */
    public void setmIbItemSelect(ImageButton mIbItemSelect) {
        this.mIbItemSelect = mIbItemSelect;
    }
}
