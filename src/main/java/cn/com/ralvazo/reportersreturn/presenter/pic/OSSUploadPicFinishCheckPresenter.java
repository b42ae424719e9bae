/*
 * Uploads a list of local files to OSS through one Rx chain, then posts the collected ids to one
 * of two backend services. Both public methods build the same pipeline. initImgDatas copies the
 * emitted list into realImgDatas, and checkFileSize fetches the upload configuration, checks file
 * sizes against its limit and emits the paths one by one. ossUploadEach then uploads each path and
 * gathers the returned ids into a comma-terminated StringBuilder. A final flatMap fills the
 * request bean and posts it, and the result reaches uploadListener on the main thread. The
 * counters and realImgDatas are instance fields that every stage of the chain reads and updates.
 */
package cn.com.ralvazo.reportersreturn.presenter.pic;

import android.text.TextUtils;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.http.HttpResult;
import cn.com.ralvazo.reportersreturn.bean.material.RequestUploadArtAttUrlBean;
import cn.com.ralvazo.reportersreturn.bean.material.RequestUploadAttUrlBean;
import cn.com.ralvazo.reportersreturn.bean.ossupload.OSSUploadResultBean;
import cn.com.ralvazo.reportersreturn.exception.ApiException;
import cn.com.ralvazo.reportersreturn.listener.progress.ProgressListener;
import cn.com.ralvazo.reportersreturn.listener.subscriber.DefaultSubscriberListener;
import cn.com.ralvazo.reportersreturn.listener.subscriber.SubscriberListener;
import cn.com.ralvazo.reportersreturn.presenter.BasePresenter;
import cn.com.ralvazo.reportersreturn.retrofit.function.HttpResultApiFunc;
import cn.com.ralvazo.reportersreturn.subscriber.ProgressSubscriber;
import cn.com.ralvazo.reportersreturn.util.AmapUtil;
import cn.com.ralvazo.reportersreturn.util.BeanParamsUtil;
import cn.com.ralvazo.reportersreturn.util.RetrofitUtil;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.view.material.pic.IUploadPicFinishCheckView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 
 * <p>功能描述：草稿服务图片上传 ++ 稿件附件服务图片上传</p>
 * <p>使用说明：传入视图对象</p>
 */
public class OSSUploadPicFinishCheckPresenter extends  BasePresenter implements IUploadPicFinishCheckPresenter {

    private static final String TAG = OSSUploadPicFinishCheckPresenter.class.getSimpleName();
    
    /**
     * Replaced on every upload call and handed to setProgressSubscriber and addSubscribers. It
     * shows the uploading text and forwards the final result to uploadListener.
     */
    private ProgressSubscriber subscriber;
    
    private IUploadPicFinishCheckView view;
    
    private SubscriberListener uploadListener;
    
    /**
     * Rebuilt on each emission by initImgDatas. ossUploadEach looks up paths in it by position, so
     * its order decides which path each upload response is matched with.
     */
    private List<String> realImgDatas;
    
    /**
     * Total files in the current run. checkFileSize sets it from realImgDatas.size() at the same
     * moment it resets the three counters below to zero.
     */
    private int uploadFileNum;
    
    /**
     * Number of upload responses handled so far, which is also the index in realImgDatas of the
     * path for the next response.
     */
    private int uploadedFileNum;
    
    /**
     * After each handled response, successUploadFileNum plus failedUploadFileNum equals
     * uploadedFileNum.
     */
    private int successUploadFileNum;
    
    private int failedUploadFileNum;
    
    public OSSUploadPicFinishCheckPresenter(IUploadPicFinishCheckView view) {
        super(view);
        this.view = view;
        initListener();
    }
    
    private void initListener() {
        uploadListener = new DefaultSubscriberListener(view.getContext()) {
            @Override
            public void next(Object t) {
                String sendDataStr = null;
                // A single file gets the plain success message, because a lone failed file makes
                // ossUploadEach throw before next is reached. With several files the counts fill
                // the template; for example, 3 files with 1 failure gives 2 and 1.
                if (uploadFileNum == 1) {
                    sendDataStr = StringUtil.getString(view.getContext(), R.string.upload_success);
                } else {
                    sendDataStr = StringUtil.getString(view.getContext(), R.string.upload_success_contain_failed,
                            successUploadFileNum, failedUploadFileNum);
                }
                
                view.sendBroadcast(sendDataStr);
            }
        };
    }
    
