package cn.com.ralvazo.reportersreturn.service.live;

import cn.com.ralvazo.reportersreturn.bean.http.HttpResult;

import okhttp3.FormBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Live channel list. It takes the same form body and returns HttpResult like the ck_api services.
 */
public interface LiveRoomService {
    /**直播频道列表*/
    @POST("ck_api/api!liveRooms.do")
    Observable<HttpResult> liveRooms(@Body FormBody body);
}
