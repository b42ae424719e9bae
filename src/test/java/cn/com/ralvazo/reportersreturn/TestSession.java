package cn.com.ralvazo.reportersreturn;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.login.LoginUserUsedBean;
import cn.com.ralvazo.reportersreturn.presenter.lock.LockUtil;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.view.login.LoginActivity;
import cn.com.ralvazo.reportersreturn.view.security.GestureLockActivity;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.server.ReplacementServer;

/**
 * Shared by the tests: one replacement server per JVM (its port and QR code are kept in system
 * properties, so every Robolectric sandbox finds the same server), the camera stand-in pointed at
 * its QR code, and the user's way from the launcher through the login to the first screen.
 */
public final class TestSession {

    public static final long TIMEOUT = 30000;
    private static final String PORT = "stubs.test.port";
    private static final String LOG = "stubs.test.log";

    private TestSession() {
    }

    /** Starts the server once per JVM; its output (with the SMS codes it sends) is also written to a log file. */
    public static synchronized int serverPort() {
        if (System.getProperty(PORT) == null) {
            try {
                File dir = Files.createTempDirectory("account-session").toFile();
                File qr = new File(dir, "qrcode.png");
                File log = new File(dir, "server.log");
                System.setProperty("stubs.qrcode", qr.getAbsolutePath());
                System.setProperty("stubs.camera.image", qr.getAbsolutePath());
                System.setProperty(LOG, log.getAbsolutePath());
                teeStdoutTo(log);
                System.setProperty(PORT, String.valueOf(ReplacementServer.start(0).getPort()));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return Integer.parseInt(System.getProperty(PORT));
    }

    private static void teeStdoutTo(File log) throws IOException {
        final PrintStream out = System.out;
        final OutputStream file = new FileOutputStream(log, true);
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                out.write(b);
                file.write(b);
            }

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                out.write(b, off, len);
                file.write(b, off, len);
                file.flush();
            }
        }, true));
    }

    /** The SMS codes the server has sent to this user so far, oldest first. */
    public static List<String> smsCodes(String userName) {
        List<String> codes = new ArrayList<>();
        try {
            String log = new String(Files.readAllBytes(new File(System.getProperty(LOG)).toPath()), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("SMS code for " + Pattern.quote(userName) + " \\([^)]*\\): (\\d{6})").matcher(log);
            while (m.find()) {
                codes.add(m.group(1));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return codes;
    }

    /**
     * Robolectric keeps the app's static fields from test to test, while the stored data is new:
     * this clears the app's in-memory state as a restart of its process would.
     */
    public static void newProcess() {
        String app = "cn.com.ralvazo.reportersreturn.";
        for (String field : new String[]{"rcUserId", "attResultBean", "eimageProgRoot", "progRootResultBean",
                "nearEditorInfoResultBeanList", "searchHistoryList", "defaultLocationUploadInterval",
                "highPermissionLocationUploadInterval", "finishCheckImgDatas"}) {
            setStatic(app + "util.StaticUtil", field, null);
        }
        setStatic(app + "util.StaticUtil", "loginUserUsedBean", new LoginUserUsedBean());
        Map<String, LoginUserUsedBean> tmp = ReflectionHelpers.getStaticField(StaticUtil.class, "tmpLoginUserUsedBeanMap");
        for (String key : tmp.keySet()) {
            tmp.put(key, new LoginUserUsedBean());
        }
        setStatic(app + "util.StaticUtil", "gestureFirstSettedUserNames", new ArrayList<String>());
        setStatic(app + "util.StaticUtil", "defaultLockInterval", -1L);
        setStatic(app + "consts.ParamConst", "BASE_URL_PUB_TMP", "");
        setStatic(app + "consts.ParamConst", "JY_LIVE_BASE_URL_PUB", "");
        setStatic(app + "presenter.lock.LockUtil", "lockUtil", ReflectionHelpers.callConstructor(LockUtil.class));
        setStatic(app + "view.CmsBaseActivity", "isLocated", false);
        for (String util : new String[]{"RetrofitUtil", "ParamsUtil", "LogicUtil"}) {
            setStatic(app + "util." + util, "instance", null);
        }
        for (String field : new String[]{"locationUploadConnection", "locationUploadBinder", "locationUploadActivity"}) {
            setStatic(app + "util.AmapUtil", field, null);
        }
        // ButterKnife 忽略连续的点击，直到主线程再次运行
        setStatic("butterknife.internal.DebouncingOnClickListener", "enabled", true);
        // 图片加载器用新的应用目录重新初始化
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().destroy();
        }
    }

    /** Sets a static field if the class still has it. */
    private static void setStatic(String className, String field, Object value) {
        try {
            Field f = Class.forName(className).getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            // 字段已改名或删除：不再需要重置
        }
    }

    /**
     * Adds the server's system by scanning its QR code, on the open login screen or, with a new
     * driver, in a newly started app.
     */
    public static Activity addSystemByScan(final AppDriver driver) {
        serverPort();
        if (driver.top() == null) {
            newProcess();
        }
        Activity login = driver.top() instanceof LoginActivity ? driver.top() : driver.launch();
        if (!(login instanceof LoginActivity)) {
            throw new AssertionError("no login screen: " + driver.describe());
        }
        click(login.findViewById(R.id.iv_scan_btn));
        return driver.waitFor(() -> driver.top() instanceof LoginActivity
                && driver.top().findViewById(R.id.rela_choose_system).getVisibility() == View.VISIBLE, TIMEOUT);
    }

    /** Types the user name and password on the login screen and taps the login button. */
    public static void submitLogin(Activity login, String user, String password) {
        ((EditText) login.findViewById(R.id.et_user_name)).setText(user);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        click(login.findViewById(R.id.btn_login_submit));
    }

    public static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Full login of a user the server lets in at once (authorised device, no SMS check):
     * launch, scan, type, submit, skip the gesture set-up. Returns the first screen.
     */
    public static Activity loginToFirstScreen(AppDriver driver, String user, String password) {
        Activity login = addSystemByScan(driver);
        grantLocation();
        submitLogin(login, user, password);
        return skipGestureOffer(driver);
    }

    /** After a successful login: skips the gesture set-up offer and returns the first screen. */
    public static Activity skipGestureOffer(final AppDriver driver) {
        Activity gesture = driver.waitFor(() -> driver.top() instanceof GestureLockActivity, TIMEOUT);
        click(gesture.findViewById(R.id.tv_skip_gesture_setting));
        return driver.waitFor(() -> !(driver.top() instanceof GestureLockActivity)
                && !(driver.top() instanceof LoginActivity), TIMEOUT);
    }

    /** Taps the view, then lets the main thread run (as between two taps of a user). */
    public static void click(View view) {
        if (view == null || !view.isEnabled()) {
            throw new AssertionError("nothing to tap: " + view);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the shown view with this text inside root (or its nearest clickable parent). */
    public static void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" to tap");
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    public static View findText(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
