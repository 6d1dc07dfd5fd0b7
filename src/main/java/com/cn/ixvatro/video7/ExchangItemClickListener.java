/*
 * Click handler bound to one URL: a tap passes that URL to ExchangActivity.likeItem and then
 * dismisses the static conversion dialog.
 */
package com.cn.ixvatro.video7;

import android.view.View;

final class ExchangItemClickListener implements View.OnClickListener { final String url;
        ExchangItemClickListener(String url1){
            url = url1;
        }

        @Override
        public void onClick(View v) {
            ExchangActivity.likeItem(url);
            ExchangActivity.convertDialog.dismiss();
        }
    }
