package cn.com.ralvazo.reportersreturn.service.usersetting;

import cn.com.ralvazo.reportersreturn.bean.http.HttpResult;

import okhttp3.FormBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * ck_api 用户设置接口
 */
public interface UserSettingService {
    /**获取用户设置，返回UserSettingResultBean*/
    @POST("ck_api/api!getUserSetting.do")
    Observable<HttpResult> getUserSetting(@Body FormBody body);
    /**添加（修改）用户设置*/
    @POST("ck_api/api!addUserSetting.do")
    Observable<HttpResult> addUserSetting(@Body FormBody body);
}
