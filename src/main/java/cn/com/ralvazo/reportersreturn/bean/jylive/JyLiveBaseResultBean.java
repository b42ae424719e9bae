package cn.com.ralvazo.reportersreturn.bean.jylive;

/**
 * 聊天室消息，message 的类型由 prevent 决定
 */
public class JyLiveBaseResultBean<T> extends JyLiveBaseParentResultBean {
    /** 消息内容 */
    private T message;

    public T getMessage() {
        return message;
    }
}
