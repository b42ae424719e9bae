package cn.com.ralvazo.reportersreturn.service.art;

import cn.com.ralvazo.reportersreturn.bean.http.HttpResult;

import okhttp3.FormBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Article endpoints. The paths have no leading slash, so Retrofit resolves them relative to the
 * base URL.
 */
public interface ArtService {
    /**获取ArtId*/
    @POST("ck_api/api!generateArtId.do")
    Observable<HttpResult> generateArtId(@Body FormBody body);
    /**稿件详情*/
    @POST("ck_api/api!artDetail.do")
    Observable<HttpResult> artDetail(@Body FormBody body);
    /**稿件保存*/
    @POST("ck_api/api!saveArt.do")
    Observable<HttpResult> saveArt(@Body FormBody body);
    /**稿件列表*/
    @POST("ck_api/api!artList.do")
    Observable<HttpResult> artList(@Body FormBody body);
    /**查询媒体能否使用其他编辑器修改*/
    @POST("ck_api/api!viewMedia.do")
    Observable<HttpResult> viewMedia(@Body FormBody body);
    /**稿件转库或退稿*/
    @POST("ck_api/api!changeMediaState.do")
    Observable<HttpResult> changeMediaState(@Body FormBody body);

    /**
     * Article search. It uses the same form-body request and HttpResult response as the other
     * article calls.
     */
    @POST("ck_api/api!searchArt.do")
    Observable<HttpResult> searchArt(@Body FormBody body);
    /**取消日志*/
    @POST("ck_api/api!unShare.do")
    Observable<HttpResult> unShare(@Body FormBody body);
}
