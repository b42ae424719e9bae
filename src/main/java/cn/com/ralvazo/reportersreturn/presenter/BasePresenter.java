package cn.com.ralvazo.reportersreturn.presenter;

import android.net.Uri;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.http.HttpResult;
import cn.com.ralvazo.reportersreturn.bean.ossupload.OSSUploadResultBean;
import cn.com.ralvazo.reportersreturn.bean.ossupload.RequestGetAccessKeyUrlBean;
import cn.com.ralvazo.reportersreturn.exception.ApiException;
import cn.com.ralvazo.reportersreturn.subscriber.ProgressSubscriber;
import cn.com.ralvazo.reportersreturn.util.BeanParamsUtil;
import cn.com.ralvazo.reportersreturn.util.RetrofitUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.util.TimeUtil;
import cn.com.ralvazo.reportersreturn.util.ossupload.MyOSSAuthProvider;
import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;
import cn.com.ralvazo.reportersreturn.view.material.pic.IUploadPicFinishCheckView;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * presenter 的基类：订阅请求、记录订阅者以便取消
 */
public class BasePresenter implements IBasePresenter {

    private ICmsBaseView view;
    private Gson gson;
    private ProgressSubscriber progressSubscriber;
    private List<Subscriber> subscribers = new ArrayList<>();

    public BasePresenter(ICmsBaseView view) {
        this.view = view;
    }

    public Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * 在 io 线程请求，在主线程回调
     */
    public void toSubscribe(Observable observable, Subscriber subscriber) {
        addSubscribers(subscriber);
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void addSubscribers(Subscriber subscriber) {
        subscribers.add(subscriber);
    }

    public void setProgressSubscriber(ProgressSubscriber progressSubscriber) {
        this.progressSubscriber = progressSubscriber;
    }

    @Override
    public void cancelSubscriber() {
        for (Subscriber subscriber : subscribers) {
            if (!subscriber.isUnsubscribed()) {
                subscriber.unsubscribe();
            }
        }
        subscribers.clear();
    }

    @Override
    public void refreshProgress(long percent) {
        if (progressSubscriber != null) {
            progressSubscriber.refreshProgress(percent);
        }
    }

    /**
     * 获取OSS上传凭证（getAccessKey）。cloudId 为上传所属部门，attType 为附件类型；收到的数据只用来触发请求
     */
    public class OssFunc1 implements Func1<Object, Observable<HttpResult>> {

        private String cloudId;
        private String attType;

        public OssFunc1(String cloudId, String attType) {
            this.cloudId = cloudId;
            this.attType = attType;
        }

        @Override
        public Observable<HttpResult> call(Object o) {
            RequestGetAccessKeyUrlBean bean = new RequestGetAccessKeyUrlBean();
            bean.setCloudId(cloudId);
            bean.setAttType(attType);
            FormBody body = BeanParamsUtil.initData(bean, view.getContext());
            return RetrofitUtil.getInstance(view.getContext()).getOSSUploadService().getAccessKey(body);
        }
    }

    /**
     * 有文件大于 limitSize（字节）时抛出带大小上限的提示，结束本次上传
     */
    public void checkFileIsTooLarge(IUploadPicFinishCheckView view, List<String> paths, long limitSize) {
        for (String path : paths) {
            if (new File(path).length() > limitSize) {
                int hintId = "video".equals(view.getAttType()) ? R.string.video_size_too_large_hint
                        : R.string.pic_size_too_large_hint;
                throw new ApiException(StringUtil.getString(view.getContext(), hintId, getSizeText(limitSize)));
            }
        }
    }

    /** 字节数转成提示用的文字，如 5242880 为 "5M"，1073741824 为 "1G" */
    private String getSizeText(long size) {
        long k = 1024;
        if (size >= k * k * k && size % (k * k * k) == 0) {
            return size / (k * k * k) + "G";
        } else if (size >= k * k) {
            return size / (k * k) + "M";
        }
        return size / k + "K";
    }

    /**
     * 用OSS凭证把一个文件直接上传到OSS（同步，需在io线程调用），进度换算成整批的百分比
     * @param remaining 包括本文件在内还未上传的文件数
     * @param total     本批文件总数
     * @return 上传后的对象key（aliId），失败时返回 null
     */
    public String ossUpload(OSSUploadResultBean ossUploadResultBean, String path, final int remaining, final int total,
            IUploadPicFinishCheckView view) {
        File file = new File(path);
        String objectKey = view.getAttType() + "/" + TimeUtil.getStrYMDHMSsNoConnector() + "_" + file.getName();
        // endpoint 为IP地址时，SDK 请求该地址，bucket 放在 Host 头（ipWithHeader：<bucket>.<host>）中
        ClientConfiguration conf = new ClientConfiguration();
        conf.setIpWithHeader(ossUploadResultBean.getBucket() + "." + Uri.parse(ossUploadResultBean.getEndpoint()).getAuthority());
        OSS oss = new OSSClient(view.getContext(), ossUploadResultBean.getEndpoint(),
                new MyOSSAuthProvider(ossUploadResultBean), conf);
        PutObjectRequest put = new PutObjectRequest(ossUploadResultBean.getBucket(), objectKey, path);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                long filePercent = totalSize > 0 ? currentSize * 100 / totalSize : 0;
                refreshProgress(Math.min(99, ((total - remaining) * 100 + filePercent) / total));
            }
        });
        try {
            oss.putObject(put);
            return objectKey;
        } catch (ClientException e) {
            return null;
        } catch (ServiceException e) {
            return null;
        }
    }
}
