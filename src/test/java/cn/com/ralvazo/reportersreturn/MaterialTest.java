package cn.com.ralvazo.reportersreturn;

import static cn.com.ralvazo.reportersreturn.TestSession.TIMEOUT;
import static cn.com.ralvazo.reportersreturn.TestSession.click;
import static cn.com.ralvazo.reportersreturn.TestSession.clickText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.material.AttListResultBean;
import cn.com.ralvazo.reportersreturn.view.material.AttGroupItemActivity;
import cn.com.ralvazo.reportersreturn.view.material.ModAttActivity;
import cn.com.ralvazo.reportersreturn.view.material.PicUploadActivity;
import cn.com.ralvazo.reportersreturn.view.material.SimplePicPreviewActivity;
import cn.com.ralvazo.reportersreturn.view.material.VideoUploadActivity;
import cn.com.ralvazo.reportersreturn.view.material.pic.GalleryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Jobs 21-25: material lists with their bottom menu, choosing and uploading (form and OSS),
 * editing, group items, picture preview and save; run from the launcher against the replacement
 * server. Seeded materials: 6001 single picture, 6002 picture group, 6003 video.
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void registerMediaStore() {
        FakeMediaStore.pictures = new ArrayList<>();
        FakeMediaStore.videos = new ArrayList<>();
        Robolectric.buildContentProvider(FakeMediaStore.class).create("media");
        // 设备已定位（上传时取一次位置）
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(39.12);
        location.setLongitude(117.2);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(location);
    }

    @Test
    public void submitMovesAMaterialToTheSubmittedListAndWithdrawBringsItBack() {
        Activity list = openSection(R.string.menu_pic_upload, PicUploadActivity.class);
        click(row(list, 6002).findViewById(R.id.line_check_btn));
        clickText(list.findViewById(R.id.line_bottom_operate), list.getString(R.string.bottom_submit_text));
        waitFor(() -> row(driver.top(), 6002) == null);
        assertEquals(list.getString(R.string.att_submit_success), ShadowToast.getTextOfLatestToast());

        clickText(list.findViewById(R.id.line_material_state), list.getString(R.string.material_state_submit));
        waitFor(() -> row(driver.top(), 6002) != null);
        click(row(list, 6002).findViewById(R.id.line_check_btn));
        clickText(list.findViewById(R.id.line_bottom_operate), list.getString(R.string.bottom_chegao_text));
        waitFor(() -> row(driver.top(), 6002) == null);

        clickText(list.findViewById(R.id.line_material_state), list.getString(R.string.material_state_edit));
        waitFor(() -> row(driver.top(), 6002) != null);

        // 视频同样：撤稿时按视频找到这条素材
        list = openSection(R.string.menu_video_upload, VideoUploadActivity.class);
        click(row(list, 6003).findViewById(R.id.line_check_btn));
        clickText(list.findViewById(R.id.line_bottom_operate), list.getString(R.string.bottom_submit_text));
        waitFor(() -> row(driver.top(), 6003) == null);
        clickText(list.findViewById(R.id.line_material_state), list.getString(R.string.material_state_submit));
        waitFor(() -> row(driver.top(), 6003) != null);
        click(row(list, 6003).findViewById(R.id.line_check_btn));
        clickText(list.findViewById(R.id.line_bottom_operate), list.getString(R.string.bottom_chegao_text));
        waitFor(() -> row(driver.top(), 6003) == null);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void picturesChosenFromTheDeviceAreUploadedAsAGroup() throws Exception {
        File a = deviceFile("mat_pick_a.png", "picture a".getBytes("UTF-8"));
        File b = deviceFile("mat_pick_b.png", "picture b".getBytes("UTF-8"));
        FakeMediaStore.pictures = Arrays.asList(a, b);
        Activity list = openSection(R.string.menu_pic_upload, PicUploadActivity.class);

        Activity gallery = openGallery(list);
        chooseInGrid(gallery, a, b);
        click(gallery.findViewById(R.id.tv_title_right));
        waitFor(() -> driver.top() instanceof PicUploadActivity && findItem(driver.top(), "mat_pick_a") != null);
        assertEquals(list.getString(R.string.upload_success), ShadowToast.getTextOfLatestToast());

        clickRow(driver.top(), findItem(driver.top(), "mat_pick_a").getMediaId());
        driver.waitFor(() -> driver.top() instanceof AttGroupItemActivity
                && ((ListView) driver.top().findViewById(R.id.lv_att_group_item)).getCount() == 2, TIMEOUT);
        assertTrue(driver.visibleTexts().contains("mat_pick_b.png"));
    }

    @Test
    public void aVideoIsUploadedThroughOssAndItsBytesAreStored() throws Exception {
        byte[] bytes = "tiny video bytes for the oss test".getBytes("UTF-8");
        File clip = deviceFile("mat_clip.mp4", bytes);
        FakeMediaStore.videos = Arrays.asList(clip);
        Activity list = openSection(R.string.menu_video_upload, VideoUploadActivity.class);

        Activity gallery = openGallery(list);
        chooseInGrid(gallery, clip);
        click(gallery.findViewById(R.id.tv_title_right));
        waitFor(() -> driver.top() instanceof VideoUploadActivity && findItem(driver.top(), "mat_clip") != null);

        String url = findItem(driver.top(), "mat_clip").getUrl();
        assertTrue(url, url.contains("/oss/"));
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(bytes, readAll(in));
        }
    }

    @Test
    public void tooLargeFilesStopTheUploadWithTheSizeMessage() throws Exception {
        File bigPicture = deviceFile("mat_big.jpg", new byte[5 * 1024 * 1024 + 1]);
        File bigVideo = deviceFile("mat_big.mp4", new byte[0]);
        try (RandomAccessFile sparse = new RandomAccessFile(bigVideo, "rw")) {
            sparse.setLength(1024L * 1024 * 1024 + 1);
        }
        FakeMediaStore.pictures = Arrays.asList(bigPicture);
        FakeMediaStore.videos = Arrays.asList(bigVideo);

        Activity gallery = openGallery(openSection(R.string.menu_pic_upload, PicUploadActivity.class));
        chooseInGrid(gallery, bigPicture);
        click(gallery.findViewById(R.id.tv_title_right));
        waitFor(() -> driver.dialog() != null && driver.visibleTexts().contains("图片不能大于5M"));
        click(driver.dialog().findViewById(R.id.tv_common_alert_positive));
        waitFor(() -> driver.top() instanceof PicUploadActivity);

        // 视频先取OSS凭证，按服务器给的大小上限检查
        gallery = openGallery(openSection(R.string.menu_video_upload, VideoUploadActivity.class));
        chooseInGrid(gallery, bigVideo);
        click(gallery.findViewById(R.id.tv_title_right));
        waitFor(() -> driver.dialog() != null && driver.visibleTexts().contains("视频不能大于1G"));
    }

    @Test
    public void editingAMaterialSavesItsNewTitleAndDescription() {
        Activity list = openSection(R.string.menu_pic_upload, PicUploadActivity.class);
        click(row(list, 6001).findViewById(R.id.line_check_btn));
        clickText(list.findViewById(R.id.line_bottom_operate), list.getString(R.string.bottom_edit_text));
        final Activity edit = driver.waitFor(() -> driver.top() instanceof ModAttActivity
                && ((EditText) driver.top().findViewById(R.id.et_describe)).length() > 0, TIMEOUT);
        assertEquals("清晨的街道", ((EditText) edit.findViewById(R.id.et_describe)).getText().toString());

        click(edit.findViewById(R.id.tv_add_title));
        ((EditText) driver.dialog().findViewById(R.id.et_common_alert_dialog_text)).setText("街景（改）");
        click(driver.dialog().findViewById(R.id.tv_common_alert_positive));
        ((EditText) edit.findViewById(R.id.et_describe)).setText("傍晚的街道");
        click(edit.findViewById(R.id.tv_title_right));

        waitFor(() -> driver.top() instanceof PicUploadActivity && row(driver.top(), 6001) != null
                && text(row(driver.top(), 6001), R.id.tv_att_title).equals("街景（改）"));

        click(row(list, 6001).findViewById(R.id.line_check_btn));
        clickText(list.findViewById(R.id.line_bottom_operate), list.getString(R.string.bottom_edit_text));
        waitFor(() -> driver.top() instanceof ModAttActivity
                && text(driver.top().getWindow().getDecorView(), R.id.et_describe).equals("傍晚的街道"));
    }

    @Test
    public void aGroupShowsItsItemsAndAPictureOpensInThePreview() {
        Activity list = openSection(R.string.menu_pic_upload, PicUploadActivity.class);
        clickRow(list, 6002);
        Activity group = driver.waitFor(() -> driver.top() instanceof AttGroupItemActivity
                && driver.visibleTexts().contains("记者席"), TIMEOUT);
        assertTrue(driver.visibleTexts().contains("主席台"));

        clickText(group.findViewById(R.id.lv_att_group_item), "记者席");
        Activity preview = driver.waitFor(() -> driver.top() instanceof SimplePicPreviewActivity, TIMEOUT);
        assertEquals("2/2", text(preview.getWindow().getDecorView(), R.id.tv_title_middle));
    }

    @Test
    public void aPreviewedPictureIsSavedOnTheDevice() {
        Activity list = openSection(R.string.menu_pic_upload, PicUploadActivity.class);
        clickRow(list, 6001);
        Activity preview = driver.waitFor(() -> driver.top() instanceof SimplePicPreviewActivity, TIMEOUT);
        final File dir = new File(Environment.getExternalStorageDirectory(), "RepoterReturn");
        click(preview.findViewById(R.id.tv_title_right));
        waitFor(() -> dir.listFiles() != null && dir.listFiles().length > 0 && dir.listFiles()[0].length() > 0);
        assertEquals(preview.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
    }

    // ------------------------------------------------------------------ helpers

    /** Logs in as the reporter and opens a section from the menu. */
    private Activity openSection(int menuName, final Class<? extends Activity> screen) {
        Activity cur = driver.top() == null ? TestSession.loginToFirstScreen(driver, "reporter", "reporter123") : driver.top();
        if (!screen.isInstance(cur)) {
            clickText(cur.findViewById(R.id.line_menu_items), cur.getString(menuName));
        }
        return driver.waitFor(() -> screen.isInstance(driver.top())
                && ((ListView) driver.top().findViewById(R.id.lv_material_list)).getCount() > 0, TIMEOUT);
    }

    private Activity openGallery(Activity list) {
        click(list.findViewById(R.id.tv_title_right));
        return driver.waitFor(() -> driver.top() instanceof GalleryActivity, TIMEOUT);
    }

    /** Taps the select mark of each file in the picker's grid (its first cell takes a photo). */
    private void chooseInGrid(Activity gallery, File... files) {
        GridView grid = (GridView) gallery.findViewById(R.id.gv_gallery);
        layout(grid);
        for (File file : files) {
            for (int i = 1; i < grid.getCount(); i++) {
                if (file.getAbsolutePath().equals(grid.getItemAtPosition(i))) {
                    click(grid.getChildAt(i - grid.getFirstVisiblePosition()).findViewById(R.id.line_item_select));
                }
            }
        }
    }

    /** The shown row of the material or group item with this id, or null. */
    private static View row(Activity activity, long mediaId) {
        ListView listView = (ListView) activity.findViewById(R.id.lv_material_list);
        if (listView == null) {
            return null;
        }
        layout(listView);
        for (int i = 0; i < listView.getChildCount(); i++) {
            View row = listView.getChildAt(i);
            if (text(row, R.id.tv_att_id).equals(String.valueOf(mediaId))) {
                return row;
            }
        }
        return null;
    }

    private static void clickRow(Activity activity, long mediaId) {
        click(row(activity, mediaId));
    }

    private static AttListResultBean findItem(Activity activity, String title) {
        ListView listView = (ListView) activity.findViewById(R.id.lv_material_list);
        for (int i = 0; i < listView.getCount(); i++) {
            AttListResultBean item = (AttListResultBean) listView.getItemAtPosition(i);
            if (title.equals(item.getTitle())) {
                return item;
            }
        }
        return null;
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    private static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    private void waitFor(BooleanSupplier condition) {
        driver.waitFor(condition, TIMEOUT);
    }

    private static File deviceFile(String name, byte[] data) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), data);
        return file;
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** The device's media store as the picker queries it: the files a test put there. */
    public static class FakeMediaStore extends ContentProvider {
        static List<File> pictures = new ArrayList<>();
        static List<File> videos = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            boolean video = uri.getPath().contains("video");
            MatrixCursor cursor = new MatrixCursor(projection);
            for (File file : video ? videos : pictures) {
                List<Object> row = new ArrayList<>();
                for (String column : projection) {
                    row.add(MediaStore.MediaColumns.DATA.equals(column) ? file.getAbsolutePath()
                            : MediaStore.MediaColumns.MIME_TYPE.equals(column) ? (video ? "video/mp4" : "image/png") : null);
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
