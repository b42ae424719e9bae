/*
 * Runs the user-center authority step for the signed-in user, then routes to SMS verification or
 * back to login. authorityLogin reads the saved user-center result and sends its refresh token,
 * with the user-center app id and the device id, to appAuthorityDo. It then subscribes a
 * ProgressSubscriber, which wraps authoritySubscriberListener, to the response mapped by
 * UserCenterApiFunc. prevUserCenterResultBean is the state shared between the request and the
 * listener, so authorityLogin must run before the listener's next is called.
 */
package cn.com.ralvazo.reportersreturn.presenter.login;

import android.content.Intent;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.usercenter.RequestAppAuthorityDoBean;
import cn.com.ralvazo.reportersreturn.bean.usercenter.UserCenterResultBean;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.listener.subscriber.DefaultSubscriberListener;
import cn.com.ralvazo.reportersreturn.listener.subscriber.SubscriberListener;
import cn.com.ralvazo.reportersreturn.presenter.BasePresenter;
import cn.com.ralvazo.reportersreturn.retrofit.function.HttpResultApiFunc;
import cn.com.ralvazo.reportersreturn.retrofit.function.UserCenterApiFunc;
import cn.com.ralvazo.reportersreturn.subscriber.ProgressSubscriber;
import cn.com.ralvazo.reportersreturn.util.ActivityJumpUtil;
import cn.com.ralvazo.reportersreturn.util.BeanParamsUtil;
import cn.com.ralvazo.reportersreturn.util.ParamsUtil;
import cn.com.ralvazo.reportersreturn.util.RetrofitUtil;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.view.login.IAuthorityView;
import cn.com.ralvazo.reportersreturn.view.login.SmsCheckActivity;

import okhttp3.FormBody;

import rx.Observable;
import rx.functions.Func1;

public class AuthorityPresenter extends BasePresenter implements IAuthorityPresenter {

    private static final String TAG = AuthorityPresenter.class.getSimpleName();

    private IAuthorityView view;
    private SubscriberListener authoritySubscriberListener;
    /**
     * Set by authorityLogin. The listener copies its refresh token into the new result, so next
     * throws a NullPointerException if it runs before this field is set.
     */
    private UserCenterResultBean prevUserCenterResultBean;

    public AuthorityPresenter(IAuthorityView view){
        super(view);
        this.view= view;
        initListener();
    }

    private void initListener() {
        authoritySubscriberListener=new DefaultSubscriberListener(view.getActivity(), StringUtil.getString(view.getActivity(), R.string.authority_ing)) {
            @Override
            public void next(Object object) {
                // The round trip through Gson turns the mapped response object, whatever its
                // runtime type, into a UserCenterResultBean with matching field names.
                String userCenterResultBeanStr = getGson().toJson(object);
                UserCenterResultBean userCenterResultBean = getGson().fromJson(userCenterResultBeanStr, UserCenterResultBean.class);
                // The saved bean keeps the refresh token that was sent in the request and is
                // flagged as authorized before it is stored as the current user-center result.
                userCenterResultBean.setRefreshToken(prevUserCenterResultBean.getRefreshToken());
                userCenterResultBean.setAuthority(true);
                StaticUtil.saveCurUserCenterResultBean(userCenterResultBean, view.getContext());
                if (userCenterResultBean.isNeedPhoneCheck()) {// 需要进行手机验证
                    // The resultCode extra tells SmsCheckActivity which result code to return, and
                    // it is started with the authority-to-SMS request code so the result is
                    // delivered back to this activity.
                    Intent intent = new Intent(view.getActivity(), SmsCheckActivity.class);
                    intent.putExtra("resultCode", ParamConst.SMS_CHECK_ACTIVITY_BACK_TO_AUTHORITY_ACTIVITY_RESULT_CODE);
                    view.getActivity().startActivityForResult(intent, ParamConst.AUTHORITY_ACTIVITY_TO_SMS_CHECK_ACTIVITY_REQUEST_CODE);
                } else {
                    // When no phone check is needed, an empty Intent goes back to the previous
                    // activity with the back-to-login result code.
                    ActivityJumpUtil.takeParamsBackToPrevActivity(view.getActivity(), new Intent(), ParamConst.AUTHORITY_ACTIVITY_BACK_TO_LOGIN_ACTIVITY_RESULT_CODE, true);
                }
            }
        };
    }

    @Override
    public void authorityLogin() {

        ProgressSubscriber progressSubscriber=new ProgressSubscriber<Object>(authoritySubscriberListener,
                StringUtil.getString(view.getContext(), R.string.authority_ing), view.getActivity());
        // Kept in the field because both the request below and the listener's next need the same
        // refresh token. The request below dereferences it, so a saved user-center result must
        // exist.
        prevUserCenterResultBean= StaticUtil.getCurUserCenterResultBean(view.getContext());
        RequestAppAuthorityDoBean requestAppAuthorityDoBean=new RequestAppAuthorityDoBean();
        requestAppAuthorityDoBean.setAppId(StaticUtil.getUserCenterAppId());
        requestAppAuthorityDoBean.setRefreshToken(prevUserCenterResultBean.getRefreshToken());
        requestAppAuthorityDoBean.setDevId(ParamsUtil.getDeviceID(view.getContext()));
        FormBody body = BeanParamsUtil.initUserCenterData(requestAppAuthorityDoBean, view.getContext());

        // This is the observable passed to toSubscribe, with UserCenterApiFunc applied to the
        // appAuthorityDo response.
        Observable observable = RetrofitUtil.getInstance(view.getContext()).getUserCenterService().appAuthorityDo(body)
                .map(new UserCenterApiFunc(view.getActivity()));
        observable.flatMap(new Func1() {
                    @Override
                    public Observable call(Object object) {
                        String userCenterResultBeanStr = getGson().toJson(object);
                        UserCenterResultBean userCenterResultBean = getGson().fromJson(userCenterResultBeanStr, UserCenterResultBean.class);
                        userCenterResultBean.setRefreshToken(prevUserCenterResultBean.getRefreshToken());
                        userCenterResultBean.setAuthority(true);
                        StaticUtil.saveCurUserCenterResultBean(userCenterResultBean, view.getContext());
                        return userCenterResultBean.isNeedPhoneCheck() ? Observable.just(true) : Observable.just(false);
                    }
                })
                .map(new HttpResultApiFunc<>(view.getActivity()));
        toSubscribe(observable,progressSubscriber);
    }
}
