/*
 * Drives the app from launch to HomeFragmentActivity2 against a local Backend started in each
 * test, and checks category tabs, banners, film sections and the list, filter and search screens
 * reached from them. home() starts the backend, walks AppDriver through to MainActivity and takes
 * its first tab. sections finds the page in front of the pager and section scrolls that page's
 * list to a titled row. Each interaction is followed by AppDriver.run so that loads and layout
 * finish before assertions. The last test builds screens directly through open, which fills the
 * intent extras from key and value pairs.
 */
package com.cn.ixvatro.video7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.amovie_old.VideoDetailActivity;
import com.cn.ixvatro.video7.download.P2pDownloadActivity;
import com.cn.ixvatro.video7.homepage.HomeFragmentActivity2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

/**
 * The home tab, from the launcher through the welcome screen to MainActivity's first tab.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * Set by home() or directly in a test, and stopped after each test when present.
     */
    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
    }

    /**
     * Assigns a new backend on each call, so each test calls it only once.
     */
    private HomeFragmentActivity2 home() throws Exception {
        backend = AppDriver.startBackend();
        return (HomeFragmentActivity2) AppDriver.tab(AppDriver.startToMain());
    }

    /** The film sections of the page in front. */
    private static ListView sections(HomeFragmentActivity2 home) {
        // The ViewPager keeps neighbouring pages as children, so the page in front is the one
        // whose left edge equals the current item times the pager's width. With item 1 and a width
        // of 360, that is the child at left 360.
        ViewPager pager = home.findViewById(R.id.vp_listview);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getCurrentItem() * pager.getWidth()) return page.findViewById(R.id.rv_listview);
        }
        throw new AssertionError("no page in front");
    }

    /** The row of the section with the given title, scrolled into view. */
    private static View section(ListView list, String title) throws InterruptedException {
        // A ListView lays out only the rows on screen. setSelection(i) brings row i to the top, so
        // child 0 is that row once the 200 ms run has laid it out.
        for (int i = 0; i < list.getCount(); i++) {
            list.setSelection(i);
            AppDriver.run(Duration.ofMillis(200));
            View row = list.getChildAt(0);
            TextView name = row.findViewById(R.id.title_tv);
            // Rows with no title view are skipped by the null check.
            if (name != null && title.equals(name.getText().toString())) return row;
        }
        throw new AssertionError("no section " + title);
    }

    private static Intent next(Activity screen) {
        // getNextStartedActivity removes the intent it returns, so each call gives the next
        // activity started.
        return Shadows.shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void categoryTabsShowTheTypesAndATapOrSwipeChangesThePage() throws Exception {
        HomeFragmentActivity2 home = home();
        RecyclerView tabs = home.findViewById(R.id.jingxuan_list);
        ViewPager pager = home.findViewById(R.id.vp_listview);
        assertEquals("电影", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("电视剧", ((TextView) tabs.getChildAt(1)).getText().toString());

        tabs.getChildAt(1).performClick();
        AppDriver.run(Duration.ofSeconds(1));
        assertEquals(1, pager.getCurrentItem());
        // The selected tab is drawn in #FF8C00.
        assertEquals(Color.parseColor("#FF8C00"), ((TextView) tabs.getChildAt(1)).getCurrentTextColor());

        // Swiping the pager back also moves the highlight to the matching tab.
        pager.setCurrentItem(0);
        AppDriver.run(Duration.ofSeconds(1));
        assertEquals(Color.parseColor("#FF8C00"), ((TextView) tabs.getChildAt(0)).getCurrentTextColor());
        // The whole-category link is hidden on the first tab and is used from the second tab in
        // later tests.
        assertEquals(View.GONE, home.findViewById(R.id.ll_all).getVisibility());
    }

    @Test
    public void theSearchBarShowsTheHottestFilm() throws Exception {
        HomeFragmentActivity2 home = home();
        // The search bar shows the top hot search as its text.
        assertEquals("归途", ((TextView) home.findViewById(R.id.top_et)).getText().toString());
        // A later answer with no hot searches leaves the bar as it is.
        home.onHotSearchLoaded(com.cn.ixvatro.video7.gson.CommonJson4List.fromJson("{\"code\":1,\"list\":[]}", com.cn.ixvatro.video7.gson.HotSearchInfo.class));
        assertEquals("归途", ((TextView) home.findViewById(R.id.top_et)).getText().toString());
    }

    @Test
    public void aTabShowsItsBannersAndFilmSections() throws Exception {
        HomeFragmentActivity2 home = home();
        ListView list = sections(home);
        // The tab's banner pager holds three banners from the server.
        assertEquals(3, ((com.cn.ixvatro.video7.circleviewpager.CircleViewPager<?>) list.findViewById(R.id.bannerPager)).getList().size());
        List<String> rows = AppDriver.rowTexts(list);
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("热播电影", "山海之间", "夜行列车", "海上灯塔", "院线新片", "追光者")));
        assertTrue(rows.contains("群山之间的生死攀登"));
        assertTrue(rows.contains("8600次播放"));
        // The sections are the ones the welcome screen fetched and cached: the page does not ask for them again.
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("json").stream().noneMatch(log -> log.msg.endsWith(":GetHomePageJson")));

        ((RecyclerView) home.findViewById(R.id.jingxuan_list)).getChildAt(1).performClick();
        // Three seconds lets the second tab load its own sections.
        AppDriver.run(Duration.ofSeconds(3));
        List<String> second = AppDriver.rowTexts(sections(home));
        assertTrue(second.toString(), second.containsAll(Arrays.asList("热门剧集", "小城故事", "长街", "风起时")));
    }

    @Test
    public void aBannerOpensAPageAFilmOrACategoryByItsLinkType() throws Exception {
        HomeFragmentActivity2 home = home();
        AppDriver.run(Duration.ofSeconds(2));
        // The banner view's first child is its inner ViewPager, which is cast to ViewPager below.
        ViewGroup banners = (ViewGroup) ((ViewGroup) sections(home).findViewById(R.id.bannerPager)).getChildAt(0);
        String[] expected = {VideoDetailActivity.class.getName(), MoreTypeInfoListActivity.class.getName(), null};
        // Each banner position carries a different link type: 0 opens a film, 1 a category list
        // and 2 a web page.
        for (int position = 0; position < 3; position++) {
            ((ViewPager) banners).setCurrentItem(position, false);
            AppDriver.run(Duration.ofMillis(100));
            for (int i = 0; i < banners.getChildCount(); i++) {
                // Only the banner whose left edge equals position times the width is clicked,
                // which is the one in front.
                if (banners.getChildAt(i).getLeft() == position * banners.getWidth()) banners.getChildAt(i).performClick();
            }
            // The 1200 ms run lets the click lead to a started activity before next reads it.
            AppDriver.run(Duration.ofMillis(1200));
            Intent opened = next(home);
            if (position == 0) {
                assertEquals(expected[0], opened.getComponent().getClassName());
                assertEquals("1", opened.getStringExtra("info"));
                assertEquals("山海之间", opened.getStringExtra("title"));
            } else if (position == 1) {
                assertEquals(expected[1], opened.getComponent().getClassName());
                assertEquals("剧情", opened.getStringExtra("content"));
                assertEquals("1", opened.getStringExtra("tid"));
            } else {
                assertEquals(Intent.ACTION_VIEW, opened.getAction());
                // The web-page banner starts ACTION_VIEW with the server's page address as its
                // data.
                assertEquals(backend.baseUrl() + "api.php/app/h5Page?id=1", opened.getDataString());
            }
        }
    }

    @Test
    public void aFilmInAGridOpensItsDetail() throws Exception {
        HomeFragmentActivity2 home = home();
        View row = section(sections(home), "热播电影");
        row.findViewById(R.id.dl_iv_image).performClick();
        Intent opened = next(home);
        assertEquals(VideoDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", opened.getStringExtra("info"));
        assertEquals("山海之间", opened.getStringExtra("title"));
    }

    @Test
    public void swappingASectionShowsItsNextFilms() throws Exception {
        HomeFragmentActivity2 home = home();
        View row = section(sections(home), "热播电影");
        // The swap control replaces the section's films with the next ones, and the film shown
        // before drops out.
        row.findViewById(R.id.rl_hyp).performClick();
        AppDriver.run(Duration.ofSeconds(2));
        List<String> rows = AppDriver.rowTexts(sections(home));
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("热播电影", "追光者", "迷雾小镇", "归途", "院线新片")));
        assertFalse(rows.contains("夜行列车"));
    }

    @Test
    public void moreOfASectionAndTheWholeCategoryListFilterAndPage() throws Exception {
        HomeFragmentActivity2 home = home();
        section(sections(home), "热播电影").findViewById(R.id.rv_more).performClick();
        Activity more = AppDriver.openNext(home);
        AppDriver.run(Duration.ofSeconds(2));
        assertEquals("热播电影", ((TextView) more.findViewById(R.id.tv_center)).getText().toString());
        assertTrue(AppDriver.texts(more).toString(), AppDriver.texts(more).containsAll(Arrays.asList("山海之间", "夜行列车", "海上灯塔", "追光者", "迷雾小镇", "归途")));

        ((RecyclerView) home.findViewById(R.id.jingxuan_list)).getChildAt(1).performClick();
        AppDriver.run(Duration.ofSeconds(1));
        // From the second tab, the whole-category link opens that category's list.
        home.findViewById(R.id.ll_all).performClick();
        Activity category = AppDriver.openNext(home);
        AppDriver.run(Duration.ofSeconds(2));
        assertEquals("电视剧", ((TextView) category.findViewById(R.id.tv_center)).getText().toString());
        assertTrue(AppDriver.texts(category).containsAll(Arrays.asList("小城故事", "长街", "风起时")));

        // Choosing a genre filter reloads the list, keeping the matching series and dropping the
        // others.
        AppDriver.withText(category.getWindow().getDecorView(), "悬疑").performClick();
        AppDriver.run(Duration.ofSeconds(2));
        List<String> shown = AppDriver.texts(category);
        assertTrue(shown.contains("风起时"));
        assertFalse(shown.contains("长街"));

        com.cn.ixvatro.video7.view.NewRefreshListview list = category.findViewById(R.id.rlv_lv_listview);
        // Reports a scroll that shows every row and then an idle state, so the list asks for a
        // further page and, having none, shows its end message.
        list.onScroll(list, 0, list.getChildCount(), list.getCount());
        list.onScrollStateChanged(list, android.widget.AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        AppDriver.run(Duration.ofSeconds(3));
        assertTrue(AppDriver.texts(category).contains("已经全部加载完毕"));

        android.widget.GridView films = category.findViewById(R.id.rlv_gridview);
        // The first film in the filtered grid opens its detail with id 9.
        films.performItemClick(films.getChildAt(0), 0, 0);
        Intent opened = next(category);
        assertEquals(VideoDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("9", opened.getStringExtra("info"));
        category.findViewById(R.id.moretop_search_iv).performClick();
        Activity search = AppDriver.openNext(category);
        assertEquals(SearchHisPageActivity.class, search.getClass());
        AppDriver.run(Duration.ofSeconds(2));
        // The hot search list numbers each title, followed by two non-breaking spaces.
        assertEquals(Arrays.asList("1\u00a0\u00a0归途", "2\u00a0\u00a0山海之间", "3\u00a0\u00a0小城故事"), AppDriver.texts(search.findViewById(R.id.resou_gridview)));
    }

    /** Tabs delivered again in another order (the cached ones, then the server's) show each tab's own page. */
    @Test
    public void tabsDeliveredAgainShowTheirOwnPages() throws Exception {
        HomeFragmentActivity2 home = home();
        AppDriver.run(Duration.ofSeconds(2));
        // Asks the server for the tab types, swaps the first two entries and feeds the result back
        // into the activity. Gson's asList returns a view backed by the array, so the swap changes
        // the JSON itself.
        com.google.gson.JsonObject types = com.google.gson.JsonParser.parseString(AppDriver.ask("api.php/app/newIndexType?page=1&limit=8")).getAsJsonObject();
        java.util.Collections.swap(types.getAsJsonArray("list").asList(), 0, 1);
        home.onIndexTypesLoaded(com.cn.ixvatro.video7.gson.CommonJson4List.fromJson(types.toString(), com.cn.ixvatro.video7.gson.NewIndextype.class));
        AppDriver.run(Duration.ofSeconds(3));
        // The tab strip follows the new order and the page in front shows the series sections, not
        // the film ones.
        assertEquals("电视剧", ((TextView) ((RecyclerView) home.findViewById(R.id.jingxuan_list)).getChildAt(0)).getText().toString());
        List<String> rows = AppDriver.rowTexts(sections(home));
        assertTrue(rows.toString(), rows.contains("热门剧集") && !rows.contains("热播电影"));
    }

    @Test
    public void aFilterWithNoFilmsShowsTheEmptyNotice() throws Exception {
        HomeFragmentActivity2 home = home();
        ((RecyclerView) home.findViewById(R.id.jingxuan_list)).getChildAt(1).performClick();
        AppDriver.run(Duration.ofSeconds(1));
        home.findViewById(R.id.ll_all).performClick();
        Activity category = AppDriver.openNext(home);
        AppDriver.run(Duration.ofSeconds(2));
        // The year filter combined with the genre filter matches no film, so the empty notice
        // shows.
        AppDriver.withText(category.getWindow().getDecorView(), "2025").performClick();
        AppDriver.run(Duration.ofSeconds(1));
        AppDriver.withText(category.getWindow().getDecorView(), "悬疑").performClick();
        AppDriver.run(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, category.findViewById(R.id.rl_center).getVisibility());
        assertTrue(AppDriver.texts(category).contains("暂无数据"));
    }

    /** A visitor's downloads and history go to login; once signed in there, both open. */
    @Test
    public void historyAndDownloadsSendAVisitorToLoginAndOpenOnceSignedIn() throws Exception {
        HomeFragmentActivity2 home = home();
        // A visitor's history button goes to login.
        home.findViewById(R.id.rl_hs_iv).performClick();
        assertEquals(LoginActivity.class.getName(), next(home).getComponent().getClassName());
        home.findViewById(R.id.rl_tz_iv).performClick();
        // The download button also opens login, which is then used to sign in.
        Activity login = AppDriver.openNext(home);
        ((EditText) login.findViewById(R.id.userlogin_et)).setText("13800000000");
        ((EditText) login.findViewById(R.id.first_userpass_et)).setText("123456");
        login.findViewById(R.id.rl_login_btn).performClick();
        AppDriver.run(Duration.ofSeconds(2));
        // A successful login finishes the login screen.
        assertTrue(login.isFinishing());
        // After returning to MainActivity, both buttons open their own screens.
        AppDriver.backToMain();
        home.findViewById(R.id.rl_tz_iv).performClick();
        assertEquals(P2pDownloadActivity.class.getName(), next(home).getComponent().getClassName());
        home.findViewById(R.id.rl_hs_iv).performClick();
        assertEquals(HistoryPageActivity2.class.getName(), next(home).getComponent().getClassName());
    }

    /** Opens a screen that nothing in the running app starts, with the extras its code reads. */
    private static List<String> open(Class<? extends Activity> screen, String... extras) throws InterruptedException {
        Intent intent = new Intent();
        // Extras are taken in key and value pairs; an odd count makes extras[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        Activity activity = org.robolectric.Robolectric.buildActivity(screen, intent).setup().get();
        AppDriver.run(Duration.ofSeconds(2));
        List<String> shown = AppDriver.texts(activity);
        // findViewById returns null when a layout lacks the id, and null is not a ListView, so
        // only lists that exist add their rows to the texts.
        for (View list : Arrays.<View>asList(activity.findViewById(R.id.rlv_lv_listview), activity.findViewById(R.id.gridView))) {
            if (list instanceof ListView) shown.addAll(AppDriver.rowTexts((ListView) list));
        }
        return shown;
    }

    @Test
    public void screensThatNothingStartsShowTheirListsFromTheServer() throws Exception {
        // This test starts the backend itself because it never goes through home().
        backend = AppDriver.startBackend();
        AppDriver.grantPermissions();
        assertTrue(open(HomePageActivity.class).containsAll(Arrays.asList("电影", "热播电影", "山海之间")));
        // Each line builds one screen with the extras it reads and checks for texts that the
        // server's data puts there.
        assertTrue(open(HomeFragmentActivity_bak.class).containsAll(Arrays.asList("归途", "热播电影", "热门剧集", "小城故事")));
        for (Class<? extends Activity> screen : Arrays.<Class<? extends Activity>>asList(MoreHomeInfoActivity.class, MoreHomeInfoActivitybeifen.class)) {
            assertTrue(open(screen, "id", "11", "content", "热播电影").containsAll(Arrays.asList("热播电影", "山海之间", "海上灯塔", "剧情", "香港")));
        }
        assertTrue(open(MoreHomeItemAcitivity.class, "id", "12", "content", "院线新片").containsAll(Arrays.asList("院线新片", "追光者")));
        assertTrue(open(MoreTypeInfoActivity.class, "id", "21", "content", "热门剧集").containsAll(Arrays.asList("热门剧集", "长街", "2026")));
        assertTrue(open(ChannelPageActivity.class).containsAll(Arrays.asList("悬疑频道", "烧脑悬疑合集", "家庭频道")));
        assertTrue(open(ChannelDetailPageActivity.class, "id", "31", "content", "悬疑频道", "desc", "烧脑悬疑合集", "imgbg", "")
                .containsAll(Arrays.asList("悬疑频道", "夜行列车", "迷雾小镇", "风起时")));
        // TestActivity is only checked for one fixed text.
        assertTrue(open(TestActivity.class).contains("Android"));
    }
}
