package cn.com.ralvazo.reportersreturn.service.usercenter;

import cn.com.ralvazo.reportersreturn.bean.http.UserCenterHttpResult;

import okhttp3.FormBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 用户中心接口，基地址为扫码得到的 UserCenterUrlBean.userCenterUrl
 */
public interface UserCenterService {
    /**用户中心登录*/
    @POST("user_center/api!loginAccess.do")
    Observable<UserCenterHttpResult> loginAccess(@Body FormBody body);
    /**获取可进入的系统列表*/
    @POST("user_center/api!getProgRoot.do")
    Observable<UserCenterHttpResult> getProgRoot(@Body FormBody body);
    /**应用授权*/
    @POST("user_center/api!appAuthorityDo.do")
    Observable<UserCenterHttpResult> appAuthorityDo(@Body FormBody body);
    /**发送登录短信验证码*/
    @POST("user_center/api!sendIdentityCodeLoginCheck.do")
    Observable<UserCenterHttpResult> sendIdentityCodeLoginCheck(@Body FormBody body);
    /**校验登录短信验证码*/
    @POST("user_center/api!checkIdentifyingCodeLoginCheck.do")
    Observable<UserCenterHttpResult> checkIdentifyingCodeLoginCheck(@Body FormBody body);
}
