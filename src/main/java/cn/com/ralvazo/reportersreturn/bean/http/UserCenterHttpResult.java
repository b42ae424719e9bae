package cn.com.ralvazo.reportersreturn.bean.http;

/**
 * 用户中心接口的返回结构 {code, msg, result}；T 为 result 的类型（短信验证的 result 本身是 HttpResult）
 */
public class UserCenterHttpResult<T> {
    private int code;
    private String msg;
    private T result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }
}
