/*
 * Robolectric tests of the search flow against a local backend: the search screen reached from the
 * home tab, its results with paging and sorting, the stored search history, the per-category top
 * searches, the found page's like toggle, and screens built directly. searchScreen starts the
 * backend and the main screen and opens search; search() fills top_et and fires the keyboard's
 * search action on any screen that has that box. films() reduces a view's texts to the known film
 * titles, so lists can be compared in exact order. The backend field is stopped after each test.
 */
package com.cn.ixvatro.video7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.cn.ixvatro.mala.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

/**
 * Search, from the home tab's search box to a film's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Set by searchScreen or by a test; the null check lets teardown run even when no backend was
     * started.
     */
    private Backend backend;

    @After
    public void stop() {
        if (backend != null) backend.stop();
    }

    /** The search screen, opened from the home tab. */
    private Activity searchScreen() throws Exception {
        // The backend runs before the main screen, whose home tab is what opens search.
        backend = AppDriver.startBackend();
        Activity home = AppDriver.tab(AppDriver.startToMain());
        home.findViewById(R.id.rl_top_search).performClick();
        Activity search = AppDriver.openNext(home);
        AppDriver.run(Duration.ofSeconds(1));
        return search;
    }

    /** Types a word in a screen's search box and presses the keyboard's search action. */
    private static void search(Activity screen, String word) throws InterruptedException {
        EditText box = screen.findViewById(R.id.top_et);
        box.setText(word);
        // onEditorAction with IME_ACTION_SEARCH calls the box's editor listener as the keyboard
        // would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.run(Duration.ofSeconds(2));
    }

    /** A word finds its films and no others, sorted by year and by popularity, each sort from the first page; a result opens its film. */
    @Test
    public void aWordFindsItsFilmsSortsBothWaysAndOpensAFilm() throws Exception {
        Activity search = searchScreen();
        search(search, "");
        // An empty word only shows a toast; no result screen is started.
        assertEquals("请输入需要搜索的关键字", ShadowToast.getTextOfLatestToast());
        search(search, "周雨");
        // The word is stored in the history preference before the result screen is read.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("history", Context.MODE_PRIVATE).getString("history", "").contains("周雨"));
        // The cast lets the same result screen take a new search later through search().
        SearchNewPageActivity results = (SearchNewPageActivity) AppDriver.openNext(search);
        AppDriver.run(Duration.ofSeconds(2));
        ListView list = results.findViewById(R.id.rlv_lv_listview);
        assertEquals(Arrays.asList("小城故事", "归途"), films(list));
        // Each result row also shows its genres.
        assertTrue(AppDriver.rows(list).containsAll(Arrays.asList("家庭", "剧情")));

        // onLoading is called directly, as a load-more gesture would call it; the list afterwards
        // holds the same two films in the same order, so nothing is added or repeated.
        new SearchRefreshListener(results).onLoading();
        AppDriver.run(Duration.ofSeconds(3));
        assertEquals(Arrays.asList("小城故事", "归途"), films(list));
        // Sorting by popularity reverses the two films and again shows them from the first page.
        results.findViewById(R.id.remen_tv).performClick();
        AppDriver.run(Duration.ofSeconds(2));
        assertEquals(Arrays.asList("归途", "小城故事"), films(list));

        // Position 1, passed with no view, is the same position that in the top-search test starts
        // the first listed film.
        list.performItemClick(null, 1, 0);
        Intent detail = Shadows.shadowOf(results).getNextStartedActivity();
        assertEquals("7", detail.getStringExtra("info"));

        // Searching from the result screen itself replaces its list; a word with no match leaves
        // it with no films.
        search(results, "没有这部片");
        assertEquals(Arrays.asList(), films(list));
    }

    /** A past search is a label that searches again; clearing takes every label away. */
    @Test
    public void aPastSearchSearchesAgainAndTheHistoryClears() throws Exception {
        // The history preference is a comma-terminated list; one entry gives one label, shown
        // without the comma.
        RuntimeEnvironment.getApplication().getSharedPreferences("history", Context.MODE_PRIVATE).edit().putString("history", "李明,").commit();
        Activity search = searchScreen();
        com.cn.ixvatro.video7.view.LabelsView labels = search.findViewById(R.id.labels);
        assertEquals("李明", AppDriver.texts(labels).get(0));
        labels.getChildAt(0).performClick();
        Intent again = Shadows.shadowOf(search).getNextStartedActivity();
        // A label starts the result screen with its word in the key extra.
        assertEquals("李明", again.getStringExtra("key"));

        search.findViewById(R.id.rl_center_his_right).performClick();
        // Clearing empties both the stored preference and the labels on screen.
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("history", Context.MODE_PRIVATE).getString("history", ""));
        assertEquals(0, AppDriver.texts(labels).size());
    }

    /** The top searches come by category, each tab most watched first; a row searches for its film; the hot block shows. */
    @Test
    public void aCategorysTopSearchRowSearchesItsFilm() throws Exception {
        Activity search = searchScreen();
        // The extra second gives the top-search pages time to load.
        AppDriver.run(Duration.ofSeconds(1));
        assertEquals(android.view.View.VISIBLE, search.findViewById(R.id.rl_center_resou).getVisibility());
        android.support.design.widget.TabLayout tabs = search.findViewById(R.id.serach_tablelayouts);
        assertEquals(2, tabs.getTabCount());
        assertEquals("电影", tabs.getTabAt(0).getText().toString());
        android.support.v4.view.ViewPager pager = search.findViewById(R.id.serachfragment_vp);
        ListView top = null;
        // The first page of the pager is the child laid out at left 0.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == 0) top = pager.getChildAt(i).findViewById(R.id.rlv_lv_listview);
        }
        // Most watched comes first.
        assertEquals(Arrays.asList("归途", "迷雾小镇", "追光者", "海上灯塔", "夜行列车", "山海之间"), films(top));
        top.performItemClick(null, 1, 0);
        Intent searched = Shadows.shadowOf(search).getNextStartedActivity();
        assertEquals("归途", searched.getStringExtra("key"));
    }

    /** On the found page a signed-in user's like counts the film once and a second tap takes it back; its search box opens search. */
    @Test
    public void aFoundFilmIsLikedAndTakenBackAndTheSearchBoxOpensSearch() throws Exception {
        backend = AppDriver.startBackend();
        // The backend starts before signIn here, then the main screen; the found page is built
        // directly afterwards.
        AppDriver.signIn();
        AppDriver.startToMain();
        Activity found = org.robolectric.Robolectric.buildActivity(FoundPageActivity.class).setup().get();
        AppDriver.run(Duration.ofSeconds(2));
        android.view.View like = found.findViewById(R.id.found_like);
        // The like button's parent row shows the title and the like count.
        assertEquals(Arrays.asList("山海之间", "0"), AppDriver.texts((android.view.View) like.getParent()));
        like.performClick();
        AppDriver.run(Duration.ofSeconds(2));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        like = found.findViewById(R.id.found_like);
        assertEquals(Arrays.asList("山海之间", "1"), AppDriver.texts((android.view.View) like.getParent()));
        // The button is selected, and the backend reports one like marked as the user's.
        assertTrue(like.isSelected() && AppDriver.ask("api.php/app/findList?uid=1").contains("\"comment_up\":\"1\",\"is_like\":\"1\""));
        like.performClick();
        AppDriver.run(Duration.ofSeconds(2));
        assertEquals("取消赞成功", ShadowToast.getTextOfLatestToast());
        // The second tap brings the count back to 0.
        assertEquals(Arrays.asList("山海之间", "0"), AppDriver.texts((android.view.View) found.findViewById(R.id.found_like).getParent()));

        found.findViewById(R.id.top_et).performClick();
        assertEquals(SearchNewPageActivity.class.getName(), Shadows.shadowOf(found).getNextStartedActivity().getComponent().getClassName());
    }

    /** The film names a view shows, in view order. */
    private static List<String> films(android.view.View view) {
        List<String> names = new java.util.ArrayList<>();
        // ListViews are read row by row, other views by their texts; only the nine titles below
        // are kept, duplicates included, in the order found.
        for (String text : view instanceof ListView ? AppDriver.rows((ListView) view) : AppDriver.texts(view)) {
            if (Arrays.asList("山海之间", "夜行列车", "小城故事", "海上灯塔", "追光者", "迷雾小镇", "归途", "长街", "风起时").contains(text)) names.add(text);
        }
        return names;
    }

    /** The screens nothing starts: the older results grid searches, the found page lists films, the actors list leads to an actor's films. */
    @Test
    public void theOtherSearchScreensShowTheStandInsFilmsAndActors() throws Exception {
        backend = AppDriver.startBackend();
        // Permissions are granted before the older screen is built.
        AppDriver.grantPermissions();
        Activity older = org.robolectric.Robolectric.buildActivity(SearchPageActivity.class).setup().get();
        ((EditText) older.findViewById(R.id.top_et)).setText("李明");
        older.findViewById(R.id.search_rl_btn).performClick();
        AppDriver.run(Duration.ofSeconds(2));
        assertEquals(Arrays.asList("追光者", "山海之间"), films(older.findViewById(R.id.rlv_gridview)));

        Activity found = org.robolectric.Robolectric.buildActivity(FoundPageActivity.class).setup().get();
        AppDriver.run(Duration.ofSeconds(2));
        assertTrue(films(found.findViewById(R.id.rlv_lv_listview)).containsAll(Arrays.asList("山海之间", "夜行列车", "小城故事")));

        Activity actors = org.robolectric.Robolectric.buildActivity(MoreActorsListActivity.class,
                new Intent().putExtra("id", "1").putExtra("content", "演员")).setup().get();
        AppDriver.run(Duration.ofSeconds(2));
        android.widget.GridView grid = actors.findViewById(R.id.rlv_gridview);
        List<String> names = AppDriver.texts(grid);
        // The names are passed as the failure message.
        assertTrue(names.toString(), names.containsAll(Arrays.asList("李明", "陈晓", "周雨", "吴迪")));
        // The grid position is the name's index in the grid's texts.
        grid.performItemClick(null, names.indexOf("李明"), 0);
        Activity actor = AppDriver.openNext(actors);
        AppDriver.run(Duration.ofSeconds(2));
        assertEquals(Arrays.asList("追光者", "山海之间"), films(actor.findViewById(R.id.rlv_gridview)));

        // A filter chosen after loading more shows its first page.
        com.cn.ixvatro.video7.view.NewRefreshListview list = actors.findViewById(R.id.rlv_lv_listview);
        // A scroll that reaches the last item, followed by an idle state, triggers loading more;
        // the three-second run lets that request finish.
        list.onScroll(list, 0, list.getChildCount(), list.getCount());
        list.onScrollStateChanged(list, android.widget.AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        AppDriver.run(Duration.ofSeconds(3));
        AppDriver.withText(actors.getWindow().getDecorView(), "大陆").performClick();
        AppDriver.run(Duration.ofSeconds(2));
        // After the filter is chosen, only the filter's first page of three actors is shown.
        assertEquals(Arrays.asList("李明", "陈晓", "周雨"), AppDriver.texts((android.view.View) actors.findViewById(R.id.rlv_gridview)));
    }
}
