package cn.com.ralvazo.reportersreturn.view;

/**
 * 带菜单的页面（ViewUtil.setContentViewForMenu）以及锁屏页面的基类
 */
public abstract class BaseFragmentActivity extends CmsBaseActivity {
}
