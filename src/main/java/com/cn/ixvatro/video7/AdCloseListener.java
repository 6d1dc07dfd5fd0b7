/*
 * Click handler that closes the main activity's notice dialog, reached through the UpdateHandler
 * it was built with.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class AdCloseListener implements View.OnClickListener { final UpdateHandler handler;
                AdCloseListener(UpdateHandler handler1){
                    handler = handler1;
                }

                @Override
                public void onClick(View v) {
                    handler.activity.noticeDialog.dismiss();
                }
            }
