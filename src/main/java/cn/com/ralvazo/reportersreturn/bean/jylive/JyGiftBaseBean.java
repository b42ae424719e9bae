package cn.com.ralvazo.reportersreturn.bean.jylive;

import java.io.Serializable;
import java.util.List;

/**
 * 礼物列表（getGiftList）
 */
public class JyGiftBaseBean implements Serializable {
    /** 礼物 */
    private List<JyGiftCountBean> gifts;

    public List<JyGiftCountBean> getGifts() {
        return gifts;
    }
}
