package cn.com.ralvazo.reportersreturn.service.usercenter;

import cn.com.ralvazo.reportersreturn.bean.http.UserCenterRestHttpResult;

import okhttp3.FormBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 用户中心 rest 接口，基地址与 UserCenterService 相同
 */
public interface UserCenterRestService {
    /**修改密码*/
    @POST("user_center/rest/appEditPassWordDo.do")
    Observable<UserCenterRestHttpResult> appEditPassWordDo(@Body FormBody body);
}
