/*
 * Fetches the share content for the promotion page and stores four strings on the activity for the
 * share listeners to pass on.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

import com.cn.ixvatro.video7.gson.CommonJson;
import com.cn.ixvatro.video7.gson.ShareSpreadITem;

import org.xutils.common.Callback;

// 分享信息的回调对象
class ShareInfoCallback implements Callback.CommonCallback<String> {
    private final SpreadPageActivity activity;

    ShareInfoCallback(SpreadPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        Log.i("json", result + "getShareInfo");
        CommonJson ziMuObj = CommonJson.fromJson(result, ShareSpreadITem.class);
        // The fields are filled only when code is "1"; otherwise they keep their earlier values.
        if (ziMuObj.getCode().equalsIgnoreCase("1")) {
            ShareSpreadITem item = (ShareSpreadITem) ziMuObj.getInfo();
            // The fields map as follows: the image goes to inviteText, the content to pointsText,
            // img_bg to extraText and msg to tipText.
            this.activity.inviteText = item.getImg();
            this.activity.pointsText = item.getContent();
            this.activity.extraText = item.getImg_bg();
            this.activity.tipText = item.getMsg();
            Log.i("share", this.activity.pointsText + "content");
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        // The error message is printed to standard output and also logged with the isOnCallback
        // flag.
        System.out.println(ex.getMessage());
        Log.i("json", "getShareInfo" + ex.getMessage() + ex.getLocalizedMessage() + isOnCallback);
    }

    @Override
    public void onCancelled(CancelledException cex) {
        Log.i("json", "getShareInfo");
    }

    @Override
    public void onFinished() {
        Log.i("json", "getShareInfo");
    }
}
