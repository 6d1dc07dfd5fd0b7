/*
 * Click handler that dismisses the static conversion dialog on ExchangActivity.
 */
package com.cn.ixvatro.video7;

import android.view.View;

final class ExchangDismissListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            ExchangActivity.convertDialog.dismiss();
        }

    }
