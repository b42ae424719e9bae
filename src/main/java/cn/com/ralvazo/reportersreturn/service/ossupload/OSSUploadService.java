package cn.com.ralvazo.reportersreturn.service.ossupload;

import cn.com.ralvazo.reportersreturn.bean.http.HttpResult;

import okhttp3.FormBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface OSSUploadService {
    /**
     * The only endpoint here. The key comes back inside HttpResult.
     */
    @POST("ck_api/api!getAccessKey.do")
    Observable<HttpResult> getAccessKey(@Body FormBody body);
}
