/*
 * Unwraps a UserCenterHttpResult in the same way as UserCenterApiFunc, except that the failure
 * message is the result's text rather than the msg field. Code 1 returns the result. Code -100
 * outside LoginActivity adds "[-99999999]" to the front of the message. Every other failure throws
 * the text unchanged.
 */
package cn.com.ralvazo.reportersreturn.retrofit.function;

import cn.com.ralvazo.reportersreturn.bean.http.UserCenterHttpResult;
import cn.com.ralvazo.reportersreturn.exception.ApiException;
import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;
import cn.com.ralvazo.reportersreturn.view.login.LoginActivity;

import rx.functions.Func1;

public class UserCenterUtilAddProgRootApiFunc implements Func1<UserCenterHttpResult, Object> {

    private static final String TAG = UserCenterUtilAddProgRootApiFunc.class.getSimpleName();

    private ICmsBaseView view;

    public UserCenterUtilAddProgRootApiFunc(ICmsBaseView view) {
        this.view = view;
    }

    @Override
    public Object call(UserCenterHttpResult userCenterHttpResult) {
        int code = userCenterHttpResult.getCode();
        Object result = userCenterHttpResult.getResult();
        if (code == 1) {
            return result;
        } else {
            // The message comes from result, not from the reply's msg field.
            final String msg = result.toString();
            if (!(view.getActivity() instanceof LoginActivity) && code == -100) {
                throw new ApiException("[-99999999]" + msg);
            } else {
                throw new ApiException(msg);
            }
        }
    }
}
