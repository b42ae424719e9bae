/*
 * Callbacks for photo picking: photoClick receives a list of image paths, and takePhoto takes no
 * arguments.
 */
package cn.com.ralvazo.reportersreturn.listener.extra;

import java.util.List;

public interface OnPhotoSelectedListener {
	void photoClick(List<String> imagePathList);

	void takePhoto();
}
