package cn.com.ralvazo.reportersreturn.bean.sys;

import java.io.Serializable;

/**
 * 培训升级信息（hub_reporter/training_update.json）
 */
public class TrainingUpdateBean implements Serializable {
    /** 最新版本号，如 1.0.24 */
    private String latest_version;
    /** android安装包下载地址 */
    private String android_url;

    public String getLatest_version() {
        return latest_version;
    }

    public void setLatest_version(String latest_version) {
        this.latest_version = latest_version;
    }

    public String getAndroid_url() {
        return android_url;
    }

    public void setAndroid_url(String android_url) {
        this.android_url = android_url;
    }
}
