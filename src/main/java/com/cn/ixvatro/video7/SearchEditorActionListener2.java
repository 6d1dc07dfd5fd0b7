/*
 * Starts a fresh search when the keyboard's search action fires. It clears old results, toggles
 * the soft keyboard, stores the typed keyword on the activity and requests the first page.
 */
package com.cn.ixvatro.video7;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class SearchEditorActionListener2 implements TextView.OnEditorActionListener {
    final SearchNewPageActivity searchActivity;

    SearchEditorActionListener2(SearchNewPageActivity searchnewpageactivity) {
        searchActivity = searchnewpageactivity;
    }

    public boolean onEditorAction(TextView textview, int i, KeyEvent keyevent) {
        // 3 is the IME search action
        if (i == 3) {
            // Results are cleared only when there are any, so the list is empty before the new
            // results arrive.
            if (searchActivity.adapter.getCount() != 0)
                searchActivity.adapter.clear();
            ((InputMethodManager)searchActivity.getSystemService("input_method")).toggleSoftInput(0, 2);
            // The keyword is kept on the activity so later page requests can reuse it.
            searchActivity.keyword = searchActivity.searchEdit.getText().toString();
            // A new search starts again from the first page.
            searchActivity.currentPage = 1;
            searchActivity.requestSearch(searchActivity.keyword, searchActivity.currentPage, searchActivity.pageSize, searchActivity.searchType);
            // Returning true consumes the search action. Other actions return false and keep their
            // default handling.
            return true;
        } else {
            return false;
        }
    }
}
