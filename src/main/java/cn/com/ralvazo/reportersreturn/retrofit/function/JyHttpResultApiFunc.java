/*
 * Unwrapper for Jy replies. Code 1 returns the result cast to T, and code -2 throws the -99999999
 * ApiException. Unlike HttpResultApiFunc, there are no -1 or -100 cases, so those codes go to the
 * general branch. That branch throws the result's text, or the request_error string when the
 * result is null.
 */
package cn.com.ralvazo.reportersreturn.retrofit.function;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.http.HttpResult;
import cn.com.ralvazo.reportersreturn.exception.ApiException;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.view.CmsBaseActivity;

import rx.functions.Func1;

/**
 * description:Jy接口返回结果处理
 */
public class JyHttpResultApiFunc<T> implements Func1<HttpResult, T> {

    private static final String TAG = JyHttpResultApiFunc.class.getSimpleName();

    private CmsBaseActivity activity;

    public JyHttpResultApiFunc(CmsBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public T call(HttpResult httpResult) {
        int code = httpResult.getCode();
        T t = (T) httpResult.getResult();
        if (code == 1) {
            return t;
        } else if (code == -2) {
            //token无效，重新登录
            throw new ApiException(-99999999, activity);
        } else {
            // For example, code -100 with result "expired" throws ApiException("expired") with no
            // "[-99999999]" prefix.
            if (t != null) {
                throw new ApiException(t.toString());
            } else {
                throw new ApiException(StringUtil.getString(activity, R.string
                    .request_error));
            }
        }
    }

}
