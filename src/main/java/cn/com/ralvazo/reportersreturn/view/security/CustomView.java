package cn.com.ralvazo.reportersreturn.view.security;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.security.GesturePwdBean;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.util.SharedPreUtil;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势密码控件：3x3 的圆点，手指划过的点连成图案，图案为所经过点的序号（1-9）。
 * 未设置类型时只与 key 比较并把结果交给监听器（手势解锁页）；
 * ADD 绘制两次一致后保存新手势；UPDATE 验证通过后转为 ADD；ClEAR 验证通过后清除手势；
 * CONFIRM 验证通过后切换手势的开启状态。验证错误按剩余机会次数提示。
 */
public class CustomView extends View {

    public enum CustomViewType {
        ADD, UPDATE, ClEAR, CONFIRM
    }

    public interface OnGestureFinishListener {
        void OnGestureFinish(boolean success);
    }

    private CustomViewType type;
    private String key;
    private int minCountCycle = ParamConst.GESTURE_MIN_COUNT_CYCLE;
    private Activity activity;
    private OnGestureFinishListener onGestureFinishListener;

    /**
     * ADD 模式第一次绘制的图案
     */
    private String firstKey;
    /**
     * 当前经过的点（0-8）
     */
    private final List<Integer> path = new ArrayList<>();
    private float curX;
    private float curY;
    private boolean isDrawing = false;
    private boolean isError = false;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(CustomViewType type) {
        this.type = type;
        this.firstKey = null;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMinCountCycle(int minCountCycle) {
        this.minCountCycle = minCountCycle;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setOnGestureFinishListener(OnGestureFinishListener onGestureFinishListener) {
        this.onGestureFinishListener = onGestureFinishListener;
    }

    /**
     * 重新开始：清除已绘制的图案和 ADD 模式第一次绘制的图案
     */
    public void reset() {
        firstKey = null;
        clearPath();
    }

    /**
     * 重置剩余的绘制机会
     */
    public static void refreshChanceCount(Context context) {
        SharedPreUtil.put(context, ParamConst.CHANCE_COUNT_KEY, (long) ParamConst.CHANCE_COUNT);
    }

    /**
     * 手势绘制错误：机会次数减一，用完时提示次数过多，否则提示剩余次数
     */
    public static void wrongGestureDo(Activity activity) {
        long chanceCount = getChanceCount(activity) - 1;
        SharedPreUtil.put(activity, ParamConst.CHANCE_COUNT_KEY, Math.max(chanceCount, 0));
        IGestureChangeView changeView = (IGestureChangeView) activity;
        if (chanceCount <= 0) {
            changeView.drawGestureMoreThanMaxDrawTimes();
        } else {
            changeView.drawGestureError(StringUtil.getString(activity, R.string.gesture_wrong_chance_hint, chanceCount));
        }
    }

    private static long getChanceCount(Context context) {
        long chanceCount = SharedPreUtil.getLong(context, ParamConst.CHANCE_COUNT_KEY);
        return chanceCount == -1 ? ParamConst.CHANCE_COUNT : chanceCount;
    }

    private void clearPath() {
        path.clear();
        isDrawing = false;
        isError = false;
        invalidate();
    }

    // ---------------------------------------------------------------- 位置

    private float cellSize() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int index) {
        return (getWidth() - cellSize() * 3) / 2 + (index % 3 + 0.5f) * cellSize();
    }

    private float centerY(int index) {
        return (getHeight() - cellSize() * 3) / 2 + (index / 3 + 0.5f) * cellSize();
    }

    /**
     * 触点落在某个圆点内时把它加入图案
     */
    private void hit(float x, float y) {
        float radius = cellSize() * 0.35f;
        for (int i = 0; i < 9; i++) {
            float dx = x - centerX(i);
            float dy = y - centerY(i);
            if (dx * dx + dy * dy <= radius * radius && !path.contains(i)) {
                path.add(i);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        curX = event.getX();
        curY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                clearPath();
                isDrawing = true;
                hit(curX, curY);
                break;
            case MotionEvent.ACTION_MOVE:
                hit(curX, curY);
                break;
            case MotionEvent.ACTION_UP:
                isDrawing = false;
                if (!path.isEmpty()) {
                    StringBuilder pwd = new StringBuilder();
                    for (int index : path) {
                        pwd.append(index + 1);
                    }
                    onGestureDrawn(pwd.toString());
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                clearPath();
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int color = isError ? ColorUtil.getColor(getContext(), R.color.bottom_text_color_red) : ColorUtil.getCommonBlueColor(getContext());
        float size = cellSize();
        paint.setStrokeWidth(size * 0.04f);
        for (int i = 0; i < 9; i++) {
            boolean isChecked = path.contains(i);
            paint.setColor(isChecked ? color : ColorUtil.getGray(getContext()));
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(centerX(i), centerY(i), size * 0.3f, paint);
            if (isChecked) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(centerX(i), centerY(i), size * 0.1f, paint);
            }
        }
        paint.setColor(color);
        for (int i = 1; i < path.size(); i++) {
            canvas.drawLine(centerX(path.get(i - 1)), centerY(path.get(i - 1)), centerX(path.get(i)), centerY(path.get(i)), paint);
        }
        if (isDrawing && !path.isEmpty()) {
            int last = path.get(path.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), curX, curY, paint);
        }
    }

    // ---------------------------------------------------------------- 绘制完成

    private IGestureChangeView getChangeView() {
        return (IGestureChangeView) activity;
    }

    /**
     * 一次绘制完成后按类型处理
     */
    private void onGestureDrawn(String pwd) {
        if (pwd.length() < minCountCycle) {
            isError = true;
            getChangeView().drawGestureError(StringUtil.getString(getContext(), R.string.gesture_at_least_hint, minCountCycle));
            return;
        }
        if (type == CustomViewType.ADD) {
            addGesture(pwd);
            return;
        }
        // 错误次数用完后必须先验证登录密码
        if (getChanceCount(getContext()) <= 0) {
            isError = true;
            getChangeView().drawGestureMoreThanMaxDrawTimes();
            return;
        }
        boolean success = pwd.equals(key);
        if (type == null) {
            isError = !success;
            finishGesture(success);
            return;
        }
        if (!success) {
            isError = true;
            wrongGestureDo(activity);
            return;
        }
        refreshChanceCount(getContext());
        switch (type) {
            case UPDATE:
                // 原手势正确，接着绘制新手势
                setType(CustomViewType.ADD);
                clearPath();
                finishGesture(true);
                break;
            case ClEAR:
                StaticUtil.replaceGesturePwd(getContext());
                Toast.makeText(getContext(), R.string.success_clear_gesture_pwd, Toast.LENGTH_LONG).show();
                finishGesture(true);
                activity.finish();
                break;
            case CONFIRM:
                GesturePwdBean gesturePwdBean = StaticUtil.getGesturePwdBean(getContext());
                gesturePwdBean.setGestureIsOpen(!gesturePwdBean.isGestureIsOpen());
                StaticUtil.saveGesturePwd(gesturePwdBean, getContext());
                finishGesture(true);
                activity.finish();
                break;
            default:
                break;
        }
    }

    /**
     * ADD：第一次绘制后提示再绘制一次，两次一致时保存为当前用户开启的手势密码
     */
    private void addGesture(String pwd) {
        if (firstKey == null) {
            firstKey = pwd;
            clearPath();
            getChangeView().afterFirstDrawGesture();
            return;
        }
        if (!firstKey.equals(pwd)) {
            isError = true;
            getChangeView().drawGestureError(StringUtil.getString(getContext(), R.string.gesture_not_same_hint));
            return;
        }
        GesturePwdBean gesturePwdBean = new GesturePwdBean();
        gesturePwdBean.setUserId(StaticUtil.getCurUserCenterResultBean(getContext()).getUserId());
        gesturePwdBean.setGesturePwd(pwd);
        gesturePwdBean.setGestureIsOpen(true);
        gesturePwdBean.setShowGestureHint(false);
        StaticUtil.saveGesturePwd(gesturePwdBean, getContext());
        refreshChanceCount(getContext());
        Toast.makeText(getContext(), R.string.gesture_set_success, Toast.LENGTH_SHORT).show();
        finishGesture(true);
        activity.finish();
    }

    private void finishGesture(boolean success) {
        if (onGestureFinishListener != null) {
            onGestureFinishListener.OnGestureFinish(success);
        }
    }
}
