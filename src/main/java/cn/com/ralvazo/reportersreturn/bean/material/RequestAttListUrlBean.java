package cn.com.ralvazo.reportersreturn.bean.material;

import cn.com.ralvazo.reportersreturn.annotation.UrlParamAnnotation;
import cn.com.ralvazo.reportersreturn.bean.Page;
import cn.com.ralvazo.reportersreturn.util.JsonUtil;

import java.io.Serializable;

/**
 * 素材列表请求（attList）
 */
public class RequestAttListUrlBean implements Serializable {
    /** 素材类型：pic 或 video */
    @UrlParamAnnotation(checkSort = 1, isCheck = true)
    private String attType;
    /** 素材状态（ArtStateEnum） */
    @UrlParamAnnotation(checkSort = 2, isCheck = true)
    private int state;
    /** 部门id */
    @UrlParamAnnotation
    private String deptId;
    /** 分页 */
    @UrlParamAnnotation
    private Page page;

    public String getAttType() {
        return attType;
    }

    public void setAttType(String attType) {
        this.attType = attType;
    }

    public void setState(int state) {
        this.state = state;
    }
}
