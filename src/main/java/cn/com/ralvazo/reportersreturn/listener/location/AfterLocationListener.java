/*
 * Splits AMap location callbacks into success and failure. A non-null location with error code 0
 * goes to the subclass's locationSuccess. A null location or any other code goes to locationError,
 * which by default throws a LocationException built from the location and stored context.
 */
package cn.com.ralvazo.reportersreturn.listener.location;

import android.content.Context;

import cn.com.ralvazo.reportersreturn.exception.LocationException;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

/**
 * description：定位监听器
 */

public abstract class AfterLocationListener implements AMapLocationListener {
	private static final String TAG = AfterLocationListener.class.getSimpleName();
	private Context context;

	public AfterLocationListener(Context context) {
		this.context = context;
	}

	//定位错误后回调的方法
	public void locationError(AMapLocation aMapLocation) {
		// Subclasses can override this to handle failure without throwing; aMapLocation may be
		// null here.
		throw new LocationException(aMapLocation,context);
	}

	@Override
	public void onLocationChanged(AMapLocation aMapLocation) {
		if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
			//定位成功
			locationSuccess(aMapLocation);
		} else {
			//定位失败
			locationError(aMapLocation);
		}
	}

	public abstract void locationSuccess(AMapLocation aMapLocation);
}
