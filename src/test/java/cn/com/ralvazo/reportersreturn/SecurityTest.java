package cn.com.ralvazo.reportersreturn;

import static cn.com.ralvazo.reportersreturn.TestSession.TIMEOUT;
import static cn.com.ralvazo.reportersreturn.TestSession.click;
import static cn.com.ralvazo.reportersreturn.TestSession.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.presenter.lock.LockUtil;
import cn.com.ralvazo.reportersreturn.util.UniversalImageLoaderUtil;
import cn.com.ralvazo.reportersreturn.view.art.ArtListActivity;
import cn.com.ralvazo.reportersreturn.view.login.LoginActivity;
import cn.com.ralvazo.reportersreturn.view.security.AlertLockActivity;
import cn.com.ralvazo.reportersreturn.view.security.ChangePwdActivity;
import cn.com.ralvazo.reportersreturn.view.security.GestureLockActivity;
import cn.com.ralvazo.reportersreturn.view.security.GesturePwdActivity;
import cn.com.ralvazo.reportersreturn.view.security.GestureResumeLockActivity;
import cn.com.ralvazo.reportersreturn.view.security.SecuritySettingActivity;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Jobs 7-11: lock after idle (gesture and password), gesture password settings, security
 * settings with the picture cache, password change and update check, from the launcher against
 * the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityTest {

    private final AppDriver driver = new AppDriver();

    @Test
    public void idleAppAsksForTheGestureAndAWrongOneShowsTheChancesLeft() {
        Activity first = loginSettingGesture("1235");
        leaveAppFor(11);
        Activity lock = driver.waitFor(() -> driver.top() instanceof GestureResumeLockActivity, TIMEOUT);
        draw(lock, "1478");
        assertEquals("手势密码错误，还可以再绘制4次", text(lock, R.id.tv_toast));
        assertEquals(GestureResumeLockActivity.class, driver.settle().getClass());

        draw(lock, "1235");
        driver.waitFor(() -> driver.top() == first, TIMEOUT);
        driver.settle();
        assertEquals(first, driver.top());
    }

    @Test
    public void tooManyWrongGesturesAskForThePasswordWhichUnlocks() {
        Activity first = loginSettingGesture("1235");
        leaveAppFor(11);
        Activity lock = driver.waitFor(() -> driver.top() instanceof GestureResumeLockActivity, TIMEOUT);
        for (int i = 0; i < ParamConst.CHANCE_COUNT; i++) {
            draw(lock, "9875");
        }
        driver.waitFor(() -> driver.top() instanceof AlertLockActivity && driver.dialog() != null, TIMEOUT);
        typePassword("reporter123");
        driver.waitFor(() -> driver.top() == first, TIMEOUT);
    }

    @Test
    public void idleAppWithoutGestureAsksForThePasswordAndAWrongOneShowsTheServerMessage() {
        TestSession.loginToFirstScreen(driver, "reporter", "reporter123");
        // 在一个页面停留很久后切换页面：不锁屏
        LockUtil.getInstance().setLastCloseTime(System.currentTimeMillis() - 11 * 60 * 1000L);
        openSecuritySettings();
        Activity settings = driver.settle();
        assertEquals(SecuritySettingActivity.class, settings.getClass());

        leaveAppFor(11);
        driver.waitFor(() -> driver.top() instanceof AlertLockActivity && driver.dialog() != null, TIMEOUT);
        typePassword("wrong");
        driver.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()) && driver.dialog() != null, TIMEOUT);
        assertTrue(driver.top() instanceof AlertLockActivity);

        typePassword("reporter123");
        driver.waitFor(() -> driver.top() == settings, TIMEOUT);
    }

    @Test
    public void logoutOnThePasswordLockLeavesOnlyTheLoginScreenAndForgetsTheLogin() {
        TestSession.loginToFirstScreen(driver, "reporter", "reporter123");
        leaveAppFor(11);
        driver.waitFor(() -> driver.top() instanceof AlertLockActivity && driver.dialog() != null, TIMEOUT);
        clickText(driver.dialog().getWindow().getDecorView(), driver.top().getString(R.string.logout));
        Activity login = driver.waitFor(() -> driver.top() instanceof LoginActivity, TIMEOUT);
        // 返回键离开应用：登录页下面没有页面
        login.onBackPressed();
        assertNull(driver.settle());

        TestSession.newProcess();
        assertEquals(LoginActivity.class, new AppDriver().launch().getClass());
    }

    @Test
    public void gestureIsAddedUpdatedSwitchedOffAndClearedFromTheSettings() {
        TestSession.loginToFirstScreen(driver, "reporter", "reporter123");
        openSecuritySettings();
        Activity list = openRow(R.string.gesture_pwd, GesturePwdActivity.class);

        Activity add = openRow(R.string.add_gesture_pwd, GestureLockActivity.class);
        draw(add, "1235");
        assertEquals(add.getString(R.string.gesture_draw_again_hint), text(add, R.id.tv_toast));
        draw(add, "1235");
        driver.waitFor(() -> driver.top() == list && driver.visibleTexts().contains(list.getString(R.string.clear_gesture_pwd)), TIMEOUT);
        assertEquals(R.drawable.switch_on, switchImage(list));

        Activity update = openRow(R.string.update_gesture_pwd, GestureLockActivity.class);
        draw(update, "1235");
        assertEquals(update.getString(R.string.draw_new_gesture), text(update, R.id.tv_toast));
        draw(update, "7895");
        draw(update, "7895");
        driver.waitFor(() -> driver.top() == list, TIMEOUT);

        Activity confirm = openRow(R.string.gesture_is_on, GestureLockActivity.class);
        draw(confirm, "7895");
        driver.waitFor(() -> driver.top() == list, TIMEOUT);
        assertEquals(R.drawable.switch_off, switchImage(list));

        Activity clear = openRow(R.string.clear_gesture_pwd, GestureLockActivity.class);
        draw(clear, "1235");
        assertEquals("手势密码错误，还可以再绘制4次", text(clear, R.id.tv_toast));
        draw(clear, "7895");
        driver.waitFor(() -> driver.top() == list && driver.visibleTexts().contains(list.getString(R.string.add_gesture_pwd)), TIMEOUT);
        assertFalse(driver.visibleTexts().contains(list.getString(R.string.clear_gesture_pwd)));
    }

    @Test
    public void settingsListTheRowsAndClearThePictureCache() throws Exception {
        TestSession.loginToFirstScreen(driver, "reporter", "reporter123");
        // 浏览过的图片留在图片缓存中
        UniversalImageLoaderUtil.getCacheSize(RuntimeEnvironment.getApplication());
        File cached = new File(ImageLoader.getInstance().getDiskCache().getDirectory(), "viewed-picture");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2 * 1024 * 1024]);
        }

        Activity settings = openSecuritySettings();
        for (int name : new int[]{R.string.gesture_pwd, R.string.change_pwd, R.string.location_service,
                R.string.portable_device, R.string.test_upload_speed, R.string.clear_pic_cache, R.string.check_update}) {
            assertTrue(settings.getString(name), driver.visibleTexts().contains(settings.getString(name)));
        }
        final String cacheSize = UniversalImageLoaderUtil.getCacheSize(settings);
        assertFalse(cacheSize.equals("0K"));
        driver.waitFor(() -> driver.visibleTexts().contains(cacheSize), TIMEOUT);
        clickText(settings.getWindow().getDecorView(), settings.getString(R.string.clear_pic_cache));
        driver.waitFor(() -> driver.visibleTexts().contains("0K"), TIMEOUT);
        assertFalse(cached.exists());
    }

    @Test
    public void passwordIsChangedAndTheNewOneIsTheOldOneNextTime() {
        TestSession.loginToFirstScreen(driver, "reporter", "reporter123");
        Activity settings = openSecuritySettings();
        changePassword("reporter123", "reporter456");
        driver.waitFor(() -> driver.top() == settings, TIMEOUT);
        assertEquals(settings.getString(R.string.change_pwd_success), ShadowToast.getTextOfLatestToast());

        // 服务器已换成新密码：用它作原密码改回来
        ShadowToast.reset();
        changePassword("reporter456", "reporter123");
        driver.waitFor(() -> driver.top() == settings, TIMEOUT);
        assertEquals(settings.getString(R.string.change_pwd_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateCheckOffersTheNewerVersionForDownload() {
        ParamConst.ANDROID_URL = null;
        ParamConst.IS_TRAINING_UPDATE = false;
        TestSession.loginToFirstScreen(driver, "reporter", "reporter123");
        Activity settings = openSecuritySettings();
        driver.waitFor(() -> ParamConst.IS_TRAINING_UPDATE, TIMEOUT);
        clickText(settings.getWindow().getDecorView(), settings.getString(R.string.check_update));
        assertTrue(driver.visibleTexts().contains(settings.getString(R.string.has_new_version)));
        clickText(driver.dialog().getWindow().getDecorView(), settings.getString(R.string.sure));

        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://127.0.0.1:" + TestSession.serverPort() + "/files/MediaReporter-1.0.24.apk",
                download.getDataString());
    }

    // ---------------------------------------------------------------- the user's steps

    /** Logs in and draws a gesture twice on the set-up screen offered after the login. */
    private Activity loginSettingGesture(String pattern) {
        Activity login = TestSession.addSystemByScan(driver);
        TestSession.grantLocation();
        TestSession.submitLogin(login, "reporter", "reporter123");
        Activity gesture = driver.waitFor(() -> driver.top() instanceof GestureLockActivity, TIMEOUT);
        draw(gesture, pattern);
        draw(gesture, pattern);
        return driver.waitFor(() -> driver.top() instanceof ArtListActivity, TIMEOUT);
    }

    /** The user leaves the app and comes back after this many minutes (the stop is dated back). */
    private void leaveAppFor(final int minutes) {
        driver.settle();
        driver.leaveAndComeBack(() -> LockUtil.getInstance().setLastCloseTime(
                LockUtil.getInstance().getLastCloseTime() - minutes * 60 * 1000L));
    }

    private Activity openSecuritySettings() {
        Activity cur = driver.top();
        clickText(cur.findViewById(R.id.line_menu_items), cur.getString(R.string.menu_security_setting));
        return driver.waitFor(() -> driver.top() instanceof SecuritySettingActivity, TIMEOUT);
    }

    private Activity openRow(int name, final Class<? extends Activity> screen) {
        Activity cur = driver.top();
        clickText(cur.getWindow().getDecorView(), cur.getString(name));
        return driver.waitFor(() -> screen.isInstance(driver.top()), TIMEOUT);
    }

    private void typePassword(String pwd) {
        View dialog = driver.dialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.et_type_pwd)).setText(pwd);
        click(dialog.findViewById(R.id.tv_common_alert_positive));
    }

    private void changePassword(String oldPwd, String newPwd) {
        Activity change = openRow(R.string.change_pwd, ChangePwdActivity.class);
        ((EditText) change.findViewById(R.id.et_old_pwd)).setText(oldPwd);
        ((EditText) change.findViewById(R.id.et_new_pwd)).setText(newPwd);
        ((EditText) change.findViewById(R.id.et_confirm_new_pwd)).setText(newPwd);
        click(change.findViewById(R.id.btn_change_pwd_submit));
    }

    /** Draws a pattern (cells 1-9, row by row) with the finger on the gesture grid. */
    private void draw(Activity activity, String pattern) {
        View grid = activity.findViewById(R.id.extra_v_gesture);
        float cell = Math.min(grid.getWidth(), grid.getHeight()) / 3f;
        assertTrue("gesture grid not laid out", cell > 0);
        float left = (grid.getWidth() - cell * 3) / 2;
        float top = (grid.getHeight() - cell * 3) / 2;
        long down = SystemClock.uptimeMillis();
        float x = 0;
        float y = 0;
        for (int i = 0; i < pattern.length(); i++) {
            int index = pattern.charAt(i) - '1';
            x = left + (index % 3 + 0.5f) * cell;
            y = top + (index / 3 + 0.5f) * cell;
            touch(grid, down, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y);
        }
        touch(grid, down, MotionEvent.ACTION_UP, x, y);
        driver.settle();
    }

    private static void touch(View view, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static int switchImage(Activity list) {
        ImageView switchView = (ImageView) list.findViewById(R.id.iv_security_switch);
        return shadowOf(switchView.getDrawable()).getCreatedFromResId();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
