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
}
