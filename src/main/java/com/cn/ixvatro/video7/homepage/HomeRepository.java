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

    /**
     * Fetches on one scheduler and delivers on another, so observers run off the calling thread.
     */
    public c.a.k<CommonJson4List<NewIndextype>> fetchIndexTypes(int pPage, int size) {
        return service.getNewIndexTypes(pPage, size)
                .b(c.a.h.b_2.b())
                .a(c.a.a.b.b_2.a());
    }

    public c.a.k<CommonJson4List<HotSearchInfo>> fetchHotSearch(){
        return service.getHotSearchLog()
                .b(c.a.h.b_2.b())
                .a(c.a.a.b.b_2.a());
    }
}
