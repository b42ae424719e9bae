/*
 * A PhotoView that catches IllegalArgumentException thrown while it handles or dispatches a touch
 * event. In that case it returns false, reporting the event as not handled. The three constructors
 * only forward to the parent.
 */
package cn.com.ralvazo.reportersreturn.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import uk.co.senab.photoview.PhotoView;

/**
 * 通用缩放图片
 */
public class CommonPhotoView extends PhotoView {

    private final static String TAG = CommonPhotoView.class.getSimpleName();

    public CommonPhotoView( Context context ) {
        super(context);
    }

    public CommonPhotoView( Context context, AttributeSet attr ) {
        super(context, attr);
    }

    public CommonPhotoView( Context context, AttributeSet attr, int defStyle ) {
        super(context, attr, defStyle);
    }

    @Override
    public boolean onTouchEvent( MotionEvent event ) {
        int pointerCount = event.getPointerCount();
        event.getX(pointerCount - 1);
        // Only IllegalArgumentException is caught here. Any other exception from the parent's
        // touch handling still propagates.
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The same guard at dispatch level, which also covers the event's route to child handling.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
