package cn.com.ralvazo.reportersreturn.bean.jylive;

import java.io.Serializable;

/**
 * 聊天室中的一条评论或礼物。kind 为 text 时 content 是评论，为 gift 时 content 是礼物id
 */
public class JyChatResultBean implements Serializable {
    /** 类型（EnumOpenFireType） */
    private String kind;
    /** 发送者 */
    private String name;
    /** 内容 */
    private String content;
    /** 礼物个数 */
    private int count;
    /** @的用户，没有时为null */
    private At at;

    public String getKind() {
        return kind;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public At getAt() {
        return at;
    }

    /**
     * 被@的用户
     */
    public static class At implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
