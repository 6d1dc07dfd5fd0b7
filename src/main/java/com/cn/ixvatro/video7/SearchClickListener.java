/*
 * Search button handler that saves the typed text as the activity's keyword and requests page 1
 * with 10 results for it. It then toggles the soft keyboard.
 */
package com.cn.ixvatro.video7;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

class SearchClickListener implements View.OnClickListener { final SearchPageActivity activity;
        SearchClickListener(SearchPageActivity activity1){
            activity = activity1;
        }

        @Override
        public void onClick(View v) {
            activity.keyword = activity.searchEdit.getText().toString();
            activity.requestSearch(activity.keyword,1,10);
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
            // toggleSoftInput flips the keyboard's current state, so it hides the keyboard only if
            // the keyboard is showing at the moment of the click.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
