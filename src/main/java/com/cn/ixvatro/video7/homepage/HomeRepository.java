/*
 * Wraps two ApiRepository calls for the home screen: the index types and the hot-search log. Each
 * returned Observable does its work on the io scheduler and delivers results on the Android main
 * thread, so subscribers can update views directly.
 */
package com.cn.ixvatro.video7.homepage;

import com.cn.ixvatro.video7.c.a.ApiRepository;
import com.cn.ixvatro.video7.c.a.a.ApiRepositoryProvider;
import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.HotSearchInfo;
import com.cn.ixvatro.video7.gson.NewIndextype;

/**
 * 封装首页数据请求
 * 提供给 Model 使用
 */
public class HomeRepository {

    private final ApiRepository service = ApiRepositoryProvider.getInstance();

    public io.reactivex.Observable<CommonJson4List<NewIndextype>> fetchIndexTypes(int pPage, int size) {
        // The page and size pass straight through; HomeModel asks for page 1 with 8 types.
        return service.getNewIndexTypes(pPage, size)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public io.reactivex.Observable<CommonJson4List<HotSearchInfo>> fetchHotSearch(){
        return service.getHotSearchLog()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
