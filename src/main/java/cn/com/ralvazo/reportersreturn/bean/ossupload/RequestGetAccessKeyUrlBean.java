package cn.com.ralvazo.reportersreturn.bean.ossupload;

import cn.com.ralvazo.reportersreturn.annotation.UrlParamAnnotation;

import java.io.Serializable;

/**
 * 获取OSS上传凭证的请求参数
 */
public class RequestGetAccessKeyUrlBean implements Serializable {

    /** 上传所属部门 */
    @UrlParamAnnotation
    private String cloudId;
    /** 附件类型（pic / video） */
    @UrlParamAnnotation
    private String attType;

    public void setCloudId(String cloudId) {
        this.cloudId = cloudId;
    }

    public String getAttType() {
        return attType;
    }

    public void setAttType(String attType) {
        this.attType = attType;
    }
}
