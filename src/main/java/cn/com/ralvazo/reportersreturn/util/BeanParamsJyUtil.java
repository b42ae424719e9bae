package cn.com.ralvazo.reportersreturn.util;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

import okhttp3.FormBody;

/**
 * @类名称：街拍直播接口的参数工具类
 */
public class BeanParamsJyUtil {

    /**
     * 直播接口请求参数：bean（可为null）的 @UrlParamAnnotation 参数，再加上登录得到的 token（bean中没有时）
     */
    public static FormBody initData4Jy(Object bean, Context context) {
        Set<String> names = new HashSet<>();
        FormBody.Builder builder = BeanParamsUtil.initBuilder(bean, names);
        BeanParamsUtil.addIfAbsent(builder, names, "token", StaticUtil.getCurLoginBean(context).getToken());
        return builder.build();
    }
}
