/*
 * Works like HttpResultApiFunc, but takes a typed HttpResult<T>, so the result needs no cast. Code
 * 1 returns it. Code -1 throws the -99999999 ApiException. Code -100 throws a message prefixed
 * with "[-99999999]". Any other code throws the result's text, or the request_error string when
 * the result is null.
 */
package cn.com.ralvazo.reportersreturn.retrofit.function;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.http.HttpResult;
import cn.com.ralvazo.reportersreturn.exception.ApiException;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.view.CmsBaseActivity;

import rx.functions.Func1;

public class HttpResultMultiRequestApiFunc<T> implements Func1<HttpResult<T>, T> {

    private static final String TAG = HttpResultMultiRequestApiFunc.class.getSimpleName();

    private CmsBaseActivity activity;

    public HttpResultMultiRequestApiFunc(CmsBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public T call(HttpResult<T> httpResult) {
        int code = httpResult.getCode();
        // No cast is needed because the input is already HttpResult<T>.
        T t = httpResult.getResult();
        if (code == 1) {
            return t;
        }else if (code == -1) {
            throw new ApiException(-99999999, activity);
        } else if(code == -100){
            // A null result here gives the message "[-99999999]null".
            throw new ApiException("[-99999999]" + t);
        }  else {
            if (t != null) {
                throw new ApiException(t.toString());
            } else {
                throw new ApiException(StringUtil.getString(activity, R.string
                        .request_error));
            }
        }
    }
}
