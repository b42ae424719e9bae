/*
 * Keeps one shared record of a close timestamp, the last activity and the currently active
 * activity, reached through getInstance. Callers write and read the three values through plain
 * setters and getters, and nothing here computes or checks them.
 */
package cn.com.ralvazo.reportersreturn.presenter.lock;

import cn.com.ralvazo.reportersreturn.view.CmsBaseActivity;

public class LockUtil {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static LockUtil lockUtil=new LockUtil();

    private long lastCloseTime;
    private CmsBaseActivity lastActivity;
    private CmsBaseActivity curActiveActivity;

    LockUtil(){}
    public static LockUtil getInstance(){
        return lockUtil;
    }

    public long getLastCloseTime() {
        return lastCloseTime;
    }

    public void setLastCloseTime(long lastCloseTime) {
        this.lastCloseTime = lastCloseTime;
    }

    public CmsBaseActivity getLastActivity() {
        return lastActivity;
    }

    public void setLastActivity(CmsBaseActivity lastActivity) {
        this.lastActivity = lastActivity;
    }

    public CmsBaseActivity getCurActiveActivity() {
        return curActiveActivity;
    }

    public void setCurActiveActivity(CmsBaseActivity curActiveActivity) {
        this.curActiveActivity = curActiveActivity;
    }
}
