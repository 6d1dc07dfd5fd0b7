/*
 * Handles messages for the user detail screen, and only what 2, an upload result, does anything.
 * It builds a log line from the response code in arg1, the response text in obj and the elapsed
 * seconds from UploadHelper. When the reply is not the upload-failure text and carries code "1",
 * it saves the returned header image into the userinfo preferences under userheaderimg. Every
 * message is then passed on to the base Handler.
 */
package com.cn.ixvatro.video7;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.cn.ixvatro.video7.gson.CommonJson;
import com.cn.ixvatro.video7.gson.UserInfo;
import com.cn.ixvatro.video7.view.util.UploadHelper;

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
                // String.valueOf turns a null obj into "null", so result is never null here.
                String result = String.valueOf(msg.obj);
                Log.i("json", "result" + res);
                // An upload the server took answers with the user, whose picture is now the new one.
                if (!result.contains("上传失败")) {
                    CommonJson<UserInfo> json = CommonJson.fromJson(result, UserInfo.class);
                    if ("1".equals(json.getCode())) {
                        // commit writes synchronously, so any later read of userinfo sees the new
                        // image path.
                        userDetailActivity.getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit()
                                .putString("userheaderimg", json.getInfo().getUser_header_img()).commit();
                    }
                }
                break;
        }
        super.handleMessage(msg);
    }
}
