/*
 * Holds nothing but a log tag taken from its class's simple name.
 */
package cn.com.ralvazo.reportersreturn.presenter.lock;

public class LoginUtil {
    private static final String TAG = LoginUtil.class.getSimpleName();

}
