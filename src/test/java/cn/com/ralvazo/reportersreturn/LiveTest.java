package cn.com.ralvazo.reportersreturn;

import static cn.com.ralvazo.reportersreturn.TestSession.TIMEOUT;
import static cn.com.ralvazo.reportersreturn.TestSession.click;
import static cn.com.ralvazo.reportersreturn.TestSession.clickText;
import static cn.com.ralvazo.reportersreturn.TestSession.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.view.dept.DeptSearchActivity;
import cn.com.ralvazo.reportersreturn.view.live.JyLiveBroadcastHorizontalActivity;
import cn.com.ralvazo.reportersreturn.view.live.JyLiveBroadcastVerticalActivity;
import cn.com.ralvazo.reportersreturn.view.live.JyLiveRoomActivity;
import cn.com.ralvazo.reportersreturn.view.live.LiveBroadcastActivity;
import cn.com.ralvazo.reportersreturn.view.live.LiveRoomActivity;
import cn.com.ralvazo.reportersreturn.view.security.SecuritySettingActivity;
import cn.com.ralvazo.reportersreturn.view.security.TestUploadSpeedAliActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Jobs 34-38: live rooms with the department filter, broadcasting to a room, the Jy rooms with
 * their room chat over XMPP, and the upload speed test; from the launcher against the
 * replacement server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void grantCameraAndMicrophone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @Test
    public void liveRoomsOfTheDepartmentAreListedAndFilteredByAnother() {
        TestSession.loginToFirstScreen(driver, "reporter", "reporter123");
        Activity rooms = openMenu(R.string.menu_live_room, LiveRoomActivity.class);
        waitUntil(() -> shows("两会直播间"));
        assertEquals("时政新闻部", text(rooms, R.id.tv_dept_sub_title));
        assertFalse(shows("城市夜景直播"));
        assertEquals("超清", text(roomRow("两会直播间"), R.id.tv_fps));

        chooseDept(rooms, "社会新闻部", false);
        waitUntil(() -> driver.top() == rooms && shows(rooms.getString(R.string.live_room_list_view_default_text)));
        assertEquals("社会新闻部", text(rooms, R.id.tv_dept_sub_title));
        assertFalse(shows("两会直播间"));

        // 1000 Kbps，视觉中心在上一级
        chooseDept(rooms, "视觉中心", true);
        waitUntil(() -> driver.top() == rooms && shows("城市夜景直播"));
        assertEquals("高清", text(roomRow("城市夜景直播"), R.id.tv_fps));
    }

    @Test
    public void broadcastToARoomShowsTheUploadBandUntilStopped() throws Exception {
        TestSession.loginToFirstScreen(driver, "reporter", "reporter123");
        openMenu(R.string.menu_live_room, LiveRoomActivity.class);
        waitUntil(() -> shows("两会直播间"));
        View row = roomRow("两会直播间");
        click(row.findViewById(R.id.tv_live_room_btn_selected));
        Activity live = waitUntil(() -> driver.top() instanceof LiveBroadcastActivity);
        showSurface(live);
        waitUntil(() -> live.findViewById(R.id.btn_connect_live).isEnabled());
        assertTrue(shows(live.getString(R.string.live_video_mask_placeholder)));
        click(live.findViewById(R.id.tv_video_mask_placeholder));
        assertFalse(shows(live.getString(R.string.live_video_mask_placeholder)));
        // 同一轮里的第二次点击会被防连点丢掉
        shadowOf(Looper.getMainLooper()).idle();

        click(live.findViewById(R.id.btn_connect_live));
        // 推流中每秒读一次上传速度：推流器发到推流地址的速率，最多视频 1500 Kbps + 音频 64 Kbps
        waitUntil(() -> shownSpeed(live, R.id.tv_upload_band) > 0 && shows(live.getString(R.string.live_stop_streaming)));
        assertTrue(shownSpeed(live, R.id.tv_upload_band) <= 195);
        click(live.findViewById(R.id.btn_connect_live));
        waitUntil(() -> shows(live.getString(R.string.live_start_streaming)) && shownSpeed(live, R.id.tv_upload_band) == 0);
        assertTrue(pushedBytes("L01") > 0);
        shadowOf(Looper.getMainLooper()).idle();

        click(live.findViewById(R.id.tv_cancel_live));
        waitUntil(() -> driver.top() instanceof LiveRoomActivity);
    }

    @Test
    public void jyRoomsAreListedWithSizeDirectionAndIssue() {
        TestSession.loginToFirstScreen(driver, "reporter", "reporter123");
        openMenu(R.string.menu_jy_live_room, JyLiveRoomActivity.class);
        waitUntil(() -> shows("街头访谈（J01）") && shows("美食探店（J02）"));
        View row = (View) findText(driver.top().getWindow().getDecorView(), "街头访谈（J01）").getParent();
        assertEquals("分辨率：720X1280", text(row, R.id.tv_resolution_ratio));
        assertEquals("方向：竖屏", text(row, R.id.tv_cur_direction_type));
        assertEquals("期号：第12期", text(row, R.id.tv_issue_no));
    }

    @Test
    public void jyBroadcastShowsTheRoomChatAndLeavesTheRoomOnClose() throws Exception {
        XmppServer.start();
        TestSession.loginToFirstScreen(driver, "reporter", "reporter123");
        Activity rooms = openMenu(R.string.menu_jy_live_room, JyLiveRoomActivity.class);
        waitUntil(() -> shows("街头访谈（J01）"));
        clickText(rooms.getWindow().getDecorView(), "街头访谈（J01）");
        // 水印下载后进入竖屏推流；登录聊天室后直播间的聊天账号发来欢迎语、聊天记录和观众的消息
        Activity live = waitUntil(() -> driver.top() instanceof JyLiveBroadcastVerticalActivity
                && messages().contains("观众丁发了一个红包"));
        assertEquals(Arrays.asList("正在进入直播间…", "进入直播间成功", "欢迎张记者进入街头访谈", "观众甲：主持人好",
                "观众乙：画面很清楚@张记者", "观众丙 送出 2 个火箭", "观众丁发了一个红包"), messages());

        click(live.findViewById(R.id.tv_cancel_live));
        waitUntil(() -> driver.top() == rooms);
        // 退出后主播不在直播间里：服务器不再接受他登录聊天室
        assertEquals("直播间未开启", jyLoginSuccess(rooms, "J01"));
    }

    @Test
    public void jyRoomThatCannotBeOpenedIsRetriedThreeTimesThenReportedFailed() {
        TestSession.loginToFirstScreen(driver, "reporter", "reporter123");
        Activity rooms = openMenu(R.string.menu_jy_live_room, JyLiveRoomActivity.class);
        waitUntil(() -> shows("夜市直击（J03）"));
        clickText(rooms.getWindow().getDecorView(), "夜市直击（J03）");
        // 每次失败 5 秒后重试
        driver.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return driver.top() instanceof JyLiveBroadcastHorizontalActivity && messages().contains("进入直播间失败");
        }, TIMEOUT);
        assertEquals(Arrays.asList("正在进入直播间…", "进入直播间失败，第一次重新连接…", "进入直播间失败，第二次重新连接…",
                "进入直播间失败，第三次重新连接…", "进入直播间失败"), messages());
    }

    @Test
    public void uploadSpeedTestShowsTheAverageOfSixSamples() throws Exception {
        TestSession.loginToFirstScreen(driver, "reporter", "reporter123");
        // 测试推流地址是服务器参数，在用户确认部门时取得
        Activity rooms = openMenu(R.string.menu_live_room, LiveRoomActivity.class);
        chooseDept(rooms, "时政新闻部", false);
        openMenu(R.string.menu_security_setting, SecuritySettingActivity.class);
        clickText(driver.top().getWindow().getDecorView(), driver.top().getString(R.string.test_upload_speed));
        Activity test = waitUntil(() -> driver.top() instanceof TestUploadSpeedAliActivity);
        showSurface(test);
        waitUntil(() -> test.findViewById(R.id.btn_start_test_upload_speed).isEnabled());
        assertEquals("0KB/s", text(test, R.id.tv_speed));

        click(test.findViewById(R.id.btn_start_test_upload_speed));
        assertTrue(shows(test.getString(R.string.testing_upload_speed_hint)));
        // 测试流最多 1000 Kbps + 音频 64 Kbps，推到服务器的测试地址
        waitUntil(() -> shows(test.getString(R.string.tested_upload_speed_hint)));
        int speed = shownSpeed(test, R.id.tv_speed);
        assertTrue(speed > 0 && speed <= 133);
        assertTrue(pushedBytes("speedtest") > 0);
        assertEquals(test.getString(R.string.tested_upload_speed_btn_text), text(test, R.id.tv_start_test_upload_speed));
        assertTrue(test.findViewById(R.id.btn_start_test_upload_speed).isEnabled());
    }

    private void chooseDept(Activity rooms, String name, boolean up) {
        click(rooms.findViewById(R.id.tv_dept_sub_title));
        if (up) {
            String parent = rooms.getString(R.string.back_to_parent);
            clickText(waitUntil(() -> driver.top() instanceof DeptSearchActivity && shows(parent)).getWindow().getDecorView(), parent);
        }
        Activity dept = waitUntil(() -> driver.top() instanceof DeptSearchActivity && shows(name));
        View nameView = findText(dept.getWindow().getDecorView(), name);
        click(((View) nameView.getParent()).findViewById(R.id.tv_dept_item_choose));
        waitUntil(() -> driver.top() == rooms);
    }

    private View roomRow(String name) {
        return (View) findText(driver.top().getWindow().getDecorView(), name).getParent().getParent();
    }

    /** The rows of the room's message list. */
    private List<String> messages() {
        List<String> texts = new ArrayList<>();
        ViewGroup list = (ViewGroup) driver.top().findViewById(R.id.line_live_msg);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            texts.add(String.valueOf(((TextView) list.getChildAt(i).findViewById(R.id.tv_live_msg)).getText()));
        }
        return texts;
    }

    /** Asks the server to let the logged-in user into the room's chat; returns its error text, or null. */
    private static String jyLoginSuccess(Activity activity, String roomId) throws Exception {
        String token = StaticUtil.getCurLoginBean(activity).getToken();
        URL url = new URL("http://127.0.0.1:" + TestSession.serverPort() + "/jy/liveApiAction!loginSuccess.do");
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        conn.getOutputStream().write(("roomId=" + roomId + "&token=" + URLEncoder.encode(token, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        JsonObject reply = new JsonParser().parse(new String(readAll(conn.getInputStream()), StandardCharsets.UTF_8)).getAsJsonObject();
        return reply.get("code").getAsInt() == 1 ? null : reply.get("result").getAsString();
    }

    /** The bytes the server's push address of the room has received. */
    private static long pushedBytes(String room) throws Exception {
        URL url = new URL("http://127.0.0.1:" + TestSession.serverPort() + "/live/push/" + room);
        return new JsonParser().parse(new String(readAll(url.openStream()), StandardCharsets.UTF_8)).getAsJsonObject().get("bytes").getAsLong();
    }

    /** The speed the view shows, in KB/s; 0 while it is hidden. */
    private static int shownSpeed(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view.isShown() ? Integer.parseInt(text(activity, id).replace("KB/s", "")) : 0;
    }

    private static byte[] readAll(InputStream in) throws Exception {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private Activity openMenu(int item, Class<? extends Activity> screen) {
        Activity cur = driver.top();
        clickText(cur.findViewById(R.id.line_menu_items), cur.getString(item));
        return waitUntil(() -> screen.isInstance(driver.top()));
    }

    /** The display hands the camera preview its surface (Robolectric's stands in for it). */
    private static void showSurface(Activity activity) {
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) activity.findViewById(R.id.sv_camera_live)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
    }

    private boolean shows(String text) {
        return driver.visibleTexts().contains(text);
    }

    /** Lets the app run, its clock too (delayed refreshes and samples), until the condition holds. */
    private Activity waitUntil(BooleanSupplier condition) {
        return driver.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        }, TIMEOUT);
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }
}
