package cn.com.ralvazo.reportersreturn.service.jylive;

import cn.com.ralvazo.reportersreturn.bean.http.HttpResult;

import okhttp3.FormBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Live-room endpoints. Unlike the other services, these paths have no ck_api/ prefix, so they
 * resolve directly under the base URL of the Retrofit instance that creates this interface.
 */
public interface JyLiveService {
    /**直播登录接口*/
    @POST("liveApiAction!loginSuccess.do")
    Observable<HttpResult> loginSuccess(@Body FormBody body);
    /**房间列表*/
    @POST("liveApiAction!getRoomList.do")
    Observable<HttpResult> getRoomList(@Body FormBody body);
    /**开启直播*/
    @POST("liveApiAction!openRoom.do")
    Observable<HttpResult> openRoom(@Body FormBody body);
    /**退出直播房间*/
    @POST("liveApiAction!exitRoom.do")
    Observable<HttpResult> exitRoom(@Body FormBody body);
    /**获取聊天列表*/
    @POST("liveApiAction!getChatList.do")
    Observable<HttpResult> getChatList(@Body FormBody body);
    /**获取直播礼物*/
    @POST("liveApiAction!getGiftList.do")
    Observable<HttpResult> getGiftList(@Body FormBody body);
}
