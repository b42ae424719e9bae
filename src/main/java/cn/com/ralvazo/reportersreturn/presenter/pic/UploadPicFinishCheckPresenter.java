/*
 * Uploads the user's chosen picture or video attachments: it turns local paths into files, checks
 * each file's size and posts the result as a form to a remote service. uploadArtAtt runs the path
 * list through ConvertFunc and hands the stream to toSubscribe. uploadAtt first asks for one
 * location fix and writes its coordinates into the request bean. It then repeats the same
 * filtering and size checks inline before posting. Both methods share uploadListener, which
 * broadcasts a success message, and each stores a fresh ProgressSubscriber in the shared
 * subscriber field before subscribing it.
 */
package cn.com.ralvazo.reportersreturn.presenter.pic;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.http.HttpResult;
import cn.com.ralvazo.reportersreturn.bean.material.RequestUploadArtAttUrlBean;
import cn.com.ralvazo.reportersreturn.bean.material.RequestUploadAttUrlBean;
import cn.com.ralvazo.reportersreturn.exception.ApiException;
import cn.com.ralvazo.reportersreturn.listener.progress.ProgressListener;
import cn.com.ralvazo.reportersreturn.listener.subscriber.DefaultSubscriberListener;
import cn.com.ralvazo.reportersreturn.listener.subscriber.SubscriberListener;
import cn.com.ralvazo.reportersreturn.presenter.BasePresenter;
import cn.com.ralvazo.reportersreturn.retrofit.function.HttpResultApiFunc;
import cn.com.ralvazo.reportersreturn.subscriber.ProgressSubscriber;
import cn.com.ralvazo.reportersreturn.util.AmapUtil;
import cn.com.ralvazo.reportersreturn.util.BeanParamsUtil;
import cn.com.ralvazo.reportersreturn.util.ImgUtil;
import cn.com.ralvazo.reportersreturn.util.RetrofitUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.view.material.pic.IUploadPicFinishCheckView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class UploadPicFinishCheckPresenter extends BasePresenter implements IUploadPicFinishCheckPresenter {

    private static final String TAG = UploadPicFinishCheckPresenter.class.getSimpleName();
    /**
     * Replaced on every upload call, so it always refers to the most recent upload's subscriber.
     */
    private ProgressSubscriber subscriber;

    /**
     * Built once in the constructor and shared by both upload methods.
     */
    private SubscriberListener uploadListener;

    private IUploadPicFinishCheckView view;

    public UploadPicFinishCheckPresenter(IUploadPicFinishCheckView view) {
        super(view);
        this.view = view;
        initListener();
    }

    private void initListener() {
        // next ignores the server result and only sends the localized upload-success text through
        // view.sendBroadcast.
        uploadListener = new DefaultSubscriberListener(view.getContext()) {
            @Override
            public void next(Object object) {
                view.sendBroadcast(StringUtil.getString(view.getContext(), R.string.upload_success));
            }
        };

    }

    /**
     * 稿件上传图片
     */
    @Override
    public void uploadArtAtt(final RequestUploadArtAttUrlBean requestArtAttsUrlBean, final List<String> imgDatas,
                             final ProgressListener progressListener) {
        // Observable.just emits the whole list as a single item, so ConvertFunc runs once for the
        // batch and flatMap yields one HTTP stream. No scheduler is set here, unlike in uploadAtt.
        Observable observable = Observable.just(imgDatas)
                .flatMap(new ConvertFunc(requestArtAttsUrlBean, progressListener));

        // Created before subscribing so that setProgressSubscriber and toSubscribe receive the
        // same instance.
        subscriber = new ProgressSubscriber<>(uploadListener, StringUtil.getString(view.getContext(), R.string.uploading), view.getActivity(), true, null, true);
        setProgressSubscriber(subscriber);
        toSubscribe(observable, subscriber);
    }


    @Override
    public void uploadAtt(final RequestUploadAttUrlBean requestAttsUrlBean, final List<String> imgDatas,
                          final ProgressListener progressListener) {
        // Built first because the same instance is subscribed at the end of the chain and then
        // passed to addSubscribers.
        subscriber = new ProgressSubscriber<>(uploadListener, StringUtil.getString(view.getContext(), R.string.uploading), view.getActivity(), true, null, true);
        setProgressSubscriber(subscriber);

        // Wraps the callback-based location lookup. The chain only continues once the listener
        // below calls sub.onNext, so if the listener is never invoked, nothing is uploaded.
        Observable.create(new Observable.OnSubscribe<List<String>>() {
            @Override
            public void call(final Subscriber<? super List<String>> sub) {
                AmapUtil.getLocationOnlyOnce(new AMapLocationListener() {

                    @Override
                    public void onLocationChanged(AMapLocation aMapLocation) {
                        // Coordinates are written only for a non-null fix with error code 0.
                        // Otherwise the bean keeps whatever longitude and latitude it already had,
                        // and the upload still goes ahead.
                        if (aMapLocation != null) {
                            if (aMapLocation.getErrorCode() == 0) {
                                requestAttsUrlBean.setLongitude(aMapLocation.getLongitude());
                                requestAttsUrlBean.setLatitude(aMapLocation.getLatitude());
                            }
                        }
                        sub.onNext(imgDatas);
                        sub.onCompleted();
                    }
                }, view.getActivity());
            }

        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Func1<List<String>, RequestUploadAttUrlBean>() {
                    @Override
                    public RequestUploadAttUrlBean call(List<String> imgDatas) {
                        List<String> realImgDatas = new ArrayList<String>();
                        // remove("") drops only the first empty-string entry, and it drops it from
                        // the caller's own list. For example, ["a","","","b"] becomes
                        // ["a","","b"], so size counts the remaining empty entry.
                        if (imgDatas.contains("")) {
                            imgDatas.remove("");
                        }
                        int size = imgDatas.size();

                        for (int i = 0; i < size; i++) {
                            realImgDatas.add(imgDatas.get(i));
                        }

                        // Only "pic" and "video" produce files. Any other type leaves files null,
                        // and that null is what gets set on the bean.
                        String contentType = view.getAttType();
                        List<File> files = null;
                        if (contentType.equals("pic")) {
                            // Paths are turned into files using view.getHeight(), and each file is
                            // then size-checked. The first file that fails stops the loop.
                            files = ImgUtil.imgPathsToFilesByWidth(realImgDatas, view.getHeight(),
                                    view.getContext());
                            for (File file : files) {
                                boolean isTooLarge = ImgUtil.isImageSizeTooLarge(file);
                                if (isTooLarge) {
                                    // An exception thrown inside map reaches the subscriber as
                                    // onError. The files after it are not checked, and no request
                                    // is sent.
                                    throw new ApiException(StringUtil.getString(view.getContext(),
                                            R.string.pic_size_too_large_hint, "5M"));
                                }
                            }
                        } else if (contentType.equals("video")) {
                            files = ImgUtil.otherPathToFiles(realImgDatas);
                            for (File file : files) {
                                boolean isTooLarge = ImgUtil.isVideoSizeTooLarge(file);
                                if (isTooLarge) {
                                    throw new ApiException(StringUtil.getString(view.getContext(),
                                            R.string.video_size_too_large_hint, "1G"));
                                }
                            }
                        }
                        requestAttsUrlBean.setUploadFiles(files);
                        return requestAttsUrlBean;

                    }
                }).observeOn(Schedulers.io())
                .flatMap(new Func1<RequestUploadAttUrlBean, Observable<HttpResult>>() {
                    @Override
                    public Observable<HttpResult> call(RequestUploadAttUrlBean requestUploadAttUrlBean) {
                        // Reads the captured requestAttsUrlBean rather than the parameter. Both
                        // are the same object, because the map step returns that bean.
                        FormBody body = BeanParamsUtil.initData(requestAttsUrlBean, view.getContext());
                        // The Retrofit call is mapped through HttpResultApiFunc before it reaches
                        // the subscriber.
                        return RetrofitUtil.getInstance(view.getContext()).getMaterialService().uploadAtt(body)
                                .map(new HttpResultApiFunc<HttpResult>(view.getActivity()));
                    }
                }).observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber)//订阅观察者
        ;

        // Registers this upload's subscriber with the base presenter.
        addSubscribers(subscriber);
    }

    /**
     * Inner class, so it reads the outer view directly. Each constructor fills exactly one of the
     * two request beans, and call later uses that bean to decide which service to post to.
     */
    class ConvertFunc<T> implements Func1<List<String>, Observable> {

        private RequestUploadArtAttUrlBean requestUploadArtAttUrlBean;
        private ProgressListener progressListener;
        private RequestUploadAttUrlBean requestUploadAttUrlBean;

        public ConvertFunc(RequestUploadArtAttUrlBean requestUploadArtAttUrlBean,
                           ProgressListener progressListener) {
            this.requestUploadArtAttUrlBean = requestUploadArtAttUrlBean;
            this.progressListener = progressListener;
        }

        public ConvertFunc(RequestUploadAttUrlBean requestUploadAttUrlBean,
                           ProgressListener progressListener) {
            this.requestUploadAttUrlBean = requestUploadAttUrlBean;
            this.progressListener = progressListener;
        }

        /**
         * Applies the same empty-entry removal and pic/video size checks as uploadAtt's map step.
         * It then builds the form and returns the service call as an Observable for flatMap to
         * merge.
         */
        @Override
        public Observable call(List<String> imgDatas) {
            List<String> realImgDatas = new ArrayList<String>();
            if (imgDatas.contains("")) {
                imgDatas.remove("");
            }
            int size = imgDatas.size();

            for (int i = 0; i < size; i++) {
                realImgDatas.add(imgDatas.get(i));
            }
            String contentType = view.getAttType();
            List<File> files = null;
            if (contentType.equals("pic")) {
                files = ImgUtil.imgPathsToFilesByWidth(realImgDatas, view.getHeight(),
                        view.getContext());
                for (File file : files) {
                    boolean isTooLarge = ImgUtil.isImageSizeTooLarge(file);
                    if (isTooLarge) {
                        throw new ApiException(StringUtil.getString(view.getContext(),
                                R.string.pic_size_too_large_hint, "5M"));
                    }
                }
            } else if (contentType.equals("video")) {
                files = ImgUtil.otherPathToFiles(realImgDatas);
                for (File file : files) {
                    boolean isTooLarge = ImgUtil.isVideoSizeTooLarge(file);
                    if (isTooLarge) {
                        throw new ApiException(StringUtil.getString(view.getContext(),
                                R.string.video_size_too_large_hint, "1G"));
                    }
                }
            }
            Observable httpResultObservable;
            // The attachment bean is checked first. A ConvertFunc built with a null bean leaves
            // both fields null and ends in the unknown_exception branch.
            if (requestUploadAttUrlBean != null) {
                requestUploadAttUrlBean.setUploadFiles(files);
                FormBody body = BeanParamsUtil.initData(requestUploadAttUrlBean, view.getContext());

                httpResultObservable = RetrofitUtil.getInstance(view.getContext()).getMaterialService().uploadAtt(body)
                        .map(new HttpResultApiFunc<HttpResult>(view.getActivity()));
            } else if (requestUploadArtAttUrlBean != null) {
                requestUploadArtAttUrlBean.setUploadFiles(files);
                FormBody body = BeanParamsUtil.initData(requestUploadArtAttUrlBean, view.getContext());
                // Article attachments go to getArtAttsService().uploadArtAtt, while plain
                // attachments go to getMaterialService().uploadAtt.
                httpResultObservable = RetrofitUtil.getInstance(view.getContext()).getArtAttsService().uploadArtAtt(body)
                        .map(new HttpResultApiFunc<HttpResult>(view.getActivity()));
            } else {
                throw new ApiException(StringUtil.getString(view.getContext(), R.string.unknown_exception));
            }
            return httpResultObservable;
        }
    }
}
