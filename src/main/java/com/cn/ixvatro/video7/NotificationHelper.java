/*
 * Shows ongoing notifications, such as a progress bar, and keys them by an int id.
 * showNotification builds and posts one and keeps its builder in a static SparseArray.
 * updateProgress reuses that builder to post a new percentage under the same id, and
 * cancelNotification removes both. The NotificationManager is fetched only in showNotification and
 * is cached statically, so that call must come before the other two.
 */
package com.cn.ixvatro.video7;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.util.SparseArray;

public class NotificationHelper {

    private static NotificationManager notificationManager;
    /**
     * Builders are kept by notification id so that later progress updates change the same
     * notification instead of rebuilding it.
     */
    private static SparseArray<android.support.v4.app.NotificationCompat.Builder> notifications = new SparseArray<>();

    private static NotificationManager getNotificationManager(Context mContext) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    public static void showNotification(Context ctx, String title, String content, int iconId, int id) {
        getNotificationManager(ctx);
        android.support.v4.app.NotificationCompat.Builder builder = createNotification(ctx, title, content, iconId);
        // An ongoing notification cannot be swiped away by the user.
        builder.setOngoing(true);
        if (Build.VERSION.SDK_INT < 11) {
            // API 11 以下为通知设置一个空的 PendingIntent
            PendingIntent pendingIntent = PendingIntent.getActivity(ctx, 0, new Intent(), 0);
            builder.setContentIntent(pendingIntent);
        }
        Notification notification = builder.build();
        notificationManager.notify(id, notification);
        notifications.put(id, builder);
    }

    private static android.support.v4.app.NotificationCompat.Builder createNotification(Context ctx, String title,
                                        String content, int iconId) {
        android.support.v4.app.NotificationCompat.Builder builder = new android.support.v4.app.NotificationCompat.Builder(ctx);
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setSmallIcon(iconId);
        builder.setLargeIcon(BitmapFactory.decodeResource(ctx.getResources(), iconId));
        builder.setColor(Color.WHITE);
        builder.setOnlyAlertOnce(true);
        builder.setAutoCancel(true);
        builder.setWhen(System.currentTimeMillis());
        return builder;
    }

    public static void cancelNotification(int notificationId) {
        notificationManager.cancel(notificationId);
        notifications.remove(notificationId);
    }

    /**
     * progress is a percentage. It is cut to an int for the bar, which has a maximum of 100, while
     * the text shows the float, so 42.7f draws 42 and reads "42.7%". An id that was never shown,
     * or was already cancelled, has no builder, and the call throws.
     */
    public static void updateProgress(int notificationId, float progress) {
        android.support.v4.app.NotificationCompat.Builder builder = notifications.get(notificationId);
        builder.setProgress(100, (int) progress, false);
        builder.setContentText(progress + "%");
        notificationManager.notify(notificationId, builder.build());
    }

}
