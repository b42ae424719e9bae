package cn.com.ralvazo.reportersreturn.bean.art;

import java.io.Serializable;

/**
 * 稿件列表中的一条稿件。SharedPreUtil 把它序列化成字符串在页面间传递
 */
public class ArtListBean implements Serializable {
    /** 稿件id */
    private long artId;
    /** 标题 */
    private String title;
    /** 修改时间（毫秒） */
    private long modDate;

    public long getArtId() {
        return artId;
    }

    public String getTitle() {
        return title;
    }

    public long getModDate() {
        return modDate;
    }
}
