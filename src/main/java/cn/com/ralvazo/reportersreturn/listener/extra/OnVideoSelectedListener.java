/*
 * Callbacks for video picking: photoClick receives a list of video paths, and takeVideo takes no
 * arguments.
 */
package cn.com.ralvazo.reportersreturn.listener.extra;

import java.util.List;

public interface OnVideoSelectedListener {
	void photoClick(List<String> videoPathList);

	void takeVideo();
}
