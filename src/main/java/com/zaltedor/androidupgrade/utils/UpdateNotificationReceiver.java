/*
 * Builds a notification with the app's icon, name and notification_text, whose tap opens
 * SplashScreenActivity through a PendingIntent, then posts it with NotificationManager.
 */
package com.zaltedor.androidupgrade.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dumaster.upgrade.android.R;
import com.zaltedor.androidupgrade.SplashScreenActivity;

/**
 * Fired by MainActivity's 6-hour alarm: posts a notification that opens the app.
 */
public class UpdateNotificationReceiver extends BroadcastReceiver {
    /**
     * A fixed id, so each broadcast replaces the earlier notification instead of adding another.
     */
    private static final int NOTIFICATION_ID = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent open = new Intent(context, SplashScreenActivity.class);
        // Request code 0 and no flags; the intent is the same on every call, so the system can
        // hand back the same PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, open, 0);
        // Auto-cancel removes the notification once it is tapped.
        Notification notification = new Notification.Builder(context)
                .setSmallIcon(R.drawable.icon)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.notification_text))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(NOTIFICATION_ID, notification);
    }
}
