package cn.com.ralvazo.reportersreturn.util;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;

/**
 * @类名称：json工具类
 */
public class JsonUtil {

    /**
     * 把gson按double读出的整数id（如"123.0"、"1.2E8"）还原成普通的整数字符串（"123"、"120000000"）；
     * 不是数字或带小数的值原样返回，null返回null
     */
    public static String parseLongNumberToString(String number) {
        if (number == null) {
            return null;
        }
        String str = number.trim();
        // 普通整数字符串（如"007"）不做处理
        if (!str.matches("[-+]?\\d+(\\.\\d+)?([eE][-+]?\\d+)?") || str.matches("[-+]?\\d+")) {
            return number;
        }
        BigDecimal decimal = new BigDecimal(str);
        if (decimal.signum() == 0) {
            return "0";
        }
        BigDecimal stripped = decimal.stripTrailingZeros();
        if (stripped.scale() > 0) {
            return number;
        }
        return stripped.toBigInteger().toString();
    }

    /**
     * 取jsonArray中指定位置的JSONObject，不是对象或越界时返回null
     */
    public static JSONObject getJSONObject(JSONArray jsonArray, int index) {
        return jsonArray.optJSONObject(index);
    }
}
