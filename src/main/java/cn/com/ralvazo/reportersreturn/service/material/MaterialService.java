package cn.com.ralvazo.reportersreturn.service.material;

import cn.com.ralvazo.reportersreturn.bean.http.HttpResult;

import okhttp3.FormBody;
import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Material endpoints. All of them post FormBody except uploadGroupAtt, which takes MultipartBody
 * so it can carry file parts.
 */
public interface MaterialService {
    @POST("ck_api/api!uploadAliAtt.do")
    Observable<HttpResult> uploadAliAtt(@Body FormBody body);

    /**
     * Sends plain form fields, unlike uploadGroupAtt.
     */
    @POST("ck_api/api!uploadAtt.do")
    Observable<HttpResult> uploadAtt(@Body FormBody body);
    /**上传指定素材组附件*/
    @POST("ck_api/api!uploadGroupAtt.do")
    Observable<HttpResult> uploadGroupAtt(@Body MultipartBody body);
    /**附件详情*/
    @POST("ck_api/api!attInfo.do")
    Observable<HttpResult> attInfo(@Body FormBody body);
    /**
     * Form post to modAtt. The result comes back in HttpResult.
     */
    @POST("ck_api/api!modAtt.do")
    Observable<HttpResult> modAtt(@Body FormBody body);
    /**素材组列表*/
    @POST("ck_api/api!attList.do")
    Observable<HttpResult> attList(@Body FormBody body);
    /**查询指定组内附件列表*/
    @POST("ck_api/api!attGroupDetail.do")
    Observable<HttpResult> attGroupDetail(@Body FormBody body);
    /**删除附件*/
    @POST("ck_api/api!delAtt.do")
    Observable<HttpResult> delAtt(@Body FormBody body);
    /**查询素材的编辑器*/
    @POST("ck_api/api!attWordDetail.do")
    Observable<HttpResult> attWordDetail(@Body FormBody body);
}
