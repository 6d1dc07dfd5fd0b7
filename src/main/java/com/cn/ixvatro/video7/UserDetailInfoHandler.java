package com.cn.ixvatro.video7;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.cn.ixvatro.video7.view.util.UploadHelper;

/**
 * Handles upload results. Message 2 builds a log text from the response code, message and elapsed
 * seconds.
 */
class UserDetailInfoHandler extends Handler {
    final UserDetailInfoPageActivity userDetailActivity;

    UserDetailInfoHandler(UserDetailInfoPageActivity mainActivity) {
        userDetailActivity = mainActivity;

    }

    @Override
    public void handleMessage(Message msg) {
        String res = "";
        int code = msg.what;
        switch (code) {
            case 1:
                break;
            case 2:
                res += "响应码：" + msg.arg1 + "\n响应信息：" + msg.obj + "\n耗时：" + UploadHelper.getElapsedSeconds() + "秒";
                String result = String.valueOf(msg.obj);
                Log.i("json", "result" + res);
                // Neither check changes any state.
                if (!result.contains("上传失败")) {
                    result.contains("500");
                }
                break;
        }
        super.handleMessage(msg);
    }
}
