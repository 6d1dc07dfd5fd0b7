/*
 * Drives paging of the search results list. Message 0 only resets the list's loading state.
 * Message 1 advances currentPage, requests that page with the stored keyword, page size and search
 * type, then resets the loading state. Other messages are ignored.
 */
package com.cn.ixvatro.video7;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class SearchPageHandler extends Handler {
    final SearchNewPageActivity searchActivity;

    SearchPageHandler(SearchNewPageActivity searchNewPageActivity) {
        searchActivity = searchNewPageActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                searchActivity.listView.resetLoadingState();
                break;
            case 1:
                // The page is incremented before the request, so a list on page 1 asks for page 2.
                searchActivity.currentPage++;
                Log.i("json",""+searchActivity.currentPage);
                searchActivity.requestSearch(searchActivity.keyword, searchActivity.currentPage, searchActivity.pageSize, searchActivity.searchType);
                /*通知Listview加载完毕*/
                searchActivity.listView.resetLoadingState();

                break;
            default:
                break;
        }
    }
}
