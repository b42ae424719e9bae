package cn.com.ralvazo.reportersreturn.enums;

/**
 * url环境，ParamConst.CUR_URL 指定当前使用的环境
 */
public enum UrlEnum {
    /** 运行时由登录结果设置的环境（ParamConst.BASE_URL_PUB_TMP） */
    URL_PUB_TMP
}
