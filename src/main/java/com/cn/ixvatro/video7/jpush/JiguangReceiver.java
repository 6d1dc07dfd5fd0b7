/*
 * Handles JPush broadcasts: onReceive stores the incoming Context, caches the NotificationManager,
 * stamps lastTimestamp and switches on the intent action. A MESSAGE_RECEIVED intent has its JSON
 * extra parsed by Gson into PushMessage and shown as a local notification on the "push" channel.
 * Tapping that notification sends NOTIFICATION_OPENED back to this same receiver, which then
 * starts MainActivity in a new task; the other actions are only logged. handleCustomMessage and
 * openMainActivity read the context and notificationManager fields, so they work only after
 * onReceive has set them on the same instance.
 */
package com.cn.ixvatro.video7.jpush;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.MainActivity;
import com.google.gson.Gson;

/**
 * 极光消息接收处理
 */
public class JiguangReceiver extends BroadcastReceiver {
    /**
     * Looked up in onReceive and reused for creating the channel and posting; null until the first
     * onReceive.
     */
    private NotificationManager notificationManager;
    /**
     * Refreshed on every onReceive and used both as the notification id and as the PendingIntent
     * request code.
     */
    private int lastTimestamp = 0;
    /**
     * Overwritten by each onReceive; the helper methods below take their Context from here.
     */
    private Context context;


    /**
     * 解析收到的自定义消息
     * @param intent
     */
    public void parseCustomMessage(Intent intent) {
        // Missing extras throw a NullPointerException out of onReceive; a missing
        // "cn.jpush.android.EXTRA" value or "msg_content" in the JSON is ignored.
        Bundle bundle = intent.getExtras();
        String extra = bundle.getString("cn.jpush.android.EXTRA");
        Gson gson = new Gson();
        PushMessage pushMessage = gson.fromJson(extra, PushMessage.class);
        if (pushMessage == null || pushMessage.getMsgContent() == null) {
            return;
        }
        handleCustomMessage(pushMessage.getMsgContent());
    }

    @Override
    @TargetApi(26)
    public void onReceive(final Context context, Intent intent) {
        this.context = context;
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // The cast keeps only the low 32 bits of the millisecond clock, so the value can be
        // negative or wrap, e.g. 4,294,967,297 ms becomes 1. A new value per message keeps each
        // notification separate, but two messages in the same millisecond share one id and the
        // later replaces the earlier.
        lastTimestamp = (int) System.currentTimeMillis();
        Log.d("JPush", "fileDownload JiguangReceiver onReceive - " + intent.getAction());

        // A null action makes this String switch throw NullPointerException.
        switch (intent.getAction()) {
            case "cn.jpush.android.intent.REGISTRATION":
                Log.d("JPush", "fileDownload JiguangReceiver JPush用户注册成功 REGISTRATION_ID = " + intent.getAction());
                break;
            case "cn.jpush.android.intent.MESSAGE_RECEIVED":
                Log.d("JPush", "fileDownload JiguangReceiver 接受到推送下来的自定义消息");
                parseCustomMessage(intent);
                break;
            case "cn.jpush.android.intent.NOTIFICATION_RECEIVED":
                Log.d("JPush", "fileDownload JiguangReceiver 接受到推送下来的通知");
                break;
            case "cn.jpush.android.intent.NOTIFICATION_OPENED":
                Log.d("JPush", "fileDownload JiguangReceiver 用户点击打开了通知");
                openMainActivity();
                break;
            default:
                Log.d("JPush", "fileDownload JiguangReceiver  Unhandled");
                break;
        }
    }

    /**
     * @param msgContent
     */
    public void handleCustomMessage(PushMessage.MsgContent msgContent) {
        String content = msgContent.getContent();
        if (Build.VERSION.SDK_INT >= 26) {
            // Runs for every message; creating a channel with an existing id adds no second
            // channel, and the builder below must name the same "push" id.
            notificationManager.createNotificationChannel(new NotificationChannel("push", "push", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Tapping the notification comes back here as NOTIFICATION_OPENED.
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setClass(context, JiguangReceiver.class);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "push")
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(content)
                .setSmallIcon(R.drawable.mala_qr_small_icon)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, lastTimestamp, opened, PendingIntent.FLAG_UPDATE_CURRENT));
        notificationManager.notify(lastTimestamp, builder.build());
    }

    /**
     * 点击跳转App
     */
    public void openMainActivity() {
        Intent intent = new Intent(context, MainActivity.class);
        // The receiver's Context is not an Activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK or the platform throws.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
