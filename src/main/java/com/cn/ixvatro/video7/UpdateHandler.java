/*
 * Main-thread handler for MainActivity that shows one of two dialogs, chosen by msg.what. Message
 * 0 fills the update dialog with the release notes and the version, hides its close row when
 * isUpdate is "1", and wires its download and close rows. Message 1 shows the first notice item in
 * the notice dialog, but only when isUpdate is not "1". The notice dialog's close icon gets
 * AdCloseListener, which dismisses that same dialog. Both cases read activity fields that must be
 * set before the message arrives.
 */
package com.cn.ixvatro.video7;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;

class UpdateHandler extends Handler { final MainActivity activity;
        UpdateHandler(MainActivity activity1){
            activity = activity1;
        }

        @Override
        public void handleMessage(final Message msg) {

            switch (msg.what) {
                case 0: {
                    // The custom view is set on the window after show(), and every findViewById
                    // below searches that view, so the calls depend on this order.
                    activity.updateDialog.show();
                    activity.updateDialog.getWindow().setContentView(activity.updateDialogView);
                    TextView update_content_tv = (TextView) activity.updateDialog.findViewById(R.id.updatetext);
                    TextView update_version_tv = (TextView) activity.updateDialog.findViewById(R.id.versiontext);
                    // Stored on the activity so code outside this handler can reach these two text
                    // views while the dialog is open.
                    activity.titleView = (TextView) activity.updateDialog.findViewById(R.id.download_info);
                    activity.contentView = (TextView) activity.updateDialog.findViewById(R.id.rl_ljtg_tv);
                    update_content_tv.setText(activity.releaseNotes);
                    update_version_tv.setText("最新版本号： "+activity.latestVersion);
                    RelativeLayout del_rl = (RelativeLayout) activity.updateDialog.findViewById(R.id.rl_buttom_close);
                    RelativeLayout update_rl = (RelativeLayout) activity.updateDialog.findViewById(R.id.rl_updateinfo);
                    ImageView update_del_iv = (ImageView) activity.updateDialog.findViewById(R.id.close_iv);
                    // With isUpdate "1" the close row is invisible, so the dialog cannot be
                    // dismissed there; any other value shows it. isUpdate must be non-null here.
                    if (activity.isUpdate.equalsIgnoreCase("1")) {
                        del_rl.setVisibility(View.INVISIBLE);
                    } else {
                        del_rl.setVisibility(View.VISIBLE);
                    }

                    update_rl.setOnClickListener(new DownloadClickListener2(this));
                    del_rl.setOnClickListener(new DismissDialogClickListener(this));
                    break;
                }
                case 1: {
                    // With isUpdate "1", message 1 shows no notice at all.
                    if (activity.isUpdate.equalsIgnoreCase("1")){
                        break;
                    }else {
                        // Only the first notice item is used, so noticeItems must hold at least
                        // one entry or get(0) throws.
                        String adContents = activity.noticeItems.get(0).getContent();
                        String adTitles = activity.noticeItems.get(0).getTitle();
                        String adLinks = activity.noticeItems.get(0).getLink();
                        String adInfo = activity.noticeItems.get(0).getInfo();
                        activity.noticeDialog.show();
                        activity.noticeDialog.getWindow().setContentView(activity.noticeDialogView);
                        activity.noticeDialog.setInverseBackgroundForced(true);
                        final TextView adTitle = (TextView) activity.noticeDialog.findViewById(R.id.guanggao_title);
                        final TextView adContent = (TextView) activity.noticeDialog.findViewById(R.id.guanggao_content);
                        adTitle.setText(adTitles);
                        adContent.setText(adContents);
                        RelativeLayout update_rl = (RelativeLayout) activity.noticeDialog.findViewById(R.id.rl_updateinfo);
                        ImageView update_del_iv = (ImageView) activity.noticeDialog.findViewById(R.id.close_iv);
                        // The body row passes this notice's title and info to its click handler.
                        update_rl.setOnClickListener(new NoticeItemClickListener2(this, adTitles,adInfo));
                        update_del_iv.setOnClickListener(new AdCloseListener(this));
                        break;
                    }
                }
            }
        }
    }
