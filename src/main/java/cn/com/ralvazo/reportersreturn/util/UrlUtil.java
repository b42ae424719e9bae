package cn.com.ralvazo.reportersreturn.util;

import android.content.Context;
import android.text.TextUtils;

import cn.com.ralvazo.reportersreturn.bean.usercenter.ProgRootResultBean;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;

/**
 * @类名称：url工具类
 */
public class UrlUtil {

    /**
     * 把服务器返回的图片地址转成可加载的完整地址：
     * http://、https://、file:// 开头的原样返回，相对地址拼在新闻内容地址（eimage）前，
     * 没有eimage地址时拼在当前ck_api根地址前；空地址返回""
     */
    public static String convertImgUrl(String url, Context context) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.startsWith(ParamConst.START_WITH_HTTP) || url.startsWith(ParamConst.START_WITH_HTTPS)
                || url.startsWith(ParamConst.START_WITH_FILE)) {
            return url;
        }
        String root = StaticUtil.getEimageProgRoot(context);
        if (TextUtils.isEmpty(root)) {
            ProgRootResultBean progRoot = StaticUtil.getCurProgRoot(context);
            root = progRoot == null ? null : progRoot.getApi_prog_root();
        }
        if (TextUtils.isEmpty(root)) {
            return url;
        }
        if (root.endsWith("/") && url.startsWith("/")) {
            return root + url.substring(1);
        } else if (!root.endsWith("/") && !url.startsWith("/")) {
            return root + "/" + url;
        }
        return root + url;
    }
}
