package cn.com.ralvazo.reportersreturn;

import static cn.com.ralvazo.reportersreturn.TestSession.TIMEOUT;
import static cn.com.ralvazo.reportersreturn.TestSession.click;
import static cn.com.ralvazo.reportersreturn.TestSession.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.http.HttpResult;
import cn.com.ralvazo.reportersreturn.util.RetrofitUtil;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.view.art.ArtListActivity;
import cn.com.ralvazo.reportersreturn.view.live.JyLiveRoomActivity;
import cn.com.ralvazo.reportersreturn.view.live.LiveRoomActivity;
import cn.com.ralvazo.reportersreturn.view.live.RongImLiveActivity;
import cn.com.ralvazo.reportersreturn.view.login.AuthorityActivity;
import cn.com.ralvazo.reportersreturn.view.login.LoginActivity;
import cn.com.ralvazo.reportersreturn.view.login.SmsCheckActivity;
import cn.com.ralvazo.reportersreturn.view.material.PicUploadActivity;
import cn.com.ralvazo.reportersreturn.view.security.SecuritySettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

/**
 * Jobs 2-6 and 12: systems, login, authority, SMS check, first screen and menu, run from the
 * launcher against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private final AppDriver driver = new AppDriver();

    @Test
    public void scanAddsTheSystemAndOpensTheForm() {
        Activity login = TestSession.addSystemByScan(driver);
        assertEquals("本地融媒体中心", text(login, R.id.tv_choose_system));
        assertEquals(login.getString(R.string.login_scaned_hint), text(login, R.id.tv_hint));
        assertTrue(login.findViewById(R.id.et_user_name).isEnabled());
    }

    @Test
    public void dynamicGetReadsTheSystemInfoAddress() {
        String url = "http://127.0.0.1:" + TestSession.serverPort() + "/user_center/systemInfo.do";
        HttpResult result = RetrofitUtil.getInstance(RuntimeEnvironment.getApplication())
                .getDynamicService().get(url).toBlocking().first();
        assertEquals(1, result.getCode());
    }

    @Test
    public void savedSystemIsChosenThenDeleted() {
        Activity login = TestSession.addSystemByScan(driver);
        click(login.findViewById(R.id.iv_drop_down_btn));
        clickText(popup(login), "本地融媒体中心");
        assertEquals("本地融媒体中心", text(login, R.id.tv_choose_system));
        assertNull(ReflectionHelpers.getField(login, "popupWindow"));

        click(login.findViewById(R.id.iv_drop_down_btn));
        click(popup(login).findViewById(R.id.iv_popup_item_del));
        assertEquals(login.getString(R.string.login_scan_hint), text(login, R.id.tv_hint));
        assertFalse(login.findViewById(R.id.et_user_name).isEnabled());
    }

    @Test
    public void rememberedUserNameIsChosenThenDeleted() {
        TestSession.loginToFirstScreen(driver, "reporter", "reporter123");
        // 再次打开应用：密码锁屏上选择退出登录，回到登录页
        driver.launch();
        clickText(driver.dialog().getWindow().getDecorView(), driver.top().getString(R.string.logout));
        Activity login = driver.waitFor(() -> driver.top() instanceof LoginActivity, TIMEOUT);
        EditText userName = (EditText) login.findViewById(R.id.et_user_name);
        assertEquals("reporter", userName.getText().toString());

        userName.setText("");
        click(login.findViewById(R.id.rela_user_choose));
        clickText(popup(login), "reporter");
        assertEquals("reporter", userName.getText().toString());

        click(login.findViewById(R.id.rela_user_choose));
        click(popup(login).findViewById(R.id.iv_popup_item_del));
        assertEquals("", userName.getText().toString());
        click(login.findViewById(R.id.rela_user_choose));
        assertNull(TestSession.findText(popup(login), "reporter"));
    }

    @Test
    public void wrongPasswordAndEmptyUserNameShowTheServerMessage() {
        Activity login = TestSession.addSystemByScan(driver);
        TestSession.submitLogin(login, "reporter", "wrong");
        driver.waitFor(() -> driver.visibleTexts().contains("用户名或密码错误"), TIMEOUT);
        driver.dialog().dismiss();

        TestSession.submitLogin(login, "", "reporter123");
        driver.waitFor(() -> driver.visibleTexts().contains("用户名不能为空"), TIMEOUT);
        assertEquals(LoginActivity.class, driver.top().getClass());
    }

    @Test
    public void loginWithAuthoritySmsAndSystemChoiceReachesFirstScreen() {
        Activity login = TestSession.addSystemByScan(driver);
        TestSession.grantLocation();
        TestSession.submitLogin(login, "chief", "chief123");
        Activity authority = driver.waitFor(() -> driver.top() instanceof AuthorityActivity, TIMEOUT);
        click(authority.findViewById(R.id.btn_authority_login));
        Activity sms = driver.waitFor(() -> driver.top() instanceof SmsCheckActivity, TIMEOUT);
        typeSmsCode(sms, last(TestSession.smsCodes("chief")));
        driver.waitFor(() -> driver.dialog() != null && driver.visibleTexts().contains("电视采编系统"), TIMEOUT);
        clickText(driver.dialog().getWindow().getDecorView(), "电视采编系统");

        Activity first = TestSession.skipGestureOffer(driver);
        assertEquals(ArtListActivity.class, first.getClass());
        assertEquals("ck-tv", StaticUtil.getCurProgRoot(first).getApp_id());
        assertEquals("chief", StaticUtil.getCurUserCenterResultBean(first).getUserName());
    }

    @Test
    public void newDeviceIsAuthorisedThenLogsIn() {
        Activity login = TestSession.addSystemByScan(driver);
        TestSession.grantLocation();
        TestSession.submitLogin(login, "newdevice", "device123");
        Activity authority = driver.waitFor(() -> driver.top() instanceof AuthorityActivity, TIMEOUT);
        click(authority.findViewById(R.id.btn_authority_login));

        Activity first = TestSession.skipGestureOffer(driver);
        assertEquals(ArtListActivity.class, first.getClass());
        assertTrue(StaticUtil.getCurUserCenterResultBean(first).isAuthority());
        // 该用户没有直播权限：菜单中没有直播
        assertFalse(driver.visibleTexts().contains(first.getString(R.string.menu_live_room)));
    }

    @Test
    public void wrongSmsCodeIsRefusedThenResentCodePasses() {
        Activity login = TestSession.addSystemByScan(driver);
        TestSession.grantLocation();
        TestSession.submitLogin(login, "smsuser", "sms123");
        Activity sms = driver.waitFor(() -> driver.top() instanceof SmsCheckActivity, TIMEOUT);
        String sent = last(TestSession.smsCodes("smsuser"));
        typeSmsCode(sms, sent.equals("000000") ? "111111" : "000000");
        driver.waitFor(() -> driver.visibleTexts().contains("验证码错误"), TIMEOUT);
        driver.dialog().dismiss();

        TextView resend = (TextView) sms.findViewById(R.id.tv_sms_resend);
        assertFalse(resend.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3).plusSeconds(1));
        assertTrue(resend.isEnabled());
        int before = TestSession.smsCodes("smsuser").size();
        click(resend);
        driver.waitFor(() -> TestSession.smsCodes("smsuser").size() > before, TIMEOUT);
        String resent = last(TestSession.smsCodes("smsuser"));
        assertNotEquals(sent, resent);
        typeSmsCode(sms, resent);

        Activity first = TestSession.skipGestureOffer(driver);
        assertEquals(PicUploadActivity.class, first.getClass());
    }

    @Test
    public void menuShowsTheUsersSectionsAndLeadsIntoThem() {
        Activity first = TestSession.loginToFirstScreen(driver, "reporter", "reporter123");
        List<String> texts = driver.visibleTexts();
        for (int name : new int[]{R.string.menu_art_list, R.string.menu_pic_upload, R.string.menu_video_upload,
                R.string.menu_live_room, R.string.menu_jy_live_room, R.string.menu_rong_im, R.string.menu_security_setting}) {
            assertTrue(first.getString(name), texts.contains(first.getString(name)));
        }
        openFromMenu(R.string.menu_security_setting, SecuritySettingActivity.class);
        openFromMenu(R.string.menu_live_room, LiveRoomActivity.class);
        openFromMenu(R.string.menu_jy_live_room, JyLiveRoomActivity.class);
        openFromMenu(R.string.menu_rong_im, RongImLiveActivity.class);
    }

    private void openFromMenu(int name, final Class<? extends Activity> screen) {
        Activity cur = driver.top();
        clickText(cur.findViewById(R.id.line_menu_items), cur.getString(name));
        driver.waitFor(() -> screen.isInstance(driver.top()), TIMEOUT);
    }

    private void typeSmsCode(Activity sms, String code) {
        ((EditText) sms.findViewById(R.id.et_sms_code)).setText(code);
        click(sms.findViewById(R.id.tv_sms_sure));
    }

    private static View popup(Activity login) {
        PopupWindow popup = ReflectionHelpers.getField(login, "popupWindow");
        assertTrue(popup != null && popup.isShowing());
        return popup.getContentView();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String last(List<String> list) {
        assertFalse(list.isEmpty());
        return list.get(list.size() - 1);
    }
}
