/*
 * Contract for alert dialogs: string resource ids for the two button labels and handlers given the
 * dialog for the positive and negative choice.
 */
package cn.com.ralvazo.reportersreturn.callback.alert;

import android.app.Dialog;

public interface AlertCallback {

    int getPositiveText();
    int getNegativeText();
    void positiveCallback(Dialog dialog);
    void negativeCallback(Dialog dialog);
}
