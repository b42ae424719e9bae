/*
 * Drives the login screen: the user picks a saved system, or adds one by scanning a QR code, and
 * can pick a remembered user name. initSavedSystem reads the stored system list and sets the form
 * state. With no systems it hides the chooser, shows the scan hint, and disables and clears both
 * inputs. A scan result goes to ScanPresenter.decodeResult, and setFusionmediaAppInfo saves a
 * system bean and reruns initSavedSystem. Two popup menus are built the same way: each choose
 * handler fills a field and closes the menu, and each delete handler updates the stored data and
 * either refreshes the menu's items or closes it once the list is empty.
 */
package cn.com.ralvazo.reportersreturn.view.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.UserCenterUrlBean;
import cn.com.ralvazo.reportersreturn.bean.usercenter.UserCenterResultBean;
import cn.com.ralvazo.reportersreturn.bean.widget.PopupWindowItemBean;
import cn.com.ralvazo.reportersreturn.listener.popup.PopupWindowContainDelMarkOnClickListener;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;
import cn.com.ralvazo.reportersreturn.presenter.IScanPresenter;
import cn.com.ralvazo.reportersreturn.presenter.ScanPresenter;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.util.DrawableUtil;
import cn.com.ralvazo.reportersreturn.util.PopupWindowUtil;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.util.UserCenterKits;
import cn.com.ralvazo.reportersreturn.util.ViewUtil;
import cn.com.ralvazo.reportersreturn.view.common.ScanActivity;
import cn.com.ralvazo.reportersreturn.widget.popupwindow.CommonPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends LoginBaseActivity implements IScanView {

    @Bind(R.id.tv_hint)
    TextView mTvHint;
    @Bind(R.id.rela_choose_system)
    RelativeLayout mRelaChooseSystem;
    @Bind(R.id.tv_choose_system)
    TextView mTvChooseSystem;
    @Bind(R.id.line_user_name)
    LinearLayout mLineUserName;
    @Bind(R.id.iv_drop_down_btn)
    ImageView mIvDropDownBtn;
    @Bind(R.id.tv_submit)
    TextView mTvSubmit;

    /**
     * Kept so SystemDelListener can reach the open menu's adapter and swap its items after a
     * delete.
     */
    private PopupWindowUtil systemChoosePopupWindowUtil;
    /**
     * Both menus store into this one field, so it holds whichever menu was built last, and
     * dismissPopupWindow closes that one.
     */
    private CommonPopupWindow popupWindow;
    private IScanPresenter presenter;

    /**
     * These handlers are made on the first menu build and reused on every later build, so each
     * keeps the menu container it was given when created.
     */
    private SystemChooseListener systemChooseListener;
    private SystemDelListener systemDelListener;

    private PopupWindowUtil userNameChoosePopupWindowUtil;
    private UserNameChooseListener userNameChooseListener;
    private UserNameDelListener userNameDelListener;


    /**
     * The submit button's text takes the enabled color when isCheck is true and dark gray
     * otherwise.
     */
    @Override
    public void changeLoginBtnBg(boolean isCheck) {
        if (isCheck){
            mTvSubmit.setTextColor(ContextCompat.getColor(this, R.color.login_btn_enable_text_color));
        }else{
            mTvSubmit.setTextColor(ContextCompat.getColor(this, R.color.dark_gray));
        }
    }

    @Override
    public void initUserName() {
        initFirstUserNameData();
    }

    @Override
    public void afterCrateLayoutId(Bundle savedInstanceState) {
        super.afterCrateLayoutId(savedInstanceState);

        DrawableUtil.initRongMeiLoginRectShapeBean(mBtnLoginSubmit, this);
        presenter = new ScanPresenter(this);
        initSavedSystem();
    }

    @Override
    public List<IBasePresenter> newPresenters() {
        List<IBasePresenter> presenters = new ArrayList<IBasePresenter>();
        presenters.add(presenter);
        return presenters;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scan request code is handled here; results for any other code are ignored.
        switch (requestCode){
            // result of the QR code scan
            case ScanActivity.SCAN_REQUEST_CODE:
                if (resultCode == RESULT_OK){
                    // The raw scanned text, not the parsed Uri, is what goes to the presenter.
                    String result = data.getStringExtra("scanResult");
                    Uri uri = Uri.parse(result);
                    if (uri != null){
                        presenter.decodeResult(result);
                    }else{
                        ViewUtil.showAlertDialog(this, getString(R.string.unknown_qrcode_hint));
                    }
                }
                break;
        }
    }

    @OnClick(R.id.iv_scan_btn)
    public void scan(View view){
        ScanActivity.startMe(this);
    }

    @OnClick(R.id.rela_user_choose)
    public void userChoose(View view){
        List<String> loginUserNameRefUserCenterUrl = UserCenterKits.getLoginUserNameRefUserCenterUrl();
        showUserNameMenu(loginUserNameRefUserCenterUrl);
    }

    @Override
    public void setFusionmediaAppInfo(UserCenterUrlBean resultBean) {
        UserCenterKits.saveUserCenterUrl(resultBean, true);
        initSavedSystem();
    }

    @Override
    public void afterGranted() {
        super.afterGranted();

        UserCenterResultBean curUserCenterResultBean = StaticUtil.getCurUserCenterResultBean(this);
        UserCenterKits.saveLoginUserNameRefUserCenterUrl(curUserCenterResultBean.getUserName());
    }

    /**
     * Disabling also blanks both inputs, so no old user name or password stays in the locked form.
     */
    private void changeViewEnable(boolean isEnable) {
        mEtUserName.setEnabled(isEnable);
        mEtPwd.setEnabled(isEnable);
        if (!isEnable) {
            clearForm();
        }
    }

    private void clearForm() {
        mEtUserName.setText("");
        mEtPwd.setText("");
    }

    @OnClick(R.id.iv_drop_down_btn)
    public void showSystemList(View view){
        List<UserCenterUrlBean> userCenterUrlBeanList = UserCenterKits.getUserCenterUrlBeanList();
        showSystemMenu(userCenterUrlBeanList);
    }

    private void initSavedSystem(){
        List<UserCenterUrlBean> userCenterUrlBeanList = UserCenterKits.getUserCenterUrlBeanList();
        // Null and empty lists are treated the same way: the form stays locked until a system is
        // scanned.
        if (userCenterUrlBeanList == null || userCenterUrlBeanList.size() == 0){
            mRelaChooseSystem.setVisibility(View.GONE);
            mTvHint.setText(R.string.login_scan_hint);
            changeViewEnable(false);
        }else{
            mRelaChooseSystem.setVisibility(View.VISIBLE);
            mTvHint.setText(R.string.login_scaned_hint);
            changeViewEnable(true);
            UserCenterUrlBean curUserCenterUrlBean = UserCenterKits.getCurUserCenterUrl();
            // Shows the name of the system stored as current, which may not be the first one in
            // the list.
            mTvChooseSystem.setText(curUserCenterUrlBean.getSystemMainName());

            initFirstUserNameData();
        }
    }

    private void initFirstUserNameData(){
        String firstLoginUserNameRefUserCenterUrl = UserCenterKits.getFirstLoginUserNameRefUserCenterUrl();
        // With no remembered name the field is emptied. Otherwise it is filled and the cursor is
        // placed at the end, so for "abc" the selection is set to 3.
        if (TextUtils.isEmpty(firstLoginUserNameRefUserCenterUrl)){
            mEtUserName.setText("");
        }else {
            mEtUserName.setText(firstLoginUserNameRefUserCenterUrl);
            mEtUserName.setSelection(firstLoginUserNameRefUserCenterUrl.length());
        }
    }

    private void showSystemMenu(List<UserCenterUrlBean> userCenterUrlBeanList) {
        final List<PopupWindowItemBean> popupWindowScanBeans = initScanItem(userCenterUrlBeanList);
        // The items are built before the popup exists. The popup calls initItems back with its
        // container, and that container is filled using the shared choose and delete handlers.
        systemChoosePopupWindowUtil = new PopupWindowUtil(getContext(), mTvChooseSystem) {
            @Override
            public void initItems(LinearLayout mMenuContainter) {
                if (systemChooseListener == null) {
                    systemChooseListener = new SystemChooseListener(LoginActivity.this, mMenuContainter);
                }
                if (systemDelListener == null) {
                    systemDelListener = new SystemDelListener(LoginActivity.this, mMenuContainter);
                }
                initPopupWindowItemBeansContainDelMark(mMenuContainter, systemChooseListener, systemDelListener, popupWindowScanBeans);
            }
        };

        systemChoosePopupWindowUtil.setPopupBgColor(ColorUtil.getWhiteColor(getContext()));
        systemChoosePopupWindowUtil.setRefreshWidth(true);

        // This replaces popupWindow, so an earlier menu stored there can no longer be dismissed
        // through this field.
        popupWindow = systemChoosePopupWindowUtil.initPopupWindow();
    }

    private void showUserNameMenu(List<String> userNameList) {
        final List<PopupWindowItemBean> popupWindowItemBeans = initUserNameItem(userNameList);
        // Same pattern as the system menu, but anchored to the user-name row and using the
        // user-name handlers.
        userNameChoosePopupWindowUtil = new PopupWindowUtil(getContext(), mLineUserName) {
            @Override
            public void initItems(LinearLayout mMenuContainter) {
                if (userNameChooseListener == null) {
                    userNameChooseListener = new UserNameChooseListener(LoginActivity.this, mMenuContainter);
                }
                if (userNameDelListener == null) {
                    userNameDelListener = new UserNameDelListener(LoginActivity.this, mMenuContainter);
                }
                initPopupWindowItemBeansContainDelMark(mMenuContainter, userNameChooseListener, userNameDelListener, popupWindowItemBeans);
            }
        };

        userNameChoosePopupWindowUtil.setPopupBgColor(ColorUtil.getWhiteColor(getContext()));
        userNameChoosePopupWindowUtil.setRefreshWidth(true);

        popupWindow = userNameChoosePopupWindowUtil.initPopupWindow();
    }

    private List<PopupWindowItemBean> initScanItem(List<UserCenterUrlBean> userCenterUrlBeanList) {
        List<PopupWindowItemBean> popupWindowScanBeans = new ArrayList<PopupWindowItemBean>();
        // Each item uses the app id as its id and the system's main name as its label. The whole
        // bean is attached so the handlers can cast it back to UserCenterUrlBean.
        for (UserCenterUrlBean bean : userCenterUrlBeanList){
            PopupWindowItemBean resultBean = new PopupWindowItemBean();
            resultBean.setItemId(bean.getFusionMediaAppId());
            resultBean.setItemName(bean.getSystemMainName());
            resultBean.setItemBean(bean);
            resultBean.setTextColor(ColorUtil.getBlack(getContext()));

            popupWindowScanBeans.add(resultBean);
        }
        return popupWindowScanBeans;
    }

    private List<PopupWindowItemBean> initUserNameItem(List<String> userNameList) {
        List<PopupWindowItemBean> popupWindowUserNames = new ArrayList<PopupWindowItemBean>();
        for (String userName : userNameList){
            PopupWindowItemBean resultBean = new PopupWindowItemBean();
            // For a user name, the id, the label and the attached object are all the same string.
            resultBean.setItemId(userName);
            resultBean.setItemName(userName);
            resultBean.setItemBean(userName);
            resultBean.setTextColor(ColorUtil.getBlack(getContext()));

            popupWindowUserNames.add(resultBean);
        }
        return popupWindowUserNames;
    }

    private void dismissPopupWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            // The field is cleared, so a second call does nothing until a new menu is built.
            popupWindow = null;
        }
    }


    class SystemDelListener extends PopupWindowContainDelMarkOnClickListener {

        public SystemDelListener(Context context, LinearLayout mMenuContainter) {
            super(context, mMenuContainter);
        }

        @Override
        public void checkItem(PopupWindowItemBean bean) {
            UserCenterUrlBean userCenterUrlBean = (UserCenterUrlBean) bean.getItemBean();
            UserCenterKits.removeUserCenterUrlBean(userCenterUrlBean);

            List<UserCenterUrlBean> userCenterUrlBeanList = UserCenterKits.getUserCenterUrlBeanList();
            // Deleting the last system locks the form through initSavedSystem and closes the menu.
            if (userCenterUrlBeanList == null || userCenterUrlBeanList.size() == 0){
                initSavedSystem();
                dismissPopupWindow();
            }else {
                UserCenterUrlBean curUserCenterUrlBean = UserCenterKits.getCurUserCenterUrl();
                // The current system is read again after the removal and shown. The open menu
                // keeps showing, with its adapter loaded with the remaining systems.
                mTvChooseSystem.setText(curUserCenterUrlBean.getSystemMainName());
                List<PopupWindowItemBean> popupWindowScanBeans = initScanItem(userCenterUrlBeanList);
                systemChoosePopupWindowUtil.getAdapter().setItems(popupWindowScanBeans);
            }
        }
    }

    class SystemChooseListener extends PopupWindowContainDelMarkOnClickListener{

        public SystemChooseListener(Context context, LinearLayout mMenuContainter) {
            super(context, mMenuContainter);
        }

        @Override
        public void checkItem(PopupWindowItemBean bean) {
            mTvChooseSystem.setText(bean.getItemName());
            UserCenterKits.saveUserCenterUrl((UserCenterUrlBean) bean.getItemBean());
            dismissPopupWindow();
        }
    }

    class UserNameDelListener extends PopupWindowContainDelMarkOnClickListener {

        public UserNameDelListener(Context context, LinearLayout mMenuContainter) {
            super(context, mMenuContainter);
        }

        @Override
        public void checkItem(PopupWindowItemBean bean) {
            String userName = bean.getItemName();
            UserCenterKits.removeLoginUserNameRefUserCenterUrl(userName);

            List<String> loginUserNameRefUserCenterUrl = UserCenterKits.getLoginUserNameRefUserCenterUrl();
            // Once no names are left, the form is blanked and the menu is closed.
            if (loginUserNameRefUserCenterUrl == null || loginUserNameRefUserCenterUrl.size() == 0){
                clearForm();
                dismissPopupWindow();
            }else {
                // Otherwise the input is refilled with whatever name is now first, and the open
                // menu shows the remaining names.
                initFirstUserNameData();
                List<PopupWindowItemBean> popupWindowItemBeans = initUserNameItem(loginUserNameRefUserCenterUrl);
                userNameChoosePopupWindowUtil.getAdapter().setItems(popupWindowItemBeans);
            }
        }
    }

    class UserNameChooseListener extends PopupWindowContainDelMarkOnClickListener {

        public UserNameChooseListener(Context context, LinearLayout mMenuContainter) {
            super(context, mMenuContainter);
        }

        @Override
        public void checkItem(PopupWindowItemBean bean) {
            mEtUserName.setText(bean.getItemName());
            mEtUserName.setSelection(bean.getItemName().length());
            dismissPopupWindow();
        }
    }

}
