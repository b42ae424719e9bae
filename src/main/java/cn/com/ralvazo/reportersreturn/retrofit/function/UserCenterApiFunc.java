/*
 * Unwraps a UserCenterHttpResult. Code 1 returns the result. A failure takes its message from the
 * reply's msg field. Code -100 adds the "[-99999999]" prefix only when the current activity is not
 * LoginActivity. The type parameter T does not affect the returned type, which is always Object.
 */
package cn.com.ralvazo.reportersreturn.retrofit.function;

import cn.com.ralvazo.reportersreturn.bean.http.UserCenterHttpResult;
import cn.com.ralvazo.reportersreturn.exception.ApiException;
import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;
import cn.com.ralvazo.reportersreturn.view.login.LoginActivity;

import rx.functions.Func1;

/**
 * Describe : 在Http请求服务器返回的结果使用UserCenterHttpResult包裹
 */
public class UserCenterApiFunc<T> implements Func1<UserCenterHttpResult, Object> {

    private static final String TAG = UserCenterApiFunc.class.getSimpleName();

    private ICmsBaseView view;

    public UserCenterApiFunc(ICmsBaseView view) {
        this.view = view;
    }

    @Override
    public Object call(UserCenterHttpResult userCenterHttpResult) {

        int code = userCenterHttpResult.getCode();
        Object result = userCenterHttpResult.getResult();
        final String msg = userCenterHttpResult.getMsg();
        if (code == 1) {
            return result;
        } else {
            // For example, code -100 with msg "timeout" gives "[-99999999]timeout" on other
            // screens but plain "timeout" on the login screen.
            if (!(view.getActivity() instanceof LoginActivity) && code == -100) {
                throw new ApiException("[-99999999]" + msg);
            } else {
                throw new ApiException(msg);
            }
        }
    }
}
