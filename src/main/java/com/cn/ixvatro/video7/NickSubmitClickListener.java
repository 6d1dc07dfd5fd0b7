/*
 * Builds the change-nickname request from NickActivity's text field and the stored user id, then
 * passes it to the activity's submitNick.
 */
package com.cn.ixvatro.video7;

import android.content.SharedPreferences;
import android.view.View;

import com.cn.ixvatro.video7.view.util.ApiUrls;

import org.xutils.http.RequestParams;

class NickSubmitClickListener  implements View.OnClickListener {
    final NickActivity activity;

    NickSubmitClickListener(NickActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {

        // 修改昵称
        String url = ApiUrls.changeUserInfoUrl;

        // Trimmed first, so input of only spaces counts as empty and nothing is sent.
        String userNickname = activity.nickEdit.getText().toString().trim();

        SharedPreferences pref = activity.getSharedPreferences("userinfo", activity.MODE_PRIVATE);
        // Falls back to "0" when no user id is stored.
        String userId = pref.getString("userid", "0");
        if (userNickname.length() != 0) {
            if (userNickname.length() > 8 || userNickname.length() <= 16) {
                RequestParams requestParams = new RequestParams(url);
                // Both values are added as query-string parameters, although submitNick sends the
                // request as a POST.
                requestParams.addQueryStringParameter("user_id", userId);
                requestParams.addQueryStringParameter("user_nick_name", userNickname);
                activity.submitNick(requestParams);
            }
        }

    }
}
