package cn.com.ralvazo.reportersreturn.bean.jylive;

/**
 * 发红包的消息
 */
public class JyRaiseRedBagResultBean extends JyRedBagBaseResultBean {
    /** 提示文字 */
    private String msg;

    public String getMsg() {
        return msg;
    }
}
