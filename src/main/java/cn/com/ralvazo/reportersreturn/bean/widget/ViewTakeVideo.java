/*
 * Holds the video-capture row of an item layout; the constructor has ButterKnife fill
 * mLineItemTakeVideo from the given view, and the getter and setter expose it.
 */
package cn.com.ralvazo.reportersreturn.bean.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.ralvazo.MediaReporter.R;

public class ViewTakeVideo {

    @Bind(R.id.line_item_image)
    LinearLayout mLineItemTakeVideo;

    /**
     * The view passed in must contain line_item_image, or binding throws and no holder is created.
     */
    public ViewTakeVideo(View view) {
        ButterKnife.bind(this, view);
    }

    public LinearLayout getmLineItemTakeVideo() {
        return mLineItemTakeVideo;
    }

    public void setmLineItemTakeVideo(LinearLayout mLineItemTakeVideo) {
        this.mLineItemTakeVideo = mLineItemTakeVideo;
    }
}
