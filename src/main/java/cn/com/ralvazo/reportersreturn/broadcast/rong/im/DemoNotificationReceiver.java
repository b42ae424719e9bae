/*
 * Declares an empty class with no fields, methods or receiving behaviour.
 */
package cn.com.ralvazo.reportersreturn.broadcast.rong.im;

public class DemoNotificationReceiver {
}
