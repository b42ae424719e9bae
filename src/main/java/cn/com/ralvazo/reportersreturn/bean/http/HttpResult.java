package cn.com.ralvazo.reportersreturn.bean.http;

/**
 * ck_api 与街拍直播接口的返回结构 {code, result}
 */
public class HttpResult<T> {
    private int code;
    private T result;

    public int getCode() {
        return code;
    }

    public T getResult() {
        return result;
    }
}
