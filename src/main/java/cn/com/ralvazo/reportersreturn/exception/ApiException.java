package cn.com.ralvazo.reportersreturn.exception;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.view.CmsBaseActivity;

/**
 * 接口返回错误时抛出的异常
 */
public class ApiException extends RuntimeException {

    public ApiException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * 由错误码生成信息，如 -99999999 生成需要重新登录的提示
     */
    public ApiException(int code, CmsBaseActivity activity) {
        super("[" + code + "]" + StringUtil.getString(activity, R.string.need_relogin_title));
    }
}
