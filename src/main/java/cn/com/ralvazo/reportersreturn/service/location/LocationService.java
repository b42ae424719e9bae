package cn.com.ralvazo.reportersreturn.service.location;

import cn.com.ralvazo.reportersreturn.bean.http.HttpResult;

import okhttp3.FormBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Coordinate endpoints. The coordinate response carries the next upload interval that
 * LocationUploadIntervalService reads.
 */
public interface LocationService {
    /**上传坐标信息*/
    @POST("ck_api/api!coordinate.do")
    Observable<HttpResult> coordinate(@Body FormBody body);
    /**清除坐标信息*/
    @POST("ck_api/api!removeLocation.do")
    Observable<HttpResult> removeLocation(@Body FormBody body);
    /**获取附近的编辑*/
    @POST("ck_api/api!nearEditorInfo.do")
    Observable<HttpResult> nearEditorInfo(@Body FormBody body);
}
