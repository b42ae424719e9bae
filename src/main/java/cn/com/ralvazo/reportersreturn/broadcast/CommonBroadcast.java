/*
 * Lets an Activity listen for app-internal broadcast actions and sends those actions itself. The
 * constructor builds one receiver that, depending on the action, closes the activity, refreshes
 * ArtAddActivity's enclosure counts or restarts location in RongImLiveActivity; it then registers
 * the receiver for the given actions and records the activity's task id. unregister uses that
 * task-id list so the receiver is not unregistered twice, and the varargs form also finishes the
 * activity. close, uploadArtAtt and refreshEnclosureCount broadcast app-wide, so every instance
 * registered for the action reacts.
 */
package cn.com.ralvazo.reportersreturn.broadcast;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import cn.com.ralvazo.reportersreturn.bean.art.EnclosureCountBean;
import cn.com.ralvazo.reportersreturn.util.SharedPreUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.view.art.ArtAddActivity;
import cn.com.ralvazo.reportersreturn.view.live.RongImLiveActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonBroadcast {

    /**
     * One receiver per instance, registered in the constructor and returned by getReceiver.
     */
    private BroadcastReceiver receiver;
    /**
     * Task ids of activities this instance has registered; unregister(Activity) treats presence in
     * this list as the receiver still being registered.
     */
    private List<Integer> activityTaskId = new ArrayList<Integer>();
    private Map<String, Activity> actionMap = new HashMap<String, Activity>();

    public CommonBroadcast(final Activity activity, String... intentFilterAction) {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // The receiver is unregistered before finishing so the finished activity leaves no
                // receiver behind.
                if (action.equals("cn.com.ralvazo.reportersreturn.close_activity")) {
                    activity.unregisterReceiver(this);
                    activity.finish();
                } else if (action.equals("cn.com.ralvazo.reportersreturn.upload_art_att")) {
                    if (activity instanceof ArtAddActivity) {
                        String attType = intent.getStringExtra("attType");
                        int attTypeNum = intent.getIntExtra("attTypeNum", 0);
                        ArtAddActivity artAddActivity = (ArtAddActivity) activity;
                        artAddActivity.refreshEnclosureCount(attType, attTypeNum);
                    } else {
                        activity.unregisterReceiver(receiver);
                        activity.finish();
                    }
                } else if (action.equals("cn.com.ralvazo.reportersreturn.refresh_unclosure_count")) {
                    if (activity instanceof ArtAddActivity) {
                        ArtAddActivity artAddActivity = (ArtAddActivity) activity;
                        String  enclosureCountBeanStr = intent.getStringExtra("enclosureCountBean");
                        if(StringUtil.isNotEmpty(enclosureCountBeanStr)){
                            EnclosureCountBean enclosureCountBean = SharedPreUtil.deSerializeObject(
                                    enclosureCountBeanStr, EnclosureCountBean.class);
                            artAddActivity.refreshEnclosureCount(enclosureCountBean);
                        }
                    } else {
                        activity.unregisterReceiver(receiver);
                        activity.finish();
                    }
                }else if (action.equals("cn.com.ralvazo.reportersreturn.restart_location")) {
                    if (activity instanceof RongImLiveActivity) {
                    	RongImLiveActivity rongImLiveActivity = (RongImLiveActivity) activity;
                    	rongImLiveActivity.restartLocation();
                    }
                }
            }
        };
        // With no actions passed the filter matches nothing, yet the receiver is still registered.
        IntentFilter filter = new IntentFilter();
        for (String action : intentFilterAction) {
            filter.addAction(action);
        }
        activity.registerReceiver(receiver, filter);
        //1.任务id存起来
        activityTaskId.add((activity.getTaskId()));
    }

    /**
     * Broadcast app-wide: every receiver listening for the close action finishes its activity,
     * including the caller's own if it registered that action.
     */
    public void close(Activity activity) {
        Intent intent = new Intent();
        intent.setAction("cn.com.ralvazo.reportersreturn.close_activity");
        activity.sendBroadcast(intent);
    }

    /**
     * Unregisters only when the activity's task id is recorded, then removes it, so a second call
     * does nothing. The cast to Integer makes remove drop the value, not the element at that
     * index: for task id 5 and a list [5], remove(5) by index would throw.
     */
    public void unregister(Activity activity) {
        int taskId = activity.getTaskId();
        if (activityTaskId.contains(taskId)) {
            //2.移除任务id
            activity.unregisterReceiver(receiver);
            activityTaskId.remove((Integer) taskId);
        }
    }

    /**
     * Each action that isRegister reports calls unregister, but the first success removes the task
     * id, so later actions do not unregister again. The activity is finished afterwards unless it
     * is already finishing.
     */
    public void unregister(Activity activity, String... actions) {
        for (String action : actions) {
            boolean isRegister = isRegister(activity, action);
            if (isRegister) {
                unregister(activity);
            }
        }
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 判断广播是否注册过(只判断action,并没有判断接收者)
     */
    private boolean isRegister(Activity activity, String action) {
        // If another task owns the action in actionMap, that activity is unregistered and false
        // returned; otherwise the result is true unless no receiver resolves and this task is not
        // recorded.
        boolean isRegister = false;
        if (actionMap.containsKey(action)) {
            Activity prevActivity = actionMap.get(action);
            if (prevActivity.getTaskId() != activity.getTaskId()) {
                unregister(prevActivity);
                actionMap.remove(action);
                return isRegister;
            }
        }
        Intent intent = new Intent();
        intent.setAction(action);
        PackageManager pm = activity.getPackageManager();
        // queryBroadcastReceivers lists manifest-declared receivers, not ones registered at
        // runtime like this one, so the task-id check decides for runtime registration.
        List<ResolveInfo> resolveInfos = pm.queryBroadcastReceivers(intent, 0);
        if ((null == resolveInfos || resolveInfos.isEmpty())
                && !activityTaskId.contains(activity.getTaskId()))
            return isRegister;
        else
            return isRegister = true;
    }

    /**
     * Sets the upload action on the caller's intent in place; the intent should carry attType and
     * attTypeNum for ArtAddActivity to read.
     */
    public void uploadArtAtt(Activity activity, Intent intent) {
        intent.setAction("cn.com.ralvazo.reportersreturn.upload_art_att");
        activity.sendBroadcast(intent);
    }
    
    /**
     * The intent should carry the serialized bean under enclosureCountBean; without it listeners
     * skip the refresh.
     */
    public void refreshEnclosureCount(Activity activity, Intent intent) {
        intent.setAction("cn.com.ralvazo.reportersreturn.refresh_unclosure_count");
        activity.sendBroadcast(intent);
    }
    


    public BroadcastReceiver getReceiver() {
        return receiver;
    }

}