    /**
     * 稿件的图片上传，步骤：选择完图片  --->  点击发送  ---> 上传文件 ---> 
     * 获取到aliIds  --->  传递参数再次重新获取图片上传的结果---->提交新稿
     */
    @Override
    public void uploadArtAtt(final RequestUploadArtAttUrlBean requestArtAttsUrlBean, List<String> imgDatas,
            ProgressListener listener) {
        // Created before the chain is built so that setProgressSubscriber can attach it, and the
        // listener can read the counters once the chain finishes.
        subscriber = new ProgressSubscriber<>(uploadListener,
                StringUtil.getString(view.getContext(), R.string.uploading), view.getActivity(), true, null, false);
        setProgressSubscriber(subscriber);
        
        // Both schedulers are io, so the cleanup, the size check and every upload run off the main
        // thread. Only the final delivery moves to the main thread.
        Observable<List<String>> originImgFormat = Observable.just(imgDatas).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
        originImgFormat = initImgDatas(originImgFormat);
        
        // ------ OSS正式开始上传 -------
        // ------ 先检查文件大小 -------
        Observable<String> fileSizeCheckObserval = checkFileSize(originImgFormat,requestArtAttsUrlBean.getCoverDeptId() ,requestArtAttsUrlBean.getAttType());
        
        // ------ 遍历上传每个文件 -------
        Observable uploadMoreObserval = ossUploadEach(fileSizeCheckObserval, requestArtAttsUrlBean.getCoverDeptId(),
                requestArtAttsUrlBean.getAttType());
        
        // ------ 向后台发送新稿请求，提交新稿数据 -------
        uploadMoreObserval.flatMap(new Func1<StringBuilder, Observable>() {

            @Override
            public Observable call(StringBuilder t) {
                // The builder holds each id followed by a comma, for example "a,b,". Dropping the
                // last character gives "a,b", and an empty builder gives an empty string.
                String aliIds = t.length() == 0 ? "" : t.substring(0, t.length() - 1);
                
                // With no collected ids the chain fails with ApiException instead of posting an
                // empty id list.
                if (TextUtils.isEmpty(aliIds)) {
                    throw new ApiException("\u4e0a\u4f20\u6587\u4ef6\u5931\u8d25");
                } else {
                    // The bean is filled only after all uploads finish, so the form built next
                    // carries the ids together with the app id, version and the current login
                    // token.
                    requestArtAttsUrlBean.setAliIds(aliIds);
                    requestArtAttsUrlBean.setAppId(StaticUtil.getCkAppId(view.getContext()));
                    requestArtAttsUrlBean.setVersion(StaticUtil.getAppVersion(view.getContext()));
                    requestArtAttsUrlBean.setApiToken(StaticUtil.getCurLoginBean(view.getContext()).getToken());
                    
                    FormBody formBody = BeanParamsUtil.initData(requestArtAttsUrlBean, view.getContext());
                    
                    // HttpResultApiFunc maps the service response, and the emission or error is
                    // delivered to subscriber on the main thread.
                    return RetrofitUtil.getInstance(view.getContext()).getArtAttsService()
                            .uploadAliArtAtt(formBody)
                            .map(new HttpResultApiFunc(view.getActivity()));
                }
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
        addSubscribers(subscriber);
    }
    
    /**
     * 稿件附件的图片上传，步骤：选择完图片  --->  点击发送  ---> 上传文件 ---> 
     * 获取到aliIds  --->  传递参数再次重新获取图片上传的结果---->提交新稿
     */
    @Override
    public void uploadAtt(final RequestUploadAttUrlBean requestAttsUrlBean, final List<String> imgDatas,
            ProgressListener listener) {
        
        subscriber = new ProgressSubscriber<>(uploadListener,
                StringUtil.getString(view.getContext(), R.string.uploading), view.getActivity(), true, null, false);
        setProgressSubscriber(subscriber);
        
        // This source waits for one location fix and emits imgDatas only from inside the callback,
        // so the whole upload waits for the location result.
        Observable<List<String>> originImgFormat = Observable.create(new Observable.OnSubscribe<List<String>>() {

            @Override
            public void call(final Subscriber<? super List<String>> subscriber) {
                
                AmapUtil.getLocationOnlyOnce(new AMapLocationListener() {
                    
                    @Override
                    public void onLocationChanged(AMapLocation aMapLocation) {
                        // Location updates are stopped on the first callback, keyed by the
                        // activity's simple class name.
                        AmapUtil.stop(view.getActivity().getClass().getSimpleName());
                        
                        // Coordinates are copied only for a non-null fix with error code 0. In
                        // every other case the list is still emitted below, so a failed fix does
                        // not block the upload.
                        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                            
                            requestAttsUrlBean.setLongitude(aMapLocation.getLongitude());
                            requestAttsUrlBean.setLatitude(aMapLocation.getLatitude());
                        }
                        
                        subscriber.onNext(imgDatas);
                        subscriber.onCompleted();
                    }
                }, view.getActivity());
                
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
        originImgFormat = initImgDatas(originImgFormat);
        
        // ------ OSS正式开始上传 -------
        // ------ 先检查文件大小 -------
        Observable<String> fileSizeCheckObserval = checkFileSize(originImgFormat,requestAttsUrlBean.getDeptId() , requestAttsUrlBean.getAttType());
        
        // ------ 遍历上传每个文件 -------
        Observable uploadMoreObserval = ossUploadEach(fileSizeCheckObserval, requestAttsUrlBean.getDeptId(),
                requestAttsUrlBean.getAttType());
        
        // ------ 向后台发送新稿请求，提交新稿数据 -------
        uploadMoreObserval.flatMap(new Func1<StringBuilder, Observable>() {

            @Override
            public Observable call(StringBuilder t) {
                // The ids are handled the same way as in uploadArtAtt, but the form goes to the
                // material service's uploadAliAtt.
                String aliIds = t.length() == 0 ? "" : t.substring(0, t.length() - 1);
                
                if (TextUtils.isEmpty(aliIds)) {
                    throw new ApiException("\u4e0a\u4f20\u6587\u4ef6\u5931\u8d25");
                } else {
                    requestAttsUrlBean.setAliIds(aliIds);
                    requestAttsUrlBean.setAppId(StaticUtil.getCkAppId(view.getContext()));
                    requestAttsUrlBean.setVersion(StaticUtil.getAppVersion(view.getContext()));
                    requestAttsUrlBean.setApiToken(StaticUtil.getCurLoginBean(view.getContext()).getToken());
                    
                    FormBody formBody = BeanParamsUtil.initData(requestAttsUrlBean, view.getContext());
                    
                    return RetrofitUtil.getInstance(view.getContext()).getMaterialService().uploadAliAtt(formBody)
                            .map(new HttpResultApiFunc(view.getActivity()));
                }
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
        addSubscribers(subscriber);
    }
    
    // 去除空字符
    private Observable initImgDatas(Observable<List<String>> originImgFormat) {
        // Runs as a side effect on the emitted list. It removes the first empty string, if there
        // is one, from the caller's own list and copies the rest in order into a new realImgDatas,
        // so ["a", "", "b"] becomes ["a", "b"].
        Observable<List<String>> imgValueFormat = originImgFormat.doOnNext(new Action1<List<String>>() {
            
            @Override
            public void call(List<String> imgDatas) {
                realImgDatas = new ArrayList<>();
                if (imgDatas.contains("")) {
                    imgDatas.remove("");
                }
                
                int cnt = imgDatas.size();
                for (int i = 0; i < cnt; i++) {
                    realImgDatas.add(imgDatas.get(i));
                }
            }
        });
        
        return imgValueFormat;
    }
    
    /**
     * Turns the single list emission into one emission per path. It first requests the upload
     * configuration for cloudId and attType through OssFunc1.
     */
    private Observable checkFileSize(Observable<List<String>> imgConcise, String cloudId, final String attType) {
        
        // 根据oss类型，获取当前图片可以上传的文件大小上限
        Observable<String> updateObserval = imgConcise.flatMap(new OssFunc1(cloudId, attType)).flatMap(
                new HttpResultApiFunc(view.getActivity()) {
            
            @Override
            public Observable<String> call(HttpResult httpResult) {
                
                // super.call unwraps the HttpResult. The data is then sent through JSON and back
                // to convert it into OSSUploadResultBean.
                Object data = super.call(httpResult);
                
                String json = getGson().toJson(data);
                OSSUploadResultBean ossUploadResultBean = getGson().fromJson(json, OSSUploadResultBean.class);
                
                // Only "pic" and "video" are size-checked, so any other attType skips the check.
                // attType must not be null, because equals is called on it.
                if (attType.equals("pic")) {
                    // 判断图片的大小是否大于oss服务控制的大小限制
                    long picLimitSize = ossUploadResultBean.getPicLimitSize();
                    checkFileIsTooLarge(view, realImgDatas, picLimitSize);
                } else if (attType.equals("video")) {
                    // 判断视频的大小是否大于oss服务控制的大小限制
                    long videoLimitSize = ossUploadResultBean.getVideoLimitSize();
                    checkFileIsTooLarge(view, realImgDatas, videoLimitSize);
                }
                
                // The counters are reset here, just before the paths are emitted, so each run
                // counts from zero.
                uploadFileNum = realImgDatas.size();
                uploadedFileNum = 0;
                successUploadFileNum = 0;
                failedUploadFileNum = 0;
                
                return Observable.from(realImgDatas);
            }
        });
        return updateObserval;
    }
    

    // 遍历每个文件，逐个上传
    private Observable ossUploadEach(final Observable<String> checker, String cloudId, final String attType) {
        // There is one builder per call. Every response of this chain shares it, so ids accumulate
        // across files.
        final StringBuilder aliIdBuilder = new StringBuilder();
        
        // Each emitted path triggers its own OssFunc1 request. The path handed to ossUpload is
        // taken from realImgDatas using the running count, not from the emitted value.
        Observable iterObserval = checker.flatMap(new OssFunc1(cloudId, attType)).flatMap(
                new HttpResultApiFunc(view.getActivity()) {
            
            @Override
            public Observable call(HttpResult httpResult) {
                Object data = super.call(httpResult);
                
                String json = getGson().toJson(data);
                OSSUploadResultBean ossUploadResultBean = getGson().fromJson(json, OSSUploadResultBean.class);
                
                String path = realImgDatas.get(uploadedFileNum);
                // The third argument is the number of files left including this one: 3 for the
                // first of 3 files, then 2, then 1.
                String aliId = ossUpload(ossUploadResultBean, path, uploadFileNum - uploadedFileNum, uploadFileNum,
                        view);
                
                uploadedFileNum++;
                
                // 如果aliId为空，表明上传失败
                if (aliId == null) {
                    failedUploadFileNum++;
                    // When every file has failed the chain ends in an error, so later stages never
                    // receive a builder with zero successes.
                    if (uploadFileNum == failedUploadFileNum) {
                        throw new ApiException(view.getActivity().getString(R.string.upload_failed));
                    }
                    // If the last file fails after earlier ones succeeded, the builder holding the
                    // earlier ids is still emitted.
                    if (uploadedFileNum == uploadFileNum) {
                        return Observable.just(aliIdBuilder);
                    }
                } else {
                    successUploadFileNum++;
                    aliIdBuilder.append(aliId).append(",");
                    // 检查是否上传到最后一个文件，又或者只有一个文件，那么操作新稿接口
                    if (uploadedFileNum == uploadFileNum) {
                        return Observable.just(aliIdBuilder);
                    }
                }
                // Every response except the last returns null here instead of an Observable. Only
                // the last response passes the builder downstream.
                return null;
            }
        });
        return iterObserval;
    }
    
}
