package cn.com.ralvazo.reportersreturn.service.subject;

import cn.com.ralvazo.reportersreturn.bean.http.HttpResult;

import okhttp3.FormBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Topic list. It uses the relative ck_api path and the HttpResult response.
 */
public interface SubjectService {
    /**专题列表*/
    @POST("ck_api/api!subjectList.do")
    Observable<HttpResult> subjectList(@Body FormBody body);
}
