/*
 * Clears the search history on the search page and redraws the history section. It wipes the whole
 * "history" SharedPreferences file, reloads the list through the activity's loadHistory() and then
 * shows or hides the label view and its container from what comes back.
 */
package com.cn.ixvatro.video7;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class ClearHistoryListener implements View.OnClickListener {
    final SearchHisPageActivity searchActivity;

    ClearHistoryListener(SearchHisPageActivity act) {
        searchActivity = act;
    }

    @Override
    public void onClick(View v) {

        SharedPreferences sharedPreferences = searchActivity.getSharedPreferences("history",
                Context.MODE_PRIVATE);

        // 实例化SharedPreferences.Editor对象
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // clear() removes every key in the "history" file, not only the search entries.
        editor.clear();

        // commit() writes synchronously, so the loadHistory() call below reads the data that was
        // just cleared.
        editor.commit();
        searchActivity.historyItems = searchActivity.loadHistory();
        if (searchActivity.historyItems == null || searchActivity.historyItems.size() == 0) {
            searchActivity.labelsView.setVisibility(View.GONE);
            searchActivity.hisLayout.setVisibility(View.GONE);
        } else if (searchActivity.historyItems.size() == 1 && searchActivity.historyItems.get(0).equalsIgnoreCase("")) {
            searchActivity.labelsView.setVisibility(View.GONE);
            searchActivity.hisLayout.setVisibility(View.GONE);
        } else {
            searchActivity.hisLayout.setVisibility(View.VISIBLE);
            searchActivity.labelsView.setVisibility(View.VISIBLE);
            // Only reached when at least one non-blank entry remains; each entry becomes a label,
            // with text supplied by DefaultLabelTextProvider.
            searchActivity.labelsView.setLabels(searchActivity.historyItems, new DefaultLabelTextProvider(ClearHistoryListener.this));
        }
    }
}
