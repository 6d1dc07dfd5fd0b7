/*
 * Callback for two list results: hot search entries and index types, each wrapped in a
 * CommonJson4List.
 */
package com.cn.ixvatro.video7.homepage;

import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.HotSearchInfo;
import com.cn.ixvatro.video7.gson.NewIndextype;

public interface HomePageDataCallback {
    void onHotSearchLoaded(CommonJson4List<HotSearchInfo> result);
    void onIndexTypesLoaded(CommonJson4List<NewIndextype> result);
}
