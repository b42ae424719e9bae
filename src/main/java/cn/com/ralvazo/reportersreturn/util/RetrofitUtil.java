package cn.com.ralvazo.reportersreturn.util;

import android.content.Context;
import android.text.TextUtils;

import cn.com.ralvazo.reportersreturn.bean.UserCenterUrlBean;
import cn.com.ralvazo.reportersreturn.bean.usercenter.ProgRootResultBean;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.enums.UrlEnum;
import cn.com.ralvazo.reportersreturn.exception.ApiException;
import cn.com.ralvazo.reportersreturn.service.art.ArtAttsService;
import cn.com.ralvazo.reportersreturn.service.art.ArtService;
import cn.com.ralvazo.reportersreturn.service.category.CategoryService;
import cn.com.ralvazo.reportersreturn.service.dept.DeptService;
import cn.com.ralvazo.reportersreturn.service.download.DownloadService;
import cn.com.ralvazo.reportersreturn.service.dynamic.DynamicService;
import cn.com.ralvazo.reportersreturn.service.jylive.JyLiveService;
import cn.com.ralvazo.reportersreturn.service.live.LiveRoomService;
import cn.com.ralvazo.reportersreturn.service.location.LocationService;
import cn.com.ralvazo.reportersreturn.service.material.MaterialService;
import cn.com.ralvazo.reportersreturn.service.ossupload.OSSUploadService;
import cn.com.ralvazo.reportersreturn.service.subject.SubjectService;
import cn.com.ralvazo.reportersreturn.service.sys.SysService;
import cn.com.ralvazo.reportersreturn.service.sys.TrainingUpdateService;
import cn.com.ralvazo.reportersreturn.service.user.UserService;
import cn.com.ralvazo.reportersreturn.service.usercenter.UserCenterRestService;
import cn.com.ralvazo.reportersreturn.service.usercenter.UserCenterService;
import cn.com.ralvazo.reportersreturn.service.usersetting.UserSettingService;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @类名称：Retrofit工具类
 * @类描述：按接口所属的后台取基地址创建service：
 * ck_api 为当前系统的 api_prog_root（或 ParamConst.BASE_URL_PUB_TMP），
 * 用户中心为当前扫码系统的 userCenterUrl，街拍直播为登录返回的 jyLiveLink
 */
public class RetrofitUtil {

    /**
     * 方法全部使用绝对地址（@Url）的service的占位基地址，不会被请求
     */
    private static final String ABSOLUTE_URL_PLACEHOLDER_BASE = "http://localhost/";

    private static final int CONNECT_TIMEOUT = 15;
    private static final int READ_WRITE_TIMEOUT = 120;

    private static RetrofitUtil instance;

    private final Context context;
    private final OkHttpClient client;
    private final Map<String, Retrofit> retrofitMap = new HashMap<>();

    private RetrofitUtil(Context context) {
        this.context = context;
        client = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_WRITE_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(READ_WRITE_TIMEOUT, TimeUnit.SECONDS)
                .build();
    }

    public static synchronized RetrofitUtil getInstance(Context context) {
        if (instance == null) {
            Context appContext = context.getApplicationContext();
            instance = new RetrofitUtil(appContext == null ? context : appContext);
        }
        return instance;
    }

    /**
     * 在io线程请求，在主线程回调
     */
    public void toSubscribe(Observable observable, Subscriber subscriber) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    ////////////////////////////////////////////////////////////ck_api

    public ArtService getArtService() {
        return ck().create(ArtService.class);
    }

    public ArtAttsService getArtAttsService() {
        return ck().create(ArtAttsService.class);
    }

    public MaterialService getMaterialService() {
        return ck().create(MaterialService.class);
    }

    public CategoryService getCategoryService() {
        return ck().create(CategoryService.class);
    }

    public DeptService getDeptService() {
        return ck().create(DeptService.class);
    }

    public SubjectService getSubjectService() {
        return ck().create(SubjectService.class);
    }

    public LocationService getLocationService() {
        return ck().create(LocationService.class);
    }

    public LiveRoomService getLiveRoomService() {
        return ck().create(LiveRoomService.class);
    }

    public SysService getSysService() {
        return ck().create(SysService.class);
    }

    public TrainingUpdateService getTrainingUpdateService() {
        return ck().create(TrainingUpdateService.class);
    }

    public UserService getUserService() {
        return ck().create(UserService.class);
    }

    public UserSettingService getUserSettingService() {
        return ck().create(UserSettingService.class);
    }

    public OSSUploadService getOSSUploadService() {
        return ck().create(OSSUploadService.class);
    }

    ////////////////////////////////////////////////////////////街拍直播

    public JyLiveService getJyLiveService() {
        String url = ParamConst.JY_LIVE_BASE_URL_PUB;
        if (TextUtils.isEmpty(url)) {
            url = StaticUtil.getCurLoginBean(context).getJyLiveLink();
        }
        return getRetrofit(url).create(JyLiveService.class);
    }

    ////////////////////////////////////////////////////////////用户中心

    public UserCenterService getUserCenterService() {
        return userCenter().create(UserCenterService.class);
    }

    public UserCenterRestService getUserCenterRestService() {
        return userCenter().create(UserCenterRestService.class);
    }

    ////////////////////////////////////////////////////////////绝对地址

    public DownloadService getDownloadService() {
        return getRetrofit(ABSOLUTE_URL_PLACEHOLDER_BASE).create(DownloadService.class);
    }

    public DynamicService getDynamicService() {
        return getRetrofit(ABSOLUTE_URL_PLACEHOLDER_BASE).create(DynamicService.class);
    }

    private Retrofit ck() {
        ProgRootResultBean progRoot = StaticUtil.getCurProgRoot(context);
        String url = progRoot == null ? null : progRoot.getApi_prog_root();
        if (TextUtils.isEmpty(url) && ParamConst.CUR_URL == UrlEnum.URL_PUB_TMP) {
            url = ParamConst.BASE_URL_PUB_TMP;
        }
        return getRetrofit(url);
    }

    private Retrofit userCenter() {
        UserCenterUrlBean cur = UserCenterKits.getCurUserCenterUrl();
        String url = cur == null ? null : cur.getUserCenterUrl();
        if (TextUtils.isEmpty(url)) {
            url = ParamConst.USER_CENTER_BASE_URL_PUB_TMP;
        }
        return getRetrofit(url);
    }

    /**
     * 每个基地址一个Retrofit，基地址为空时抛出ApiException
     */
    private synchronized Retrofit getRetrofit(String baseUrl) {
        if (TextUtils.isEmpty(baseUrl)) {
            throw new ApiException("未配置服务器地址");
        }
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        Retrofit retrofit = retrofitMap.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            retrofitMap.put(baseUrl, retrofit);
        }
        return retrofit;
    }
}
