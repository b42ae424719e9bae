/*
 * Unwraps a QR-code lookup reply. Code 1 returns the raw result as an Object. Any other code
 * throws ApiException with the localized unknown_qrcode_hint text.
 */
package cn.com.ralvazo.reportersreturn.retrofit.function;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.http.HttpResult;
import cn.com.ralvazo.reportersreturn.exception.ApiException;
import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

import rx.functions.Func1;

/**
 * Describe : 解析二维码请求返回的HttpResult，失败时提示无法识别的二维码
 */
public class QrCodeApiFunc implements Func1<HttpResult, Object> {

    private static final String TAG = QrCodeApiFunc.class.getSimpleName();

    private ICmsBaseView view;

    public QrCodeApiFunc(ICmsBaseView view) {
        this.view = view;
    }

    @Override
    public Object call(HttpResult userCenterHttpResult) {

        if (userCenterHttpResult.getCode() == 1) {
            return userCenterHttpResult.getResult();
        } else {
            // The server's result is not used in the error, so every failure code shows the same
            // hint.
            String err = view.getContext().getString(R.string.unknown_qrcode_hint);
            throw new ApiException(err);
        }
    }
}
