package cn.com.ralvazo.reportersreturn.view;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * 应用的 Application，记录打开的 Activity
 */
public class SysApplication extends CmsBaseApplication {

    private List<Activity> activities = new LinkedList<>();

    public static SysApplication getInstance() {
        return (SysApplication) instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
