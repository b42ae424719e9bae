package cn.com.ralvazo.reportersreturn.service.dept;

import cn.com.ralvazo.reportersreturn.bean.http.HttpResult;

import okhttp3.FormBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Department lookup. The relative path resolves against the Retrofit base URL.
 */
public interface DeptService {
    /**根据部门id和直播分类组获取与它相关的部门*/
    @POST("ck_api/api!deptInfo.do")
    Observable<HttpResult> deptInfo(@Body FormBody body);
}
