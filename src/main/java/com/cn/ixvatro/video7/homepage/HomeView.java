/*
 * Callbacks that a tab's presenter and its observers use to show slideshow and movie data, report
 * a slideshow failure, and open links, intents or slideshow items.
 */
package com.cn.ixvatro.video7.homepage;

import android.content.Intent;
import android.net.Uri;

import com.cn.ixvatro.video7.gson.MovieInfo;
import com.cn.ixvatro.video7.gson.SlideshowList;

import java.util.List;

public interface HomeView {
    void showSlideshowError();
    void showMovies(int page, List<MovieInfo> info);
    void openIntent(Intent intent);
    void openUri(Uri uri);
    void openSlideshowItem(SlideshowList pResult);
    void showSlideshow(List<SlideshowList> list);

}
