/*
 * View callbacks for gesture drawing: a first draw completed, a draw error with its message, and
 * too many draws. GestureResumeLockActivity implements them.
 */
package cn.com.ralvazo.reportersreturn.view.security;

import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

public interface IGestureChangeView extends ICmsBaseView {

    void afterFirstDrawGesture();

    void drawGestureError(String errorMsg);

    void drawGestureMoreThanMaxDrawTimes();
}
