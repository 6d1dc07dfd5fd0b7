package com.cn.ixvatro.video7.amovie.view;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;

/**
 * The sheet of share targets that slides up from the bottom.
 */
public class ShareBottomDialog extends BottomSheetDialog {

    public ShareBottomDialog(Context context) {
        // The context's default bottom sheet theme is used.
        super(context);
    }
}
