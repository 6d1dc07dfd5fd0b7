/*
 * Shows the update dialog for SetupPageActivity when it receives message 0; other message codes
 * are ignored. Its text views are filled from the activity's updateContent and latestVersion. The
 * title and content labels are stored back on the activity so that UpdateDownloadClickListener can
 * change them later. Both click listeners receive this handler and reach the activity through it.
 */
package com.cn.ixvatro.video7;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;

class UpdateHandler2 extends Handler
{
    @Override
    public void handleMessage(Message msg)
    {
        if (msg.what == 0) {



                activity.updateDialog.show();
                // The lookups below search the dialog's window, so the content view must be set
                // before them.
                activity.updateDialog.getWindow().setContentView(activity.updateDialogView);
                TextView updateTextView = (TextView) activity.updateDialog
                        .findViewById(R.id.updatetext);
                TextView versionTextView = (TextView) activity.updateDialog
                        .findViewById(R.id.versiontext);
                activity.updateTitleText = (TextView) activity.updateDialog.findViewById(R.id.download_info);
                activity.updateContentText = (TextView) activity.updateDialog.findViewById(R.id.rl_ljtg_tv);
                updateTextView.setText(activity.updateContent);
                versionTextView.setText("最新版本号： " + activity.latestVersion);

                RelativeLayout rl_buttom_close = (RelativeLayout) activity.updateDialog
                        .findViewById(R.id.rl_buttom_close);

                RelativeLayout rl_updateinfo = (RelativeLayout) activity.updateDialog
                        .findViewById(R.id.rl_updateinfo);

                ImageView close_iv = (ImageView) activity.updateDialog
                        .findViewById(R.id.close_iv);

                // With isUpdate "1", the bottom close area is made invisible but keeps its space;
                // the close icon gets its listener either way.
                if (activity.isUpdate.equalsIgnoreCase("1")) {
                    rl_buttom_close.setVisibility(View.INVISIBLE);
                }
                else {
                    rl_buttom_close.setVisibility(View.VISIBLE);

                }
                rl_updateinfo.setOnClickListener(new UpdateDownloadClickListener(this));

                close_iv.setOnClickListener(new DialogCloseClickListener(this));


        }
    }

    final SetupPageActivity activity;

    UpdateHandler2(SetupPageActivity activity)
    {
        this.activity = activity;
    }


}
