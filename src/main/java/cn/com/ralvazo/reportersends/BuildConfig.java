package cn.com.ralvazo.reportersends;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "cn.com.ralvazo.MediaReporter";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "anzhuo_shichang";
  public static final int VERSION_CODE = 19;
  public static final String VERSION_NAME = "1.0.23";
  public static final String IMAGE_BASE_PATH = "MediaReporter";
  public static final String USER_CENTER_BASE_URL_PUB_TMP = "";
}
