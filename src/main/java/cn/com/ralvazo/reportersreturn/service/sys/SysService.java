package cn.com.ralvazo.reportersreturn.service.sys;

import cn.com.ralvazo.reportersreturn.bean.http.HttpResult;

import okhttp3.FormBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Parameter lookup. It uses a form post with the usual HttpResult response.
 */
public interface SysService {
    /**获取key value写保存字段*/
    @POST("ck_api/api!getParamConst.do")
    Observable<HttpResult> getParamConst(@Body FormBody body);

}
