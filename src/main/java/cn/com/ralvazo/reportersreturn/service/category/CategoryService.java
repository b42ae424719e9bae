package cn.com.ralvazo.reportersreturn.service.category;

import cn.com.ralvazo.reportersreturn.bean.http.HttpResult;

import okhttp3.FormBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Category lookup. The relative path resolves against the Retrofit base URL.
 */
public interface CategoryService {
    /**根据部门id和直播分类组获取其相关直播分类*/
    @POST("ck_api/api!categoryInfo.do")
    Observable<HttpResult> categoryInfo(@Body FormBody body);
}
