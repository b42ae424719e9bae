package cn.com.ralvazo.reportersreturn.exception;

import android.content.Context;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.util.StringUtil;

import com.amap.api.location.AMapLocation;

/**
 * 定位失败时抛出的异常，信息由定位结果的错误码和错误描述生成（没有定位结果时错误码为-1）
 */
public class LocationException extends RuntimeException {

    public LocationException(AMapLocation aMapLocation, Context context) {
        super(StringUtil.getString(context, R.string.location_error,
                aMapLocation == null ? -1 : aMapLocation.getErrorCode(),
                aMapLocation == null ? "null" : aMapLocation.getErrorInfo()));
    }
}
