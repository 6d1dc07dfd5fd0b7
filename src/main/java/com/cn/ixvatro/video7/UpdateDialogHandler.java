/*
 * Handles message 0 from the user detail page by showing its dialog with the update layout. It
 * fills in the title and version text, keeps the download and info text views on the activity for
 * later updates, hides the close area when the activity's flag is "1", and attaches download and
 * dismiss listeners. Other message codes are ignored.
 */
package com.cn.ixvatro.video7;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;

//升级对话框处理
class UpdateDialogHandler extends Handler {
    final UserDetailInfoPageActivity userDetailActivity;

    UpdateDialogHandler(UserDetailInfoPageActivity act) {
        userDetailActivity = act;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            userDetailActivity.sexDialog.show();
            // The custom layout is set after show(), so it replaces whatever content the dialog
            // puts in place when first shown.
            userDetailActivity.sexDialog.getWindow().setContentView(userDetailActivity.spareLayout);
            TextView titleText = (TextView) userDetailActivity.sexDialog.findViewById(R.id.updatetext);
            TextView versionText = (TextView) userDetailActivity.sexDialog.findViewById(R.id.versiontext);
            // Kept on the activity so code outside this handler can update the download text while
            // the dialog is open.
            userDetailActivity.spareTitleText = (TextView) userDetailActivity.sexDialog.findViewById(R.id.download_info);
            userDetailActivity.spareInfoText = (TextView) userDetailActivity.sexDialog.findViewById(R.id.rl_ljtg_tv);
            titleText.setText(userDetailActivity.spareStringC);
            versionText.setText("最新版本号： " + userDetailActivity.spareStringE);
            RelativeLayout closelayout = (RelativeLayout) userDetailActivity.sexDialog.findViewById(R.id.rl_buttom_close);
            RelativeLayout updateLayout = (RelativeLayout) userDetailActivity.sexDialog.findViewById(R.id.rl_updateinfo);
            ImageView closeImage = (ImageView) userDetailActivity.sexDialog.findViewById(R.id.close_iv);
            if (userDetailActivity.defaultZero.equalsIgnoreCase("1")) {
                // INVISIBLE keeps the close area's space in the layout but hides it.
                closelayout.setVisibility(View.INVISIBLE);
            } else {
                closelayout.setVisibility(View.VISIBLE);
            }
            // Both listeners get this handler instead of the activity, so they reach the page
            // through userDetailActivity.
            updateLayout.setOnClickListener(new DownloadClickListener(this));
            closeImage.setOnClickListener(new DismissDialogListener(this));
        }
    }
}
