package cn.com.ralvazo.reportersreturn.enums;

/**
 * 用户中心登录检查的结果
 */
public enum LoginCheckEnum {
    /** 应用未授权，需要进入授权页面 */
    IS_AUTHORITY,
    /** 需要进行手机短信验证 */
    NEED_PHONE_CHECK
}
