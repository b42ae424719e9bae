/*
 * Unwraps an HttpResult inside an Rx map step. Code 1 returns the result, cast unchecked to T.
 * Every other code throws ApiException: code -1 uses the -99999999 constructor with the activity,
 * code -100 puts "[-99999999]" before the result text, and any other code uses the result's text
 * or, if the result is null, the request_error string.
 */
package cn.com.ralvazo.reportersreturn.retrofit.function;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.http.HttpResult;
import cn.com.ralvazo.reportersreturn.exception.ApiException;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.view.CmsBaseActivity;

import rx.functions.Func1;

/**
 * Describe : 解析HttpResult包裹的返回结果，code为1时返回result
 */
public class HttpResultApiFunc<T> implements Func1<HttpResult, T> {

    private static final String TAG = HttpResultApiFunc.class.getSimpleName();

    private CmsBaseActivity activity;

    public HttpResultApiFunc(CmsBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public T call(HttpResult httpResult) {
        int code = httpResult.getCode();
        // Because of erasure this cast checks nothing at runtime, so a wrong type fails later
        // where the caller uses the value.
        T t = (T) httpResult.getResult();
        if (code == 1) {
            return t;
        } else if (code == -1) {
            throw new ApiException(-99999999, activity);
        } else if(code == -100){
            // String concatenation turns a null result into "[-99999999]null" rather than
            // throwing.
            throw new ApiException("[-99999999]" + t);
        } else {
            if (t != null) {
                throw new ApiException(t.toString());
            } else {
                throw new ApiException(StringUtil.getString(activity, R.string
                        .request_error));
            }
        }
    }

}
