package cn.com.ralvazo.reportersreturn.util;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化工具类
 */
public class TimeUtil {

    private static final String YMDHMS = "yyyy-MM-dd HH:mm:ss";

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** 用于文件名的时间戳，如 20240102030405 */
    public static String getStrYMDHMSNoConnector() {
        return format("yyyyMMddHHmmss", new Date());
    }

    /** 用于文件名的带毫秒时间戳，如 20240102030405678 */
    public static String getStrYMDHMSsNoConnector() {
        return format("yyyyMMddHHmmssSSS", new Date());
    }

    /** 如 2024-01-02 03:04 */
    public static String getStrY2MHHM(long time) {
        return format("yyyy-MM-dd HH:mm", new Date(time));
    }

    /** 时间文字（毫秒数或 yyyy-MM-dd HH:mm:ss）转成 01-02 03:04，无法识别时原样返回 */
    public static String getStrMHHM(String time) {
        Date date = parse(time);
        return date == null ? (time == null ? "" : time) : format("MM-dd HH:mm", date);
    }

    /** 如 2024-01-02 03:04:05 */
    public static String getStrYMDHMS(Date date) {
        return format(YMDHMS, date);
    }

    /**
     * 解析 yyyy-MM-dd HH:mm:ss 格式的时间，为空或格式不对时返回当前时间
     */
    public static Date getDateYMDHMS(String time, Context context) {
        Date date = parse(time);
        return date == null ? new Date() : date;
    }

    /** 十二小时制的中文时间，如 上午8:30 */
    public static String getStr12HMChina(Date date) {
        return format("ah:mm", date);
    }

    private static Date parse(String time) {
        if (StringUtil.isEmpty(time)) {
            return null;
        }
        String trimmed = time.trim();
        if (trimmed.matches("\\d+")) {
            return new Date(Long.parseLong(trimmed));
        }
        String[] patterns = {YMDHMS, "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(trimmed);
            } catch (ParseException e) {
                // 尝试下一个格式
            }
        }
        return null;
    }
}
