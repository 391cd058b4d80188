/*
 * Builds and posts a system notification that opens the given intent when tapped, and can play a
 * sound or vibrate.
 */
package com.garretix.fathercook.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Vibrator;

/**
 * Notification帮助类
 *
 */
public final class NotificationUtil {

    /**
     * 显示一个Notification
     *
     * @param context     上下文
     * @param title       通知title
     * @param content     通知content
     * @param lucencyIcon 透明图标
     * @param iconId      通知icon
     * @param intent      启动intent
     * @param isSound     是否开启声音
     * @param isShake     是否开始震动
     * @param id          通知id
     */
    public static void showNotification(Context context, String title,
                                        String content, int lucencyIcon, int iconId, Intent intent,
                                        boolean isSound, boolean isShake, final int id) {
        NotificationManager mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Request code 0 is shared by all calls, and FLAG_CANCEL_CURRENT replaces any earlier
        // pending intent, so the newest intent's extras are used.
        PendingIntent pi = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        Notification.Builder mBuilder = new Notification.Builder(context);
        // From Lollipop on, the transparent icon is the small icon, iconId is decoded as the large
        // icon, and a full-screen intent is added. Older versions use iconId as the small icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBuilder.setSmallIcon(lucencyIcon)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), iconId))
                    .setFullScreenIntent(pi, true);
        } else {
            mBuilder.setSmallIcon(iconId);
        }
        mBuilder.setTicker(content).setContentTitle(title).setContentText(content)
                .setContentIntent(pi);
        if (isSound) {
            // Enables only the default sound, with no default vibration or lights.
            mBuilder.setDefaults(Notification.DEFAULT_SOUND);
        }
        if (isShake) {
            Vibrator vibrator = (Vibrator) context
                    .getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrates for one second right away, apart from the notification itself.
            vibrator.vibrate(1000);
        }
        Notification notification;
        notification = mBuilder.getNotification();
        // The notification is dismissed when the user taps it.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // Posting again with the same id replaces the earlier notification.
        mNotificationManager.notify(id, notification);
    }

}
