package cn.com.ralvazo.reportersreturn.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.user.LoginUserResultBean;
import cn.com.ralvazo.reportersreturn.callback.alert.AlertCallback;
import cn.com.ralvazo.reportersreturn.callback.alert.CommonAlertCallback;
import cn.com.ralvazo.reportersreturn.callback.view.HorizontalBtnsCallback;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.view.art.ArtListActivity;
import cn.com.ralvazo.reportersreturn.view.live.JyLiveRoomActivity;
import cn.com.ralvazo.reportersreturn.view.live.LiveRoomActivity;
import cn.com.ralvazo.reportersreturn.view.live.RongImLiveActivity;
import cn.com.ralvazo.reportersreturn.view.login.IChangePwdView;
import cn.com.ralvazo.reportersreturn.view.material.PicUploadActivity;
import cn.com.ralvazo.reportersreturn.view.material.VideoUploadActivity;
import cn.com.ralvazo.reportersreturn.view.security.SecuritySettingActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * View 相关工具类：提示框、栏目菜单、按钮组、Fragment、软键盘
 */
public class ViewUtil {

    // ---------------------------------------------------------------- 提示框

    public static void showAlertDialog(Activity activity, String msg) {
        showNeedCallbackAlertDialog(activity, null, msg, new CommonAlertCallback());
    }

    public static void showAlertDialog(Activity activity, int msgResId) {
        showAlertDialog(activity, StringUtil.getString(activity, msgResId));
    }

    public static Dialog showNeedCallbackAlertDialog(Activity activity, String msg, AlertCallback callback) {
        return showNeedCallbackAlertDialog(activity, null, msg, callback);
    }

    public static Dialog showNeedCallbackAlertDialog(Activity activity, int msgResId, AlertCallback callback) {
        return showNeedCallbackAlertDialog(activity, null, StringUtil.getString(activity, msgResId), callback);
    }

    /**
     * 带标题和文字的提示框，title 为空时不显示标题
     */
    public static Dialog showNeedCallbackAlertDialog(Activity activity, String title, String msg, AlertCallback callback) {
        return showDialog(activity, title, msg, null, callback, false);
    }

    /**
     * 内容为自定义View（如输入框、DatePicker）的提示框
     * @param cancelable 是否可以通过返回键或点击外部关闭
     */
    public static Dialog showNeedCallbackAlertDialog(Activity activity, String title, View content, AlertCallback callback,
            boolean cancelable) {
        return showDialog(activity, title, null, content, callback, cancelable);
    }

    public static Dialog showNeedCallbackAlertDialog(Activity activity, View content, AlertCallback callback, boolean cancelable) {
        return showDialog(activity, null, null, content, callback, cancelable);
    }

    /**
     * 生成并显示提示框。按钮文字取自 callback，negative 文字为 0 时只显示一个按钮；点击按钮先关闭弹窗再回调
     */
    private static Dialog showDialog(Activity activity, String title, String msg, View content,
            final AlertCallback callback, boolean cancelable) {
        if (activity == null) {
            return null;
        }
        final Dialog dialog = new Dialog(activity, R.style.MyDialog);
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_common_alert, null);
        DrawableUtil.initWhiteRectShapeBean(root, activity);

        TextView mTvTitle = (TextView) root.findViewById(R.id.tv_common_alert_title);
        TextView mTvMsg = (TextView) root.findViewById(R.id.tv_common_alert_msg);
        FrameLayout mFrameContent = (FrameLayout) root.findViewById(R.id.frame_common_alert_content);
        TextView mTvPositive = (TextView) root.findViewById(R.id.tv_common_alert_positive);
        TextView mTvNegative = (TextView) root.findViewById(R.id.tv_common_alert_negative);

        if (StringUtil.isEmpty(title)) {
            mTvTitle.setVisibility(View.GONE);
        } else {
            mTvTitle.setText(title);
            setBold(mTvTitle);
        }
        if (StringUtil.isEmpty(msg)) {
            mTvMsg.setVisibility(View.GONE);
        } else {
            mTvMsg.setText(msg);
        }
        if (content == null) {
            mFrameContent.setVisibility(View.GONE);
        } else {
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            mFrameContent.addView(content);
        }

