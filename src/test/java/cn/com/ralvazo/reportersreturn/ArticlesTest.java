package cn.com.ralvazo.reportersreturn;

import static cn.com.ralvazo.reportersreturn.TestSession.TIMEOUT;
import static cn.com.ralvazo.reportersreturn.TestSession.click;
import static cn.com.ralvazo.reportersreturn.TestSession.clickText;
import static cn.com.ralvazo.reportersreturn.TestSession.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.view.art.ArtAddActivity;
import cn.com.ralvazo.reportersreturn.view.art.ArtListActivity;
import cn.com.ralvazo.reportersreturn.view.art.PullableWebViewActivity;
import cn.com.ralvazo.reportersreturn.view.art.SearchArtActivity;
import cn.com.ralvazo.reportersreturn.view.category.CategorySearchActivity;
import cn.com.ralvazo.reportersreturn.view.dept.DeptSearchActivity;
import cn.com.ralvazo.reportersreturn.view.manuscripts.ManuscriptsListActivity;
import cn.com.ralvazo.reportersreturn.view.material.EnclosureManagementActivity;
import cn.com.ralvazo.reportersreturn.view.subject.SubjectListActivity;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Jobs 13-20: the article list and its bottom menu, search, the subject, category and department
 * pickers, writing an article, its attachments and its preview, as the user "reporter" reaches
 * them from the first screen (the article list) against the replacement server. Real text
 * measuring (native graphics): the category and department pickers size their path by it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArticlesTest {

    private static final String PRESS = "市政府召开新闻发布会";
    private static final String METRO = "地铁新线开通";
    private static final String FLOOD = "防汛工作部署";

    private final AppDriver driver = new AppDriver();

    @Test
    public void bottomMenuMovesReturnsAndUnsharesArticles() {
        Activity list = openArticleList();
        click(list.findViewById(R.id.tv_art_operate));
        checkRow(list, METRO);
        click(list.findViewById(R.id.tv_art_move));
        waitForToastAndList(list, () -> !shows(METRO) && shows(PRESS));

        clickText(list.findViewById(R.id.line_horizontal_btns), list.getString(R.string.art_state_submit));
        waitUntil(() -> shows(METRO) && shows(FLOOD));
        checkRow(list, METRO);
        click(list.findViewById(R.id.tv_art_return));
        waitForToastAndList(list, () -> !shows(METRO) && shows(FLOOD));

        checkRow(list, FLOOD);
        click(list.findViewById(R.id.tv_art_unshare));
        waitForToastAndList(list, () -> shows(FLOOD));

        clickText(list.findViewById(R.id.line_horizontal_btns), list.getString(R.string.art_state_edit));
        waitUntil(() -> shows(METRO) && shows(PRESS));
    }

    @Test
    public void searchByKeywordBringsTheFoundArticlesIntoTheList() {
        Activity search = openSearch();
        ((EditText) search.findViewById(R.id.et_keyword)).setText("地铁");
        click(search.findViewById(R.id.tv_title_right));
        waitUntil(() -> driver.top() instanceof ArtListActivity && shows(METRO));
        assertFalse(shows(PRESS));
    }

    @Test
    public void searchFindingNothingShowsTheNoArticlesHint() {
        Activity search = openSearch();
        ((EditText) search.findViewById(R.id.et_keyword)).setText("没有这样的稿件");
        click(search.findViewById(R.id.tv_title_right));
        Activity list = waitUntil(() -> driver.top() instanceof ArtListActivity
                && driver.top().findViewById(R.id.rela_art_hint).getVisibility() == View.VISIBLE);
        assertTrue(driver.visibleTexts().contains(list.getString(R.string.art_no_data)));
        assertFalse(shows(METRO));
    }

    @Test
    public void subjectChosenForTheSearchNarrowsTheList() {
        Activity search = openSearch();
        click(search.findViewById(R.id.tv_subject_search));
        Activity subjects = waitUntil(() -> driver.top() instanceof SubjectListActivity && shows("两会专题"));
        assertTrue(shows("城市更新") && shows("防汛一线"));
        clickText(subjects.findViewById(R.id.line_horizontal_btns), subjects.getString(R.string.subject_delay));
        waitUntil(() -> !shows("两会专题"));
        clickText(subjects.getWindow().getDecorView(), "城市更新");
        search = waitUntil(() -> driver.top() instanceof SearchArtActivity);
        assertEquals("城市更新", text(search, R.id.tv_subject_search));

        click(search.findViewById(R.id.tv_title_right));
        waitUntil(() -> driver.top() instanceof ArtListActivity && shows(METRO));
        assertFalse(shows(PRESS));
    }

    @Test
    public void categoryChosenOnTheListFiltersTheArticles() {
        Activity list = openArticleList();
        assertEquals("本地要闻", text(list, R.id.tv_category_sub_title));
        click(list.findViewById(R.id.tv_category_sub_title));
        Activity category = waitUntil(() -> driver.top() instanceof CategorySearchActivity && shows("国内要闻"));
        click(category.findViewById(R.id.line_category_back_to_prev_search));
        waitUntil(() -> shows("民生") && !shows("国内要闻"));
        clickText(category.getWindow().getDecorView(), "要闻");
        waitUntil(() -> shows("国内要闻"));
        chooseInRow(category, "国内要闻", R.id.tv_category_item_choose);

        list = waitUntil(() -> driver.top() instanceof ArtListActivity
                && list().findViewById(R.id.rela_art_hint).getVisibility() == View.VISIBLE);
        assertEquals("国内要闻", text(list, R.id.tv_category_sub_title));
        assertFalse(shows(PRESS));
    }

    @Test
    public void departmentChosenOnTheListFiltersTheArticles() {
        Activity list = openArticleList();
        assertEquals("时政新闻部", text(list, R.id.tv_dept_sub_title));
        click(list.findViewById(R.id.tv_dept_sub_title));
        Activity dept = waitUntil(() -> driver.top() instanceof DeptSearchActivity && shows("社会新闻部"));
        chooseInRow(dept, "社会新闻部", R.id.tv_dept_item_choose);

        list = waitUntil(() -> driver.top() instanceof ArtListActivity
                && list().findViewById(R.id.rela_art_hint).getVisibility() == View.VISIBLE);
        assertEquals("社会新闻部", text(list, R.id.tv_dept_sub_title));
        assertFalse(shows(PRESS));
    }

    @Test
    public void newArticleIsWrittenAndSavedIntoTheList() {
        Activity add = openNewArticle();
        ((EditText) add.findViewById(R.id.et_art_title)).setText("社区图书馆开放");
        ((EditText) add.findViewById(R.id.et_art_content)).setText("社区图书馆今日开放。");

        click(add.findViewById(R.id.tv_manuscripts));
        Activity manuscripts = waitUntil(() -> driver.top() instanceof ManuscriptsListActivity);
        ((EditText) manuscripts.findViewById(R.id.et_manuscripts)).setText("XW-2024-001");
        click(manuscripts.findViewById(R.id.tv_title_right));
        waitUntil(() -> driver.top() instanceof ArtAddActivity);
        assertEquals("XW-2024-001", text(add, R.id.tv_manuscripts));

        click(add.findViewById(R.id.tv_subject_search));
        Activity subjects = waitUntil(() -> driver.top() instanceof SubjectListActivity && shows("两会专题"));
        clickText(subjects.getWindow().getDecorView(), "两会专题");
        click(subjects.findViewById(R.id.tv_title_right));
        waitUntil(() -> driver.top() instanceof ArtAddActivity);
        assertEquals("两会专题", text(add, R.id.tv_subject_search));

        click(add.findViewById(R.id.tv_title_right));
        waitUntil(() -> driver.top() instanceof ArtListActivity && shows("社区图书馆开放"));
        assertEquals(add.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void articleWithoutATitleIsNotSaved() {
        Activity add = openNewArticle();
        click(add.findViewById(R.id.tv_title_right));
        waitUntil(() -> driver.dialog() != null);
        assertTrue(driver.visibleTexts().contains(add.getString(R.string.art_title_required)));
        assertTrue(driver.top() instanceof ArtAddActivity);
    }

    @Test
    public void attachmentsOfAnArticleAreDeletedAndTheCountReturns() {
        Activity list = openArticleList();
        click(list.findViewById(R.id.tv_art_operate));
        checkRow(list, PRESS);
        click(list.findViewById(R.id.tv_art_edit));
        Activity edit = waitUntil(() -> driver.top() instanceof ArtAddActivity
                && PRESS.equals(text(driver.top(), R.id.et_art_title)));
        // 种子里这篇稿件有一张图片（其他测试可能又上传了附件）：取出页面显示的视频个数
        Matcher counts = Pattern.compile("(\\d+)\\D+(\\d+)").matcher(text(edit, R.id.tv_enclosure_count));
        assertTrue(counts.find() && Integer.parseInt(counts.group(1)) > 0);
        int videos = Integer.parseInt(counts.group(2));

        click(edit.findViewById(R.id.tv_enclosure_count));
        Activity atts = waitUntil(() -> driver.top() instanceof EnclosureManagementActivity);
        // 页面打开 0.5 秒后自动刷新附件列表
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitUntil(() -> ((PullToRefreshGridView) atts.findViewById(R.id.ptrgv_pull_refresh))
                .getRefreshableView().getAdapter().getCount() > 0);
        click(atts.findViewById(R.id.tv_select_all));
        waitUntil(() -> atts.findViewById(R.id.tv_cur_checked_iv_hint).getVisibility() == View.VISIBLE);
        click(atts.findViewById(R.id.tv_delete));
        clickText(driver.dialog().getWindow().getDecorView(), atts.getString(R.string.sure));
        waitUntil(() -> atts.getString(R.string.delete_success).equals(ShadowToast.getTextOfLatestToast()));

        click(atts.findViewById(R.id.tv_title_left));
        waitUntil(() -> driver.top() instanceof ArtAddActivity);
        assertEquals(edit.getString(R.string.art_enclosure_count, 0, videos), text(edit, R.id.tv_enclosure_count));
    }

    @Test
    public void tappedArticleIsPreviewedAsHtml() {
        openArticleList();
        clickText(driver.top().getWindow().getDecorView(), METRO);
        Activity preview = waitUntil(() -> driver.top() instanceof PullableWebViewActivity
                && shadowOf((WebView) driver.top().findViewById(R.id.wv_art_preview)).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf((WebView) preview.findViewById(R.id.wv_art_preview)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<h1>" + METRO + "</h1>"));
        assertEquals(preview.getString(R.string.art), text(preview, R.id.tv_title_left));
    }

    // ------------------------------------------------------------------ 用户的操作

    /** Logs in; the first screen is the article list, shown once its articles arrived. */
    private Activity openArticleList() {
        Activity first = TestSession.loginToFirstScreen(driver, "reporter", "reporter123");
        assertTrue(driver.describe(), first instanceof ArtListActivity);
        return waitUntil(() -> shows(PRESS));
    }

    private Activity openSearch() {
        Activity list = openArticleList();
        click(list.findViewById(R.id.tv_title_right));
        return waitUntil(() -> driver.top() instanceof SearchArtActivity);
    }

    /** Taps "write" on the list; the new article has its department filled in once its id arrived. */
    private Activity openNewArticle() {
        Activity list = openArticleList();
        click(list.findViewById(R.id.tv_art_add));
        return waitUntil(() -> driver.top() instanceof ArtAddActivity
                && text(driver.top(), R.id.tv_dept_search).length() > 0);
    }

    /** Ticks the check box of the article row with this title. */
    private void checkRow(Activity list, String title) {
        waitUntil(() -> shows(title));
        View row = row(findText(list.getWindow().getDecorView(), title), R.id.layout_art_item);
        click(row.findViewById(R.id.layout_check_btn));
    }

    /** Taps the choose button in the row that shows this name. */
    private void chooseInRow(Activity activity, String name, int chooseId) {
        View nameView = findText(activity.getWindow().getDecorView(), name);
        click(((View) nameView.getParent()).findViewById(chooseId));
    }

    private void waitForToastAndList(Activity list, BooleanSupplier listState) {
        waitUntil(() -> list.getString(R.string.operate_success).equals(ShadowToast.getTextOfLatestToast()) && listState.getAsBoolean());
        ShadowToast.reset();
    }

    private static View row(View child, int rowId) {
        View view = child;
        while (view.getId() != rowId) {
            view = (View) view.getParent();
        }
        return view;
    }

    private Activity list() {
        return driver.top();
    }

    /** Whether the top screen shows this text (lists are laid out first). */
    private boolean shows(String text) {
        return driver.visibleTexts().contains(text);
    }

    /** Lets the app run (screens are laid out on each frame) until the condition holds. */
    private Activity waitUntil(BooleanSupplier condition) {
        return driver.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        }, TIMEOUT);
    }

    private static String text(Activity activity, int id) {
        TextView view = (TextView) activity.findViewById(id);
        assertNotNull(view);
        return view.getText().toString();
    }
}
