/*
 * Keeps a static reference to the application object, assigned in the constructor so that it is
 * set before onCreate runs.
 */
package cn.com.ralvazo.reportersreturn.view;

import android.app.Application;

public class CmsBaseApplication extends Application {

    public static CmsBaseApplication instance = null;
    private static final String TAG = CmsBaseApplication.class.getSimpleName();

    public CmsBaseApplication() {
        instance = this;
    }
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
