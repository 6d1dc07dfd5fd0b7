/*
 * Drives the film detail screen through Robolectric against a local Backend that AppDriver starts,
 * and checks both what the screen shows and what the server then reports. Most tests reach the
 * screen through openFilm, which starts the backend on first use and reuses it for any further
 * film opened in the same test. Each tap or send is followed by AppDriver.run for a set duration,
 * so that requests and posted UI work finish before the assertions read views or toasts. The
 * player's private fields are read by reflection to tell what address it was given and whether it
 * plays. The last test builds VideoDetailActivity2 directly from an intent instead of going
 * through the home tab.
 */
package com.cn.ixvatro.video7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.amovie.VideoDetailActivity2;
import com.cn.ixvatro.video7.amovie_old.PinglunDetailActivity;
import com.cn.ixvatro.video7.amovie_old.VideoDetailActivity;
import com.cn.ixvatro.video7.gson.CommentListItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import backend.Backend;

/**
 * The film detail screen, opened from a film of the home tab. The screen is tall, so that the whole
 * page shows at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class FilmDetailTest {
    /**
     * Null until openFilm or the last test starts a server; JUnit makes a fresh instance per test,
     * so no backend carries over between tests.
     */
    private Backend backend;

    @After
    public void stopBackend() {
        // The null check covers a test that fails before any backend was started.
        if (backend != null) backend.stop();
    }

    /**
     * Makes the shadow connectivity service report a connected Wi-Fi network; tests that skip this
     * call see the network notice instead, as onMobileDataTheNetworkButtonPlays checks.
     */
    private static void onWifi() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The arguments are detailed state CONNECTED, type TYPE_WIFI, subtype 0, available true
        // and state CONNECTED.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * Keeps the server running for the whole test.
     */
    private VideoDetailActivity openFilm(int category, String title) throws Exception {
        return openFilm(category, title, false);
    }

    /**
     * Starts the app and opens a film of the home tab's category at the given position, with the
     * server gone by then when asked.
     */
    private VideoDetailActivity openFilm(int category, String title, boolean serverGone) throws Exception {
        // Starts the server only once per test, so openingAFilmShowsItsDetails can open two films
        // against the same data.
        if (backend == null) backend = AppDriver.startBackend();
        // The callback stops the backend only when serverGone is true and does nothing otherwise.
        return AppDriver.openFilm(category, title, () -> {
            if (serverGone) backend.stop();
        });
    }

    /** The same film's screen opened again later. */
    private static VideoDetailActivity reopen(VideoDetailActivity detail) throws InterruptedException {
        // Builds a second activity from the first one's intent, so the screen loads again from
        // whatever the server now holds. This shows which changes were stored rather than only
        // drawn.
        VideoDetailActivity again = Robolectric.buildActivity(VideoDetailActivity.class, detail.getIntent()).setup().get();
        // Three seconds lets the reloaded screen finish its requests before the caller reads it.
        AppDriver.run(Duration.ofSeconds(3));
        return again;
    }

    private static Object player(VideoDetailActivity detail) {
        // The field is found by its name at run time, so renaming it in the activity breaks these
        // tests only when they run.
        return ReflectionHelpers.getField(detail, "player");
    }

    /** The address the player was given, and whether it plays. */
    private static String playing(VideoDetailActivity detail) {
        Object player = player(detail);
        // Gives, for example, "true " followed by backend.baseUrl() and "video/1_1.mp4" while film
        // 1's first episode plays. Tests that expect nothing to play check only the leading
        // "false".
        return ReflectionHelpers.callInstanceMethod(player, "isPlaying") + " " + ReflectionHelpers.getField(player, "videoUri");
    }

    /**
     * The generic findViewById result is cast to TextView at the call site, so an id of another
     * view type fails there with ClassCastException.
     */
    private static TextView text(Activity screen, int id) {
        return screen.findViewById(id);
    }

    /**
     * Sends whatever text is set, including empty or blank text, so callers can check how the
     * screen rejects it.
     */
    private static void sendComment(VideoDetailActivity detail, String words) throws InterruptedException {
        ((EditText) detail.findViewById(R.id.say_et)).setText(words);
        detail.findViewById(R.id.rl_send).performClick();
        // Two seconds covers the post request and the refresh of the comment list.
        AppDriver.run(Duration.ofSeconds(2));
    }

    /** The row of the comments grid that shows the given comment. */
    private static View comment(VideoDetailActivity detail, String words) {
        // Only children that are laid out are searched, so the comment must be on screen; the tall
        // screen qualifier keeps the whole list laid out.
        GridView comments = detail.findViewById(R.id.listview_center);
        for (int i = 0; i < comments.getChildCount(); i++) {
            if (AppDriver.withText(comments.getChildAt(i), words) != null) return comments.getChildAt(i);
        }
        // The failure message lists every text on the screen to show what was there instead.
        throw new AssertionError("no comment " + words + " in " + AppDriver.texts(detail));
    }

    @Test
    public void openingAFilmShowsItsDetails() throws Exception {
        // Category 0 is the first home category; the title picks the film within it.
        VideoDetailActivity detail = openFilm(0, "山海之间");
        List<String> shown = AppDriver.texts(detail);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("山海之间", "独播", "8.6 分", "2025",
                "影片来源：高清", "一支登山队穿越群山的故事。", "剧情", "冒险")));
        // A single film has no episodes, so the episode link stays hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_xuanji).getVisibility());

        VideoDetailActivity series = openFilm(1, "小城故事");
        // The expected text includes the arrow and the two trailing spaces exactly as the screen
        // sets them.
        assertEquals("更新至3集 >  ", text(series, R.id.tv_xuanji).getText().toString());
        assertTrue(AppDriver.texts(series).containsAll(java.util.Arrays.asList("小城故事", "第1集", "第2集", "第3集")));
    }

    @Test
    public void onWifiTheFilmIsLoggedAndPlaysTheAddressOfTheP2PEngine() throws Exception {
        onWifi();
        VideoDetailActivity detail = openFilm(0, "山海之间");
        // On Wi-Fi playback starts without a tap, using film 1's first episode address from the
        // server.
        assertEquals("true " + backend.baseUrl() + "video/1_1.mp4", playing(detail));
        // The server's look count for film 1 reads 108 after the open, which shows the view was
        // logged.
        assertTrue(AppDriver.ask("api.php/app/lookVod?vod_id=1").contains("\"look_count\":\"108\""));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_netmsg).getVisibility());
    }

    @Test
    public void onMobileDataTheNetworkButtonPlays() throws Exception {
        VideoDetailActivity detail = openFilm(0, "山海之间");
        // Without onWifi the notice shows and the player stays idle until the button on it is
        // pressed.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_netmsg).getVisibility());
        assertTrue(playing(detail).startsWith("false"));
        detail.findViewById(R.id.bt_netmsg).performClick();
        assertEquals("true " + backend.baseUrl() + "video/1_1.mp4", playing(detail));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_netmsg).getVisibility());
    }

    @Test
    public void choosingAnEpisodePlaysAndLogsIt() throws Exception {
        onWifi();
        VideoDetailActivity detail = openFilm(1, "小城故事");
        RecyclerView strip = detail.findViewById(R.id.rv_xuanji);
        // The strip's second child is episode 2, so the address becomes film 3, episode 2 (3_2).
        strip.getChildAt(1).performClick();
        AppDriver.run(Duration.ofSeconds(2));
        assertEquals("true " + backend.baseUrl() + "video/3_2.mp4", playing(detail));
        assertTrue(AppDriver.ask("api.php/app/lookVod?vod_id=3").contains("\"look_count\":\"123\""));

        GridView grid = detail.findViewById(R.id.gv_xuanji);
        // performItemClick takes the view, its position and its id; position 2 is the third
        // episode, 3_3.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        AppDriver.run(Duration.ofSeconds(2));
        assertEquals("true " + backend.baseUrl() + "video/3_3.mp4", playing(detail));

        detail.findViewById(R.id.tv_xuanji).performClick();
        GridView dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.gv_xuanji);
        // Inside the dialog the same count is shown without the arrow.
        assertEquals("更新至3集  ", ((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_xuanji)).getText().toString());
        dialog.performItemClick(dialog.getChildAt(0), 0, 0);
        AppDriver.run(Duration.ofSeconds(2));
        assertEquals("true " + backend.baseUrl() + "video/3_1.mp4", playing(detail));

        Object events = ReflectionHelpers.getField(player(detail), "callback");
        // Calls the player callback's onNextEpisode by reflection with 0; coming from episode 1,
        // playback moves to episode 2 (3_2).
        ReflectionHelpers.callInstanceMethod(events, "onNextEpisode", ReflectionHelpers.ClassParameter.from(int.class, 0));
        AppDriver.run(Duration.ofSeconds(2));
        assertEquals("true " + backend.baseUrl() + "video/3_2.mp4", playing(detail));
    }

    @Test
    public void whenTheServerFailsTheErrorShowsAndTheLoadingViewHides() throws Exception {
        // The server is stopped during opening, so the detail request cannot succeed while the
        // loading view is still showing.
        VideoDetailActivity detail = openFilm(0, "山海之间", true);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.releativegif).getVisibility());
        // Twelve seconds gives the failing request time to end, so the error toast and the hidden
        // loading view can be checked.
        AppDriver.run(Duration.ofSeconds(12));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("数据发生错误"));
        assertEquals(View.GONE, detail.findViewById(R.id.releativegif).getVisibility());
    }

    @Test
    public void aVisitorIsSentToLoginToKeepAFavourite() throws Exception {
        VideoDetailActivity detail = openFilm(0, "山海之间");
        detail.findViewById(R.id.love_iv).performClick();
        // A visitor who is not signed in is sent to LoginActivity instead of having the favourite
        // stored.
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFavouriteAndAThumbUpAreKeptForTheMember() throws Exception {
        // Signing in before the screen opens lets it load the member's own favourite and thumb-up
        // state.
        AppDriver.signIn();
        VideoDetailActivity detail = openFilm(0, "山海之间");
        detail.findViewById(R.id.love_iv).performClick();
        AppDriver.run(Duration.ofSeconds(1));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.dianzan_up_iv).performClick();
        AppDriver.run(Duration.ofSeconds(1));
        assertEquals("1", text(detail, R.id.tv_zannum).getText().toString());

        VideoDetailActivity again = reopen(detail);
        // After reopening, the filled icon resource shows that the server kept the favourite.
        assertEquals(R.drawable.spbf_icon61, Shadows.shadowOf(((android.widget.ImageView) again.findViewById(R.id.love_iv)).getDrawable()).getCreatedFromResId());
        assertEquals("1", text(again, R.id.tv_zannum).getText().toString());
        assertTrue(((android.widget.RadioButton) again.findViewById(R.id.dianzan_up_iv)).isChecked());

        again.findViewById(R.id.love_iv).performClick();
        AppDriver.run(Duration.ofSeconds(1));
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        // A further reopen shows the outline icon again, so the removal was stored too.
        assertEquals(R.drawable.spbf_icon6, Shadows.shadowOf(((android.widget.ImageView) reopen(again).findViewById(R.id.love_iv)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void commentsShowNewestOrHottestFirstAndPage() throws Exception {
        VideoDetailActivity detail = openFilm(0, "山海之间");
        GridView comments = detail.findViewById(R.id.listview_center);
        // With the default order the newest comment comes first. Replies are shown under a comment
        // as "name:text" lines, each ending in a newline.
        assertTrue(AppDriver.texts(comments.getChildAt(0)).contains("结尾有点仓促"));
        assertTrue(AppDriver.texts(comments.getChildAt(1)).contains("风景太美了"));
        assertTrue(AppDriver.texts(comments.getChildAt(1)).contains("小明:同感\n"));

        // The hot tab reloads the list ordered by likes, which puts the older comment first.
        detail.findViewById(R.id.remen_tv).performClick();
        AppDriver.run(Duration.ofSeconds(2));
        comments = detail.findViewById(R.id.listview_center);
        assertTrue(AppDriver.texts(comments.getChildAt(0)).contains("风景太美了"));

        detail.findViewById(R.id.comment_more).performClick();
        AppDriver.run(Duration.ofSeconds(2));
        // The server has no second page for this film, so the more link changes to its no-more
        // text.
        assertEquals("暂无更多评论", text(detail, R.id.more_comment).getText().toString());
    }

    @Test
    public void aMemberPostsACommentAReplyAndLikesAComment() throws Exception {
        AppDriver.signIn();
        VideoDetailActivity detail = openFilm(0, "山海之间");
        // An empty box and a blank box are both rejected with the same toast.
        sendComment(detail, "");
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        sendComment(detail, "  ");
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        // The blank text is left in the box rather than cleared.
        assertEquals("  ", text(detail, R.id.say_et).getText().toString());

        sendComment(detail, "好看");
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppDriver.texts(comment(detail, "好看")).contains("小明"));

        // Tapping a comment's reply area makes the next send a reply to that comment instead of a
        // new comment.
        comment(detail, "风景太美了").findViewById(R.id.rl_pls).performClick();
        sendComment(detail, "同意");
        // The new reply is appended after the existing one in the same block.
        assertTrue(AppDriver.texts(comment(detail, "风景太美了")).contains("小明:同感\n小明:同意\n"));

        comment(detail, "风景太美了").findViewById(R.id.pl_dianzan_up_iv).performClick();
        AppDriver.run(Duration.ofSeconds(2));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        // The like count on the row updates in place after the toast.
        assertEquals("4", ((TextView) comment(detail, "风景太美了").findViewById(R.id.pl_tv_up)).getText().toString());

        // The comment posted earlier still shows, with its author, after the screen is reopened.
        assertTrue(AppDriver.texts(comment(reopen(detail), "好看")).contains("小明"));
    }

    @Test
    public void aDislikeOnAHotCommentCountsOnThatComment() throws Exception {
        AppDriver.signIn();
        VideoDetailActivity detail = openFilm(0, "山海之间");
        // The hot comments have their own grid, separate from the main comment list.
        GridView hot = detail.findViewById(R.id.gv_rp);
        // The dislike count is read first, so the check holds whatever the starting value is.
        int down = Integer.parseInt(((TextView) hot.getChildAt(0).findViewById(R.id.pl_tv_down)).getText().toString());
        hot.getChildAt(0).findViewById(R.id.pl_dianzan_down_iv).performClick();
        AppDriver.run(Duration.ofSeconds(2));
        assertEquals("点踩成功", ShadowToast.getTextOfLatestToast());
        assertEquals(String.valueOf(down + 1), ((TextView) hot.getChildAt(0).findViewById(R.id.pl_tv_down)).getText().toString());
    }

    @Test
    public void theRepliesScreenShowsAPostsAndLikesAndHandsTheCommentBack() throws Exception {
        AppDriver.signIn();
        VideoDetailActivity detail = openFilm(0, "山海之间");
        comment(detail, "风景太美了").findViewById(R.id.tv_ckhf).performClick();
        // peekNextStartedActivity leaves the intent queued, so it is still there for openNext on
        // the following line.
        Intent opened = Shadows.shadowOf(detail).peekNextStartedActivity();
        // The tapped comment is passed whole as the serializable extra "pl".
        assertEquals("风景太美了", ((CommentListItem) opened.getSerializableExtra("pl")).getComment_content());
        PinglunDetailActivity replies = (PinglunDetailActivity) AppDriver.openNext(detail);
        AppDriver.run(Duration.ofSeconds(1));
        assertTrue(AppDriver.texts(replies).containsAll(java.util.Arrays.asList("风景太美了", "同感")));

        EditText say = replies.findViewById(R.id.say_et);
        say.setText("我也去过");
        // The replies screen sends on the keyboard's send action rather than through a button.
        say.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppDriver.run(Duration.ofSeconds(2));
        assertTrue(AppDriver.texts(replies).contains("我也去过"));
        say.setText("  ");
        say.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppDriver.run(Duration.ofSeconds(2));
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        replies.findViewById(R.id.rl_dianzan_up).performClick();
        AppDriver.run(Duration.ofSeconds(2));
        assertEquals("4", text(replies, R.id.pl_tv_up).getText().toString());

        replies.findViewById(R.id.back_iv).performClick();
        // Going back sets a result intent carrying the updated comment. It now has two replies,
        // the fixture reply and the one just sent, and its like count is 4.
        CommentListItem back = (CommentListItem) Shadows.shadowOf(replies).getResultIntent().getSerializableExtra("pl");
        assertEquals(2, back.getSub().size());
        assertEquals("4", back.getComment_up());
    }

    @Test
    public void aGuessedFilmReloadsThePageAndTheGuessListPages() throws Exception {
        VideoDetailActivity detail = openFilm(0, "山海之间");
        ListView page = detail.findViewById(R.id.rlv_lv_listview);
        RecyclerView guesses = page.findViewById(R.id.jingxuan_list);
        ((View) AppDriver.withText(guesses, "夜行列车").getParent()).performClick();
        AppDriver.run(Duration.ofSeconds(3));
        // The same activity reloads with the guessed film, and the first film's comments
        // disappear.
        assertEquals("夜行列车", text(detail, R.id.movie_name).getText().toString());
        assertFalse(AppDriver.texts(detail).contains("风景太美了"));

        detail.findViewById(R.id.rl_jj_buttom).performClick();
        Activity more = AppDriver.openNext(detail);
        AppDriver.run(Duration.ofSeconds(2));
        assertTrue(AppDriver.texts(more).containsAll(java.util.Arrays.asList("山海之间", "海上灯塔")));
        com.cn.ixvatro.video7.view.NewRefreshListview list = more.findViewById(R.id.rlv_lv_listview);
        // Reports a scroll that shows every row and then an idle state, which makes the list ask
        // for its next page.
        list.onScroll(list, 0, list.getChildCount(), list.getCount());
        list.onScrollStateChanged(list, android.widget.AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        AppDriver.run(Duration.ofSeconds(3));
        // Counting exactly one entry for the film shows the next page did not add it a second
        // time.
        assertEquals(1, java.util.Collections.frequency(AppDriver.texts(more), "海上灯塔"));
    }

    @Test
    public void sharingCopiesTheLinkSendsToWechatAndCountsTheShareTask() throws Exception {
        AppDriver.signIn();
        VideoDetailActivity detail = openFilm(0, "山海之间");
        detail.findViewById(R.id.share_iv).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The share icon copies the title, a newline and the film's share link to the clipboard.
        assertEquals("山海之间\n" + backend.baseUrl() + "/share?vod_id=1", clipboard.getText().toString());

        // Calls the public share handler directly to open the share dialog.
        detail.VideoShareClick();
        AppDriver.run(Duration.ofMillis(500));
        RecyclerView options = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.rl_share_list);
        options.getChildAt(0).performClick();
        // The first option starts a send intent aimed at the WeChat package and waits for its
        // result.
        Intent share = Shadows.shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals("com.tencent.mm", share.getComponent().getPackageName());
        assertEquals(Intent.ACTION_SEND, share.getAction());

        // Delivering RESULT_OK completes the share task, and the server then reports 110 points
        // for user 1.
        Shadows.shadowOf(detail).receiveResult(share, Activity.RESULT_OK, null);
        AppDriver.run(Duration.ofSeconds(2));
        assertEquals("分享任务完成，积分增加", ShadowToast.getTextOfLatestToast());
        assertTrue(AppDriver.ask("api.php/app/userInfo?uid=1").contains("\"points\":110"));

        detail.VideoShareClick();
        AppDriver.run(Duration.ofMillis(500));
        options.getChildAt(1).performClick();
        AppDriver.run(Duration.ofSeconds(2));
        // The second option sends an image file to the WeChat timeline screen, with the link text
        // in the "Kdescription" extra.
        Intent moments = Shadows.shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", moments.getComponent().getClassName());
        assertEquals("山海之间\n" + backend.baseUrl() + "/share?vod_id=1", moments.getStringExtra("Kdescription"));
        assertTrue(new java.io.File(moments.getParcelableExtra(Intent.EXTRA_STREAM).toString()).length() > 0);

        // The clipboard is cleared first, so the third option must copy the link again for the
        // check to pass.
        clipboard.setText("");
        detail.VideoShareClick();
        AppDriver.run(Duration.ofMillis(500));
        options.getChildAt(2).performClick();
        assertEquals("山海之间\n" + backend.baseUrl() + "/share?vod_id=1", clipboard.getText().toString());
    }

    @Test
    public void theIntroductionShowsTheWholeFilmAndATagSearchesForIt() throws Exception {
        VideoDetailActivity detail = openFilm(0, "山海之间");
        detail.findViewById(R.id.movie_content_more).performClick();
        // The full introduction opens in a dialog, so its texts are read from that dialog's
        // window.
        List<String> intro = AppDriver.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(intro.toString(), intro.containsAll(java.util.Arrays.asList("山海之间", "107次播放", "剧情", "王强", "李明",
                "豆瓣 8.6", "一支登山队穿越群山的故事。")));

        // Tapping a tag starts the search screen with the tag text as the "key" extra.
        AppDriver.withText(detail.findViewById(R.id.labels), "冒险").performClick();
        Intent search = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(SearchNewPageActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("冒险", search.getStringExtra("key"));
    }

    /** The data-bound detail screen shows the film, its comments and guesses; a reply is kept; a guessed film opens. */
    @Test
    public void theDataBoundDetailScreenShowsTheFilmItsCommentsAndGuesses() throws Exception {
        // This test builds its screen directly, so it starts the backend itself rather than
        // through openFilm.
        backend = AppDriver.startBackend();
        AppDriver.grantPermissions();
        // The screen reads the film id from "info" and the title from "title".
        Activity detail = Robolectric.buildActivity(VideoDetailActivity2.class,
                new Intent().putExtra("info", "1").putExtra("title", "山海之间")).setup().get();
        AppDriver.run(Duration.ofSeconds(3));
        List<String> shown = AppDriver.texts(detail);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("山海之间", "结尾有点仓促", "风景太美了", "夜行列车")));

        AppDriver.signIn();
        // The existing comment's count is taken before posting, to show that refreshing the list
        // does not duplicate it.
        int shownOnce = java.util.Collections.frequency(AppDriver.texts(detail), "结尾有点仓促");
        // The comment box is found as the first child of the bottom bar.
        EditText box = (EditText) ((android.view.ViewGroup) detail.findViewById(R.id.rl_video_buttom)).getChildAt(0);
        box.setText("画面很好");
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppDriver.run(Duration.ofSeconds(2));
        assertTrue(AppDriver.texts(detail).contains("画面很好"));
        assertEquals(shownOnce, java.util.Collections.frequency(AppDriver.texts(detail), "结尾有点仓促"));
        // The reply link's text view is inside the clickable view, so its parent is clicked.
        View reply = AppDriver.withText(detail.getWindow().getDecorView(), "查看回复");
        ((View) reply.getParent()).performClick();
        PinglunDetailActivity replies = (PinglunDetailActivity) AppDriver.openNext(detail);
        EditText say = replies.findViewById(R.id.say_et);
        say.setText("第一次看");
        say.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppDriver.run(Duration.ofSeconds(2));
        assertTrue(AppDriver.texts(replies).contains("第一次看"));

        // A guessed film, which has no tag colour, opens in its place.
        View guess = AppDriver.withText(detail.getWindow().getDecorView(), "夜行列车");
        while (!guess.hasOnClickListeners()) guess = (View) guess.getParent();
        // The loop above climbs from the title text to the first ancestor that has a click
        // listener.
        guess.performClick();
        AppDriver.run(Duration.ofSeconds(3));
        // The guessed film's title becomes the first text on the reloaded screen.
        assertEquals("夜行列车", AppDriver.texts(detail).get(0));
    }
}
