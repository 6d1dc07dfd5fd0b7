/*
 * Handles the server reply to a feedback submission from FeedBackPageActivity, parsed with
 * fastjson. When "code" is "1", the text field and stored content are cleared, the server's "msg"
 * is shown in a long toast and the screen closes. Any other code only shows the message. A reply
 * with no "code" key does nothing, and cancel, error and finish only log.
 */
package com.cn.ixvatro.video7;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.xutils.common.Callback;

class FeedbackCallback implements Callback.CommonCallback<String> {
    final FeedBackPageActivity activity;


    FeedbackCallback(FeedBackPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json", "onCancelled");
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        System.out.println(ex.getMessage());
        Log.i("json", "onError"+ex.getMessage()+ex.getLocalizedMessage()+isOnCallback);
    }

    @Override
    public void onFinished() {
        Log.i("json", "onFinished");
    }

    @Override
    public void onSuccess(String result) {
        Log.i("json", result + "");

        JSONObject jsonObject = JSON.parseObject(result);
        if(jsonObject.containsKey("code"))
        {
            if(jsonObject.getString("code").equalsIgnoreCase("1"))
            {
                activity.descriptionEdit.setText("");
                // Both the visible field and the activity's content are reset before the screen
                // closes.
                activity.content = "";
                String msg = jsonObject.getString("msg");

                Toast.makeText(activity.getApplicationContext(),msg,Toast.LENGTH_LONG).show();
                activity.finish();

            }
            else
            {
                String msg = jsonObject.getString("msg");
                Toast.makeText(activity.getApplicationContext(),msg,Toast.LENGTH_LONG).show();
            }
        }

    }
}
