/*
 * An abstract base that adds nothing to AbsListView.OnScrollListener, so subclasses implement both
 * of its callbacks.
 */
package cn.com.ralvazo.reportersreturn.listener.scroll;

import android.widget.AbsListView;

public abstract class CommonOnScrollListener implements AbsListView.OnScrollListener {

}
