package cn.com.ralvazo.reportersreturn.bean.ossupload;

import java.io.Serializable;

/**
 * OSS上传凭证（getAccessKey）。expiration 是 ISO8601 的 GMT 时间（如 2024-01-02T03:04:05Z），
 * 大小限制的单位是字节；bucket、endpoint 是上传的目标
 */
public class OSSUploadResultBean implements Serializable {
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    /** 凭证过期时间 */
    private String expiration;
    /** 图片大小上限 */
    private long picLimitSize;
    /** 视频大小上限 */
    private long videoLimitSize;
    /** 存储空间 */
    private String bucket;
    /** OSS服务地址 */
    private String endpoint;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getExpiration() {
        return expiration;
    }

    public long getPicLimitSize() {
        return picLimitSize;
    }

    public long getVideoLimitSize() {
        return videoLimitSize;
    }

    public String getBucket() {
        return bucket;
    }

    public String getEndpoint() {
        return endpoint;
    }
}
