package cn.com.ralvazo.reportersreturn.service.sys;

import java.util.Map;

import retrofit2.http.GET;

import rx.Observable;

/**
 * 查询 培训相关功能 是否打开
 */
public interface TrainingUpdateService {
    /**
     * Returns the raw JSON as an untyped Map rather than the HttpResult wrapper.
     */
    @GET("hub_reporter/training_update.json")
    Observable<Map> trainingUpdate();
}
