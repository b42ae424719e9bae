package cn.com.ralvazo.reportersreturn.bean.live;

import cn.com.ralvazo.reportersreturn.annotation.SharedPreSaveAnnotation;

/**
 * 直播间列表中的直播间
 */
public class LiveRoomBean extends LiveRoomBaseBean {
    /** 开始时间 */
    @SharedPreSaveAnnotation
    private String startDate;
    /** 结束时间 */
    @SharedPreSaveAnnotation
    private String endDate;

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
