package cn.com.ralvazo.reportersreturn.service.art;

import cn.com.ralvazo.reportersreturn.bean.http.HttpResult;

import okhttp3.FormBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Article attachment endpoints. Every call posts a form body and gets the server's HttpResult
 * wrapper back as an Observable.
 */
public interface ArtAttsService {
    @POST("ck_api/api!artAtts.do")
    Observable<HttpResult> artAtts(@Body FormBody body);
    @POST("ck_api/api!uploadAliArtAtt.do")
    Observable<HttpResult> uploadAliArtAtt(@Body FormBody body);
    @POST("ck_api/api!uploadArtAtt.do")
    Observable<HttpResult> uploadArtAtt(@Body FormBody body);
    @POST("ck_api/api!delArtAtt.do")
    Observable<HttpResult> delArtAtt(@Body FormBody body);
}
