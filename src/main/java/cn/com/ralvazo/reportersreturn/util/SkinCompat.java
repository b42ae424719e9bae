package cn.com.ralvazo.reportersreturn.util;

/**
 * 皮肤（状态栏样式）相关
 */
public class SkinCompat {

    /**
     * 需要决定状态栏样式的页面实现此接口
     */
    public interface JYSkinDelegate {
        /**
         * @return 状态栏是否为浅色（浅色时用深色文字）
         */
        boolean sbIsLight();
    }
}
