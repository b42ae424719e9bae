package cn.com.ralvazo.reportersreturn.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.SubjectBaseBean;
import cn.com.ralvazo.reportersreturn.bean.subject.SubjectResultBean;
import cn.com.ralvazo.reportersreturn.callback.alert.NeedReloginAlertCallback;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.presenter.lock.LockUtil;
import cn.com.ralvazo.reportersreturn.view.ICmsBaseView;

import java.util.Iterator;
import java.util.List;

/**
 * 多处共用的业务逻辑
 */
public class LogicUtil {

    /** 需要重新登录的错误标记 */
    private static final String NEED_RELOGIN_MARK = "[-99999999]";

    private static LogicUtil instance;

    private LogicUtil() {
    }

    public static synchronized LogicUtil getInstance() {
        if (instance == null) {
            instance = new LogicUtil();
        }
        return instance;
    }

    /**
     * 错误信息带有重新登录标记时，弹出重新登录的提示（确定后跳转到登录页面）
     * @param msg  错误信息
     * @param view 在其上弹窗的页面，为空时使用当前活动的页面
     * @return 是否需要重新登录（已处理）
     */
    public boolean checkIsNeedRelogin(String msg, ICmsBaseView view) {
        if (msg == null || !msg.startsWith(NEED_RELOGIN_MARK)) {
            return false;
        }
        Activity activity = view != null ? view.getActivity() : null;
        if (activity == null) {
            activity = LockUtil.getInstance().getCurActiveActivity();
        }
        if (activity != null && !activity.isFinishing()) {
            final Activity finalActivity = activity;
            final String text = msg.substring(NEED_RELOGIN_MARK.length());
            Runnable showDialog = new Runnable() {
                @Override
                public void run() {
                    showReloginDialog(finalActivity, text);
                }
            };
            if (Looper.myLooper() == Looper.getMainLooper()) {
                showDialog.run();
            } else {
                new Handler(Looper.getMainLooper()).post(showDialog);
            }
        }
        return true;
    }

    private void showReloginDialog(Activity activity, String text) {
        String title = StringUtil.getString(activity, R.string.need_relogin_title);
        if (StringUtil.isEmpty(text) || text.equals(title)) {
            // 没有服务器给出的说明时，只显示标题文字
            text = title;
            title = null;
        }
        ViewUtil.showNeedCallbackAlertDialog(activity, title, text, new NeedReloginAlertCallback(activity));
    }

    /**
     * 把选中的专题保存到请求对象中（id 用 "," 连接），并显示专题名称（用 "，" 连接）
     */
    public void saveSubject(List<SubjectResultBean> subjects, SubjectBaseBean bean, TextView textView) {
        StringBuilder ids = new StringBuilder();
        StringBuilder names = new StringBuilder();
        if (subjects != null) {
            for (SubjectResultBean subject : subjects) {
                if (ids.length() > 0) {
                    ids.append(",");
                    names.append("，");
                }
                ids.append(subject.getSubjectId());
                names.append(subject.getSubjectName());
            }
        }
        bean.setSubjectIds(ids.toString());
        textView.setText(names.toString());
    }

    /**
     * 去掉列表中的默认专题（"无"）
     */
    public void filterDefaultSubject(List<SubjectResultBean> subjects) {
        if (subjects == null) {
            return;
        }
        int defaultSubjectId = StaticUtil.getDefaultSubjectResultBean().getSubjectId();
        Iterator<SubjectResultBean> iterator = subjects.iterator();
        while (iterator.hasNext()) {
            SubjectResultBean subject = iterator.next();
            if (subject == null || subject.getSubjectId() == defaultSubjectId) {
                iterator.remove();
            }
        }
    }

    /**
     * 当前选择的便携设备代码，如 "[100,300]"，没有时为 "[]"
     */
    public String getDevices(Context context) {
        String[] keys = {ParamConst.HAS_4G_PACKAGE, ParamConst.HAS_CAMERA, ParamConst.HAS_HD_CAMERA,
                ParamConst.HAS_UNMANNED_PLANE, ParamConst.HAS_MOBILE_CONTROLL_ROOM};
        Integer[] values = {ParamConst.HAS_4G_PACKAGE_VALUE, ParamConst.HAS_CAMERA_VALUE, ParamConst.HAS_HD_CAMERA_VALUE,
                ParamConst.HAS_UNMANNED_PLANE_VALUE, ParamConst.HAS_MOBILE_CONTROLL_ROOM_VALUE};
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < keys.length; i++) {
            if (SharedPreUtil.getBoolean(context, keys[i], false)) {
                if (sb.length() > 1) {
                    sb.append(",");
                }
                sb.append(values[i]);
            }
        }
        return sb.append("]").toString();
    }
}
