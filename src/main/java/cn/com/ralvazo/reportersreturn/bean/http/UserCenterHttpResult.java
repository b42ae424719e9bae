package cn.com.ralvazo.reportersreturn.bean.http;

/**
 * 用户中心接口的返回结构 {code, msg, result}
 */
public class UserCenterHttpResult {
    private int code;
    private String msg;
    private Object result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getResult() {
        return result;
    }
}
