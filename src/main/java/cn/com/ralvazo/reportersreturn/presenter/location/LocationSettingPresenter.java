/*
 * Sends a remove-location request to the server and reports the outcome on the location settings
 * view. removeLocation builds a form body holding the app id, maps the response through
 * HttpResultApiFunc and hands it to a ProgressSubscriber that shows a removing message. A success
 * reaches removeLocationListener, which shows a success toast, and a failure reaches callback,
 * which shows an error text. Both paths end by calling closeUploadLocation on the view. Both
 * handlers are built once in the constructor and reused by every call.
 */
package cn.com.ralvazo.reportersreturn.presenter.location;

import android.widget.Toast;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.location.RequestRemoveLocationUrlBean;
import cn.com.ralvazo.reportersreturn.callback.http.CommonHttpErrorCallback;
import cn.com.ralvazo.reportersreturn.callback.http.HttpErrorCallback;
import cn.com.ralvazo.reportersreturn.exception.ApiException;
import cn.com.ralvazo.reportersreturn.listener.subscriber.DefaultSubscriberListener;
import cn.com.ralvazo.reportersreturn.listener.subscriber.SubscriberListener;
import cn.com.ralvazo.reportersreturn.presenter.BasePresenter;
import cn.com.ralvazo.reportersreturn.retrofit.function.HttpResultApiFunc;
import cn.com.ralvazo.reportersreturn.subscriber.ProgressSubscriber;
import cn.com.ralvazo.reportersreturn.util.BeanParamsUtil;
import cn.com.ralvazo.reportersreturn.util.RetrofitUtil;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.view.security.ILocationSettingView;

import okhttp3.FormBody;

import rx.Observable;

public class LocationSettingPresenter extends BasePresenter implements ILocationSettingPresenter {

    private ProgressSubscriber subscriber;
    private ILocationSettingView view;
    private HttpErrorCallback callback;
    private SubscriberListener removeLocationListener;


    /**
     * this.view must be assigned before initListener runs, because the listener's constructor
     * argument reads view.getContext() at once.
     */
    public LocationSettingPresenter(ILocationSettingView view){
        super(view);

        this.view=view;
        initListener();
        callback=new CommonHttpErrorCallback(view.getActivity()) {
            @Override
            public void onError(Throwable e) {
                // An ApiException's own message is shown as is, and any other throwable gets the
                // fixed removal-failed string.
                if(e instanceof ApiException){
                    String msg = e.getMessage();
                    dealError(msg);
                }
                else {
                    dealError(StringUtil.getString(view.getContext(), R.string.remove_location_failed_hint));
                }
                // This runs after either branch, so closeUploadLocation is called for both kinds
                // of error, as on the success path.
                view.closeUploadLocation();
            }
        };

    }

    private void initListener() {
        removeLocationListener=new DefaultSubscriberListener(view.getContext()) {
            @Override
            public void next(Object object) {
                Toast.makeText(view.getContext(),
                        StringUtil.getString(view.getContext(), R.string.remove_location_success), Toast.LENGTH_SHORT).show();
                view.closeUploadLocation();
            }
        };
    }

    public void removeLocation(){
        RequestRemoveLocationUrlBean requestRemoveLocationUrlBean=new RequestRemoveLocationUrlBean();
        // The app id is the only field set on the request, and BeanParamsUtil turns the bean into
        // the form body sent to the service.
        requestRemoveLocationUrlBean.setAppId(StaticUtil.getCkAppId(view.getContext()));
        FormBody body = BeanParamsUtil.initData(requestRemoveLocationUrlBean, view.getContext());
        Observable observable = RetrofitUtil.getInstance(view.getContext()).getLocationService().
                removeLocation(body).map(new HttpResultApiFunc<>(view.getActivity()));
        // Each call makes a new local subscriber, but it gets the shared listener and error
        // callback, so repeated calls report through the same handlers.
        ProgressSubscriber subscriber=new ProgressSubscriber(removeLocationListener, StringUtil.getString(view.getContext(), R.string.removing_location), view.getActivity(), true, callback);
        toSubscribe(observable,subscriber);
    }
}
