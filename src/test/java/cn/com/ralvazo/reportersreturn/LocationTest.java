package cn.com.ralvazo.reportersreturn;

import static cn.com.ralvazo.reportersreturn.TestSession.TIMEOUT;
import static cn.com.ralvazo.reportersreturn.TestSession.click;
import static cn.com.ralvazo.reportersreturn.TestSession.clickText;
import static cn.com.ralvazo.reportersreturn.TestSession.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.service.system.LocationUploadIntervalService;
import cn.com.ralvazo.reportersreturn.view.live.GetNearEditorActivity;
import cn.com.ralvazo.reportersreturn.view.live.RongImLiveActivity;
import cn.com.ralvazo.reportersreturn.view.live.SearchNearEditorActivity;
import cn.com.ralvazo.reportersreturn.view.live.SearchNearEditorShowHistoryActivity;
import cn.com.ralvazo.reportersreturn.view.live.UserDetailActivity;
import cn.com.ralvazo.reportersreturn.view.security.LocationIntervalActivity;
import cn.com.ralvazo.reportersreturn.view.security.LocationSettingActivity;
import cn.com.ralvazo.reportersreturn.view.security.PortableDeviceActivity;
import cn.com.ralvazo.reportersreturn.view.security.SecuritySettingActivity;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/**
 * Jobs 26-33: background location upload, location settings, upload interval, portable devices,
 * nearby editors on the map, as a list, by search and in detail, and the map without location
 * permission; from the launcher against the replacement server, the device placed with
 * Robolectric's LocationManager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationTest.PlaceGeocoder.class)
public class LocationTest {

    /** The device's geocoder: every place it is asked about is 和平路. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setFeatureName("和平路");
            return Collections.singletonList(address);
        }
    }

    /** Seed editors: 孙记者 and 周摄影 a hundred metres apart, 吴飞手 alone 8 km away. */
    private static final double SUN_LAT = 39.109, SUN_LON = 117.182;
    private static final double WU_LAT = 39.15, WU_LON = 117.25;

    private final AppDriver driver = new AppDriver();
    private final Application app = RuntimeEnvironment.getApplication();
    private long fixTime = System.currentTimeMillis();

    @Test
    public void backgroundUploadPostsEachFixAndTakesTheIntervalTheServerSends() {
        wireUploadService();
        placeDevice(SUN_LAT, SUN_LON);
        login();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity settings = openSetting(R.string.location_service, LocationSettingActivity.class);
        // outside the chosen hours nothing is sent
        int later = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 2) % 24;
        pickTime(settings, R.string.location_open_time, later, 0);
        pickTime(settings, R.string.location_close_time, (later + 1) % 24, 0);
        final int outside = quietCoordinatePosts();
        passTime(11000);
        placeDevice(SUN_LAT, SUN_LON + 0.005);
        assertEquals(outside, quietCoordinatePosts());

        // the whole day, so the upload runs whatever the time of the test
        pickTime(settings, R.string.location_open_time, 0, 0);
        pickTime(settings, R.string.location_close_time, 23, 59);
        until(() -> coordinatePosts() > outside);
        int posts = quietCoordinatePosts();

        passTime(11000);
        placeDevice(SUN_LAT + 0.01, SUN_LON);
        until(() -> coordinatePosts() > posts);

        // the user asks for 300 s; the server answers with its own 10 s, which the app keeps
        clickText(decor(settings), settings.getString(R.string.location_interval));
        Activity interval = until(() -> driver.top() instanceof LocationIntervalActivity);
        clickListItem((ListView) interval.findViewById(R.id.listview_location_interval), "低");
        int beforeBack = coordinatePosts();
        click(interval.findViewById(R.id.tv_title_left));
        until(() -> driver.top() == settings && coordinatePosts() > beforeBack);
        int afterInterval = quietCoordinatePosts();
        passTime(11000);
        placeDevice(SUN_LAT, SUN_LON + 0.01);
        until(() -> coordinatePosts() > afterInterval);
        clickText(decor(settings), settings.getString(R.string.location_interval));
        Activity reopened = until(() -> driver.top() instanceof LocationIntervalActivity);
        assertEquals("高", checkedRow((ListView) reopened.findViewById(R.id.listview_location_interval)));
    }

    @Test
    public void locationSettingsKeepTheTimeAndTurningOffRemovesTheLocation() {
        placeDevice(SUN_LAT, SUN_LON);
        login();
        Activity settings = openSetting(R.string.location_service, LocationSettingActivity.class);
        pickTime(settings, R.string.location_open_time, 7, 30);
        assertTrue(driver.visibleTexts().contains("上午7:30"));

        click(settings.findViewById(R.id.tv_title_left));
        Activity security = until(() -> driver.top() instanceof SecuritySettingActivity);
        clickText(decor(security), security.getString(R.string.location_service));
        settings = until(() -> driver.top() instanceof LocationSettingActivity);
        assertTrue(driver.visibleTexts().contains("上午7:30"));

        click(settings.findViewById(R.id.iv_security_switch));
        until(() -> driver.dialog() != null);
        assertTrue(driver.visibleTexts().contains(settings.getString(R.string.before_remove_location_hint)));
        click(driver.dialog().findViewById(R.id.tv_common_alert_positive));
        final String removed = settings.getString(R.string.remove_location_success);
        until(() -> removed.equals(ShadowToast.getTextOfLatestToast()));

        // with the service off the time rows no longer open the picker
        clickText(decor(settings), settings.getString(R.string.location_open_time));
        driver.settle();
        assertNull(driver.dialog());
        click(settings.findViewById(R.id.tv_title_left));
        security = until(() -> driver.top() instanceof SecuritySettingActivity);
        clickText(decor(security), security.getString(R.string.location_service));
        Activity reopened = until(() -> driver.top() instanceof LocationSettingActivity);
        assertEquals(R.drawable.switch_off,
                shadowOf(reopened.findViewById(R.id.iv_security_switch).getBackground()).getCreatedFromResId());
    }

    @Test
    public void chosenUploadIntervalIsShownInTheSettings() {
        placeDevice(SUN_LAT, SUN_LON);
        login();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity settings = openSetting(R.string.location_service, LocationSettingActivity.class);
        assertEquals("高", rowValue(settings, R.string.location_interval));

        clickText(decor(settings), settings.getString(R.string.location_interval));
        Activity interval = until(() -> driver.top() instanceof LocationIntervalActivity);
        ListView list = (ListView) interval.findViewById(R.id.listview_location_interval);
        clickListItem(list, "中");
        assertEquals("中", checkedRow(list));
        click(interval.findViewById(R.id.tv_title_left));
        until(() -> driver.top() == settings);
        assertEquals("中", rowValue(settings, R.string.location_interval));
    }

    @Test
    public void tickedPortableDevicesAreKept() {
        placeDevice(SUN_LAT, SUN_LON);
        login();
        Activity devices = openSetting(R.string.portable_device, PortableDeviceActivity.class);
        ListView list = (ListView) devices.findViewById(R.id.listview_portable_device);
        assertEquals(Collections.emptyList(), checkedRows(list));
        clickListItem(list, devices.getString(R.string.hd_camera));
        assertEquals(Collections.singletonList(devices.getString(R.string.hd_camera)), checkedRows(list));

        click(devices.findViewById(R.id.tv_title_left));
        Activity security = until(() -> driver.top() instanceof SecuritySettingActivity);
        clickText(decor(security), security.getString(R.string.portable_device));
        Activity reopened = until(() -> driver.top() instanceof PortableDeviceActivity && driver.top() != devices);
        assertEquals(Collections.singletonList(devices.getString(R.string.hd_camera)),
                checkedRows((ListView) reopened.findViewById(R.id.listview_portable_device)));
    }

    @Test
    public void mapShowsTheNearbyEditorWhoseInfoWindowOpensTheDetail() {
        placeDevice(WU_LAT, WU_LON);
        login();
        Activity map = openMap();
        until(map, () -> marker(map, "吴飞手") != null);
        tapMap(map, marker(map, "吴飞手").getPosition(), -20);
        until(map, () -> findText(mapView(map), "吴飞手") != null);
        View info = findText(mapView(map), "吴飞手");
        assertNotNull(findText(mapView(map), "摄影部（视觉圈）"));

        View window = (View) info.getParent();
        int[] windowAt = new int[2];
        int[] mapAt = new int[2];
        window.getLocationInWindow(windowAt);
        mapView(map).getLocationInWindow(mapAt);
        tap(mapView(map), windowAt[0] - mapAt[0] + window.getWidth() / 2, windowAt[1] - mapAt[1] + window.getHeight() / 2);
        until(() -> driver.top() instanceof UserDetailActivity);
        assertTrue(driver.visibleTexts().contains("13900000003"));
    }

    @Test
    public void listGroupsTheEditorsByDeviceAndSortsThem() {
        placeDevice(SUN_LAT, SUN_LON);
        login();
        Activity list = openList(openMap());
        assertTrue(driver.visibleTexts().contains("和平路"));
        assertEquals(Arrays.asList("孙记者", "周摄影"), editorRows(list));

        ViewPager types = (ViewPager) list.findViewById(R.id.vp_contain_dot);
        types.setCurrentItem(1);
        clickText(types, list.getString(R.string.hd_camera));
        until(() -> editorRows(list).equals(Collections.singletonList("周摄影")));
        clickText(types, list.getString(R.string.package_4g));
        until(() -> editorRows(list).equals(Collections.singletonList("孙记者")));

        types.setCurrentItem(0);
        clickText(types, list.getString(R.string.porable_device_all));
        clickText(decor(list), list.getString(R.string.recently_updated));
        until(() -> editorRows(list).equals(Arrays.asList("周摄影", "孙记者")));
    }

    @Test
    public void searchFindsAnEditorShowsItOnTheMapAndKeepsTheSearch() {
        placeDevice(SUN_LAT, SUN_LON);
        login();
        Activity map = openMap();
        Activity list = openList(map);
        clickText(decor(list), list.getString(R.string.search));
        Activity history = until(() -> driver.top() instanceof SearchNearEditorShowHistoryActivity);
        assertTrue(driver.visibleTexts().contains(history.getString(R.string.no_search_history)));

        ((EditText) history.findViewById(R.id.et_search_near_editor_history)).setText("周");
        click(history.findViewById(R.id.tv_search_near_editor));
        Activity search = until(() -> driver.top() instanceof SearchNearEditorActivity
                && findText(decor(driver.top()), "周摄影") != null);
        assertNull(findText(decor(search), "孙记者"));
        clickText(decor(search), "周摄影");

        until(map, () -> driver.top() == map && findText(mapView(map), "周摄影") != null);
        openList(map);
        clickText(decor(driver.top()), map.getString(R.string.search));
        until(() -> driver.top() instanceof SearchNearEditorShowHistoryActivity);
        assertTrue(driver.visibleTexts().contains("周"));
    }

    @Test
    public void editorDetailFromTheListShowsHowToReachTheEditor() {
        placeDevice(SUN_LAT, SUN_LON);
        login();
        Activity list = openList(openMap());
        clickText(decor(list), "孙记者");
        Activity detail = until(() -> driver.top() instanceof UserDetailActivity);
        List<String> texts = driver.visibleTexts();
        assertTrue(texts.contains("孙记者"));
        assertTrue(texts.contains("社会新闻部（社会圈）"));
        assertTrue(texts.contains(detail.getString(R.string.package_4g)));
        assertTrue(texts.contains("13900000001"));
        assertTrue(texts.contains("sun@example.com"));
    }

    @Test
    public void mapWithoutLocationPermissionShowsTheDefaultPlaceAndTheSettingsDialog() {
        placeDevice(WU_LAT, WU_LON);
        login();
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity map = openMap();
        final String title = map.getString(R.string.no_location_auth_hint_title);
        until(() -> shownDialogTexts().contains(title));
        assertTrue(shownDialogTexts().contains(map.getString(R.string.no_location_auth_hint_msg)));
        LatLng target = mapView(map).getMap().getCameraPosition().target;
        assertEquals(39.108236, target.latitude, 0.0001);
        assertEquals(117.181974, target.longitude, 0.0001);
    }

    // ------------------------------------------------------------------ the user's way

    private Activity login() {
        return TestSession.loginToFirstScreen(driver, "reporter", "reporter123");
    }

    /** Menu "设置", then the row with this name. */
    private Activity openSetting(int rowName, final Class<? extends Activity> screen) {
        clickText(decor(driver.top()), app.getString(R.string.menu_security_setting));
        Activity security = until(() -> driver.top() instanceof SecuritySettingActivity);
        clickText(decor(security), app.getString(rowName));
        return until(() -> screen.isInstance(driver.top()));
    }

    private Activity openMap() {
        clickText(decor(driver.top()), app.getString(R.string.menu_rong_im));
        return until(() -> driver.top() instanceof RongImLiveActivity);
    }

    /** Once the map has found the user, taps "附近编辑列表". */
    private Activity openList(final Activity map) {
        until(map, () -> map.findViewById(R.id.rela_get_near_editor).getVisibility() == View.VISIBLE
                && !mapView(map).getMap().getMapScreenMarkers().isEmpty());
        click(map.findViewById(R.id.rela_get_near_editor));
        return until(() -> driver.top() instanceof GetNearEditorActivity && !editorRows(driver.top()).isEmpty()
                && driver.dialog() == null);
    }

    /** Taps a time row and picks hour and minute in the picker dialog. */
    private void pickTime(Activity settings, int rowName, int hour, int minute) {
        clickText(decor(settings), settings.getString(rowName));
        until(() -> driver.dialog() != null);
        List<NumberPicker> pickers = new ArrayList<>();
        collect(driver.dialog().getWindow().getDecorView(), NumberPicker.class, pickers);
        pickers.get(pickers.size() - 2).setValue(hour);
        pickers.get(pickers.size() - 1).setValue(minute);
        click(driver.dialog().findViewById(R.id.tv_common_alert_positive));
        driver.settle();
    }

    private void clickListItem(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (findText(row, text) != null) {
                list.performItemClick(row, list.getFirstVisiblePosition() + i, 0);
                driver.settle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Names of the rows whose check mark shows. */
    private static List<String> checkedRows(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            if (row.getChildAt(1).getVisibility() == View.VISIBLE) {
                names.add(((TextView) row.getChildAt(0)).getText().toString());
            }
        }
        return names;
    }

    private static String checkedRow(ListView list) {
        List<String> rows = checkedRows(list);
        assertEquals(1, rows.size());
        return rows.get(0);
    }

    /** The value shown at the right of a settings row. */
    private static String rowValue(Activity screen, int rowName) {
        View name = findText(decor(screen), screen.getString(rowName));
        View row = (View) name.getParent();
        return ((TextView) row.findViewById(R.id.tv_security_setting_value)).getText().toString();
    }

    private static List<String> editorRows(Activity list) {
        List<String> names = new ArrayList<>();
        View noEditor = list.findViewById(R.id.rela_no_near_editor);
        if (noEditor.getVisibility() == View.VISIBLE) {
            return names;
        }
        // all rows, including those the user would scroll to
        ListView rows = (ListView) list.findViewById(android.R.id.list);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            names.add(((TextView) row.findViewById(R.id.tv_editor_name)).getText().toString());
        }
        return names;
    }

    // ------------------------------------------------------------------ the map

    private static MapView mapView(Activity map) {
        return (MapView) map.findViewById(R.id.map);
    }

    private static Marker marker(Activity map, String title) {
        for (Marker marker : mapView(map).getMap().getMapScreenMarkers()) {
            if (title.equals(marker.getTitle())) {
                return marker;
            }
        }
        return null;
    }

    /** Taps the map dy pixels above or below a place on it. */
    private void tapMap(Activity map, LatLng place, int dy) {
        AMap aMap = mapView(map).getMap();
        Point point = aMap.getProjection().toScreenLocation(place);
        tap(mapView(map), point.x, point.y + dy);
    }

    private void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        passTime(500);
    }

    // ------------------------------------------------------------------ the device and time

    /** The device is at this place now (GPS on). */
    private void placeDevice(double latitude, double longitude) {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5);
        fixTime += 20000;
        location.setTime(fixTime);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).simulateLocation(location);
    }

    /** Android binds the app's declared upload service (Robolectric needs to be told of it). */
    private void wireUploadService() {
        LocationUploadIntervalService service = Robolectric.setupService(LocationUploadIntervalService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, LocationUploadIntervalService.class), service.onBind(null));
    }

    /** Coordinates the server has received so far (from its log). */
    private static int coordinatePosts() {
        TestSession.serverPort();
        try {
            String log = new String(Files.readAllBytes(new File(System.getProperty("stubs.test.log")).toPath()),
                    StandardCharsets.UTF_8);
            return log.split("POST /ck_api/api!coordinate.do -> 200", -1).length - 1;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits until no coordinate has come in for two seconds; returns the count. */
    private int quietCoordinatePosts() {
        int count = coordinatePosts();
        long quietSince = System.currentTimeMillis();
        long end = quietSince + TIMEOUT;
        while (System.currentTimeMillis() - quietSince < 2000) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("coordinates keep coming: " + count);
            }
            passTime(100);
            int now = coordinatePosts();
            if (now != count) {
                count = now;
                quietSince = System.currentTimeMillis();
            }
        }
        return count;
    }

    private void passTime(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Android's permission prompt: the user answers it as the permissions stand (refused ones
     * stay refused).
     */
    private void answerPermissionRequest() {
        Intent next = shadowOf(app).peekNextStartedActivity();
        if (next == null || !"android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
            return;
        }
        shadowOf(app).getNextStartedActivity();
        Activity asking = driver.top();
        ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = app.checkSelfPermission(request.requestedPermissions[i]);
        }
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Texts of all dialogs now shown. */
    private static List<String> shownDialogTexts() {
        List<String> texts = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                List<TextView> views = new ArrayList<>();
                collect(dialog.getWindow().getDecorView(), TextView.class, views);
                for (TextView view : views) {
                    texts.add(view.getText().toString());
                }
            }
        }
        return texts;
    }

    /** Lets time pass on the device (animations, delayed taps) until the condition holds. */
    private Activity until(final BooleanSupplier condition) {
        return driver.waitFor(() -> {
            answerPermissionRequest();
            passTime(100);
            return condition.getAsBoolean();
        }, TIMEOUT);
    }

    /** As until, with the map screen drawn meanwhile (the map reports itself loaded once drawn). */
    private Activity until(final Activity map, final BooleanSupplier condition) {
        return driver.waitFor(() -> {
            answerPermissionRequest();
            passTime(100);
            if (driver.top() == map) {
                View decor = decor(map);
                Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1),
                        Bitmap.Config.ARGB_8888);
                decor.draw(new Canvas(bitmap));
            }
            return condition.getAsBoolean();
        }, TIMEOUT);
    }

    private static View decor(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static <T> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE && view.isShown()) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, found);
            }
        }
    }
}
