package com.cn.ixvatro.video7;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.cn.ixvatro.mala.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.xutils.common.Callback;

/**
 * Opens the chat group link that the server gives, or tells its message.
 */
class PotatoCallback implements Callback.CommonCallback<String> {
    final PersonalPageActivity activity;

    PotatoCallback(PersonalPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        JSONObject json = JSON.parseObject(result);
        String url = json.getString("url");
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(activity, json.getString("msg"), Toast.LENGTH_LONG).show();
        } else {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Toast.makeText(activity, R.string.server_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCancelled(CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }
}