        int positiveText = callback.getPositiveText();
        mTvPositive.setText(positiveText == 0 ? R.string.sure : positiveText);
        new CommonOnClickListener(mTvPositive, true, ColorUtil.getBgGrayPress(activity)) {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callback.positiveCallback(dialog);
            }
        };
        int negativeText = callback.getNegativeText();
        if (negativeText == 0) {
            mTvNegative.setVisibility(View.GONE);
            root.findViewById(R.id.view_common_alert_btn_divider).setVisibility(View.GONE);
        } else {
            mTvNegative.setText(negativeText);
            new CommonOnClickListener(mTvNegative, true, ColorUtil.getBgGrayPress(activity)) {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    callback.negativeCallback(dialog);
                }
            };
        }

        dialog.setContentView(root);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        setDialogWidth(dialog, activity);
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /** 弹窗宽度为屏幕宽度的 85% */
    private static void setDialogWidth(Dialog dialog, Context context) {
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ScreenTools.getPhoneWidth(context) * 85 / 100;
            window.setAttributes(params);
        }
    }

    /**
     * 输入密码的提示框。activity 实现 view.login.IChangePwdView 时，按钮点击回调其 positiveBtnClick / negativeBtnClick，
     * 输入内容变化时回调 changePositiveBtnState；确定按钮在输入为空时不可用
     */
    public static Dialog initTypePwdAlertDialog(final Activity activity, String title, String msg, final int positiveTextRes,
            final int negativeTextRes) {
        final IChangePwdView changePwdView = activity instanceof IChangePwdView ? (IChangePwdView) activity : null;
        View content = LayoutInflater.from(activity).inflate(R.layout.dialog_type_pwd, null);
        TextView mTvMsg = (TextView) content.findViewById(R.id.tv_type_pwd_msg);
        final EditText mEtPwd = (EditText) content.findViewById(R.id.et_type_pwd);
        mTvMsg.setText(msg);
        mEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        DrawableUtil.initWhiteContainStrokeRectShapeBean(mEtPwd, activity);

        AlertCallback callback = new AlertCallback() {
            @Override
            public int getPositiveText() {
                return positiveTextRes;
            }

            @Override
            public int getNegativeText() {
                return negativeTextRes;
            }

            @Override
            public void positiveCallback(Dialog dialog) {
                keyboardHidden(activity, mEtPwd);
                if (changePwdView != null) {
                    changePwdView.positiveBtnClick(mEtPwd.getText().toString());
                }
            }

            @Override
            public void negativeCallback(Dialog dialog) {
                keyboardHidden(activity, mEtPwd);
                if (changePwdView != null) {
                    changePwdView.negativeBtnClick(mEtPwd.getText().toString());
                }
            }
        };
        Dialog dialog = showNeedCallbackAlertDialog(activity, title, content, callback, false);
        if (dialog != null) {
            final TextView mTvPositive = (TextView) dialog.findViewById(R.id.tv_common_alert_positive);
            mTvPositive.setEnabled(false);
            mTvPositive.setAlpha(0.5f);
            mEtPwd.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    boolean isEnable = s.length() > 0;
                    mTvPositive.setEnabled(isEnable);
                    mTvPositive.setAlpha(isEnable ? 1.0f : 0.5f);
                    if (changePwdView != null) {
                        changePwdView.changePositiveBtnState(isEnable);
                    }
                }
            });
        }
        return dialog;
    }

    // ---------------------------------------------------------------- 栏目菜单

    /**
     * 用栏目菜单包裹页面布局：上方为标题栏，中间为 layoutResId 的内容，下方为按登录权限显示的栏目按钮
     */
    public static void setContentViewForMenu(final Activity activity, int layoutResId) {
        View root = LayoutInflater.from(activity).inflate(R.layout.layout_common_menu, null);
        FrameLayout mFrameContent = (FrameLayout) root.findViewById(R.id.frame_menu_content);
        LayoutInflater.from(activity).inflate(layoutResId, mFrameContent, true);
        activity.setContentView(root);
        initMenuItems(activity, (LinearLayout) root.findViewById(R.id.line_menu_items));
    }

    /**
     * 栏目按钮：稿件、图片、视频、直播、聚合直播、周边记者按登录返回的开关显示，安全设置总是显示；当前栏目高亮且不可点击
     */
    private static void initMenuItems(final Activity activity, LinearLayout container) {
        LoginUserResultBean loginBean = null;
        try {
            loginBean = StaticUtil.getCurLoginBean(activity);
        } catch (RuntimeException e) {
            // 没有保存的登录信息时只显示安全设置
        }
        List<Object[]> items = new ArrayList<>();
        if (loginBean != null) {
            if (loginBean.getArtOn() == ParamConst.ART_ON_YES) {
                items.add(new Object[]{R.string.menu_art_list, ArtListActivity.class});
            }
            if (loginBean.getPicOn() == ParamConst.PIC_ON_YES) {
                items.add(new Object[]{R.string.menu_pic_upload, PicUploadActivity.class});
            }
            if (loginBean.getVideoOn() == ParamConst.VIDEO_ON_YES) {
                items.add(new Object[]{R.string.menu_video_upload, VideoUploadActivity.class});
            }
            if (loginBean.getLiveOn() == ParamConst.LIVE_ON_YES) {
                items.add(new Object[]{R.string.menu_live_room, LiveRoomActivity.class});
            }
            if (loginBean.getJyLiveOn() == ParamConst.JY_LIVE_ON_YES) {
                items.add(new Object[]{R.string.menu_jy_live_room, JyLiveRoomActivity.class});
            }
            if (loginBean.getLocationOn() == ParamConst.LOCATION_ON_YES) {
                items.add(new Object[]{R.string.menu_rong_im, RongImLiveActivity.class});
            }
        }
        items.add(new Object[]{R.string.menu_security_setting, SecuritySettingActivity.class});

        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, activity.getResources().getDisplayMetrics());
        for (Object[] item : items) {
            final Class<?> clazz = (Class<?>) item[1];
            TextView tv = new TextView(activity);
            tv.setText((Integer) item[0]);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(padding, padding, padding, padding);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv.setTag(clazz);
            boolean isCur = clazz.isInstance(activity);
            if (isCur) {
                tv.setTextColor(ColorUtil.getCommonBlueColor(activity));
                setBold(tv);
            } else {
                tv.setTextColor(ColorUtil.getBlack(activity));
                new CommonOnClickListener(tv, true, ColorUtil.getBgGrayPress(activity)) {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, clazz);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                };
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            container.addView(tv, params);
        }
    }

    /**
     * 设置栏目菜单的标题，标题栏右侧按钮隐藏
     */
    public static void initMenuTitle(Activity activity, String title) {
        initMenuTitle(activity, title, true);
    }

    /**
     * 设置栏目菜单的标题
     * @param isHideRight 是否隐藏标题栏右侧按钮（tv_title_right，页面自己设置其文字和点击事件）
     */
    public static void initMenuTitle(Activity activity, String title, boolean isHideRight) {
        TextView mTvMenuTitle = (TextView) activity.findViewById(R.id.tv_menu_title);
        if (mTvMenuTitle != null) {
            mTvMenuTitle.setText(title);
            setBold(mTvMenuTitle);
        }
        View right = activity.findViewById(R.id.tv_title_right);
        if (right != null) {
            right.setVisibility(isHideRight ? View.GONE : View.VISIBLE);
        }
    }

    // ---------------------------------------------------------------- 其他View

    public static void setBold(TextView textView) {
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * 把 fragments 依次放入 ids 对应的容器中（数量以两者较少的为准）
     */
    public static void replaceFrag(List<Integer> ids, List<Fragment> fragments, FragmentActivity activity) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        int count = Math.min(ids.size(), fragments.size());
        for (int i = 0; i < count; i++) {
            transaction.replace(ids.get(i), fragments.get(i));
        }
        transaction.commitAllowingStateLoss();
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * 隐藏软键盘
     */
    public static void keyboardHidden(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 切换软键盘的显示状态（显示时隐藏）
     */
    public static void toggleKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    // ---------------------------------------------------------------- 按钮组

    public static void initHorizontalBtnsContainUnderline(LinearLayout container, int colorResId, Map<Object, String> btnMap,
            int curPosition, HorizontalBtnsCallback callback, Activity activity) {
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, activity.getResources().getDisplayMetrics());
        initHorizontalBtnsContainUnderline(container, height, colorResId, btnMap, curPosition, callback, activity);
    }

    /**
     * 生成一排平分宽度、选中项文字变色并带下划线的按钮；点击未选中的按钮时切换选中项并回调
     * @param container  放按钮的容器，为空时使用页面中 id 为 line_horizontal_btns 的 LinearLayout
     * @param height     按钮高度（像素）
     * @param colorResId 选中颜色的资源id
     * @param btnMap     key 与按钮文字，按 Map 的顺序排列
     */
    public static void initHorizontalBtnsContainUnderline(LinearLayout container, int height, final int colorResId,
            Map<Object, String> btnMap, int curPosition, final HorizontalBtnsCallback callback, final Activity activity) {
        if (container == null) {
            container = (LinearLayout) activity.findViewById(R.id.line_horizontal_btns);
        }
        if (container == null) {
            return;
        }
        final LinearLayout btnContainer = container;
        btnContainer.removeAllViews();
        btnContainer.setOrientation(LinearLayout.HORIZONTAL);
        int lineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, activity.getResources().getDisplayMetrics());
        final int[] checkedPosition = {curPosition};
        int position = 0;
        for (final Map.Entry<Object, String> entry : btnMap.entrySet()) {
            final int itemPosition = position;
            LinearLayout item = new LinearLayout(activity);
            item.setOrientation(LinearLayout.VERTICAL);
            TextView tv = new TextView(activity);
            tv.setText(entry.getValue());
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            item.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height - lineHeight));
            View underline = new View(activity);
            underline.setBackgroundColor(ColorUtil.getColor(activity, colorResId));
            item.addView(underline, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, lineHeight));
            btnContainer.addView(item, new LinearLayout.LayoutParams(0, height, 1));

            new CommonOnClickListener(item, false, 0) {
                @Override
                public void onClick(View v) {
                    if (checkedPosition[0] == itemPosition) {
                        return;
                    }
                    checkedPosition[0] = itemPosition;
                    refreshHorizontalBtns(btnContainer, itemPosition, colorResId, activity);
                    callback.clickCallback(entry.getKey(), itemPosition);
                }
            };
            position++;
        }
        refreshHorizontalBtns(btnContainer, curPosition, colorResId, activity);
    }

    private static void refreshHorizontalBtns(LinearLayout container, int checkedPosition, int colorResId, Context context) {
        for (int i = 0; i < container.getChildCount(); i++) {
            LinearLayout item = (LinearLayout) container.getChildAt(i);
            TextView tv = (TextView) item.getChildAt(0);
            View underline = item.getChildAt(1);
            boolean isChecked = i == checkedPosition;
            tv.setTextColor(isChecked ? ColorUtil.getColor(context, colorResId) : ColorUtil.getBlack(context));
            underline.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * 按钮组中 id 为 viewId 的按钮背景为 focusColor、文字为 normalColor，其余按钮相反
     */
    public static void changeBtnGroupStyleByFocusedState(Activity activity, LinearLayout layout, int viewId, int focusColor,
            int normalColor) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            boolean isFocused = child.getId() == viewId;
            child.setBackgroundColor(isFocused ? focusColor : normalColor);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(isFocused ? normalColor : focusColor);
            }
        }
    }
}
