package cn.com.ralvazo.reportersreturn.service.dynamic;

import cn.com.ralvazo.reportersreturn.bean.http.HttpResult;

import okhttp3.FormBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

public interface DynamicService {

    @POST()
    Observable<HttpResult> post(@Url String url, @Body FormBody body);
    @GET()
    Observable<HttpResult> get(@Url String url);
}
