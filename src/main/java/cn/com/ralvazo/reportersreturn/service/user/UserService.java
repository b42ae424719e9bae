package cn.com.ralvazo.reportersreturn.service.user;

import cn.com.ralvazo.reportersreturn.bean.http.HttpResult;

import okhttp3.FormBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * ck_api 用户接口
 */
public interface UserService {
    /**用refreshToken登录，返回LoginUserResultBean*/
    @POST("ck_api/api!loginUser.do")
    Observable<HttpResult> loginUser(@Body FormBody body);
}
