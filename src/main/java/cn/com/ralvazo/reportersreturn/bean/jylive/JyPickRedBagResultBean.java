package cn.com.ralvazo.reportersreturn.bean.jylive;

/**
 * 抢红包的消息
 */
public class JyPickRedBagResultBean extends JyRedBagBaseResultBean {
    /** 提示消息，文字在 content 中 */
    private JyChatResultBean msg;

    public JyChatResultBean getMsg() {
        return msg;
    }
}
