package cn.com.ralvazo.reportersreturn.service.rong.im;

import cn.com.ralvazo.reportersreturn.bean.http.HttpResult;

import okhttp3.FormBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Single form-body endpoint. The token is returned in the HttpResult payload.
 */
public interface RongImService {
    /**服务器获取token*/
    @POST("ck_api/api!getRcToken.do")
    Observable<HttpResult> getRcToken(@Body FormBody body);
}
