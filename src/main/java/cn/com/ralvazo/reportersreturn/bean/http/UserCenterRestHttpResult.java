package cn.com.ralvazo.reportersreturn.bean.http;

/**
 * 用户中心 rest 接口的返回结构 {code, result}
 */
public class UserCenterRestHttpResult {
    private int code;
    private Object result;

    public int getCode() {
        return code;
    }

    public Object getResult() {
        return result;
    }
}
