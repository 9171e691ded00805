/*
 * Posts a persistent notification that reports the VPN as off and opens an activity through an
 * implicit intent action when tapped. createChannelAndNotify registers the channel first on API 26
 * and later, builds the notification with the tap action from buildContentIntent, stores it in the
 * notification field and posts it. The fixed notification id means a repeated call replaces the
 * shown entry rather than adding a second one.
 */
package app.vpn.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import app.wifi.Images;
import app.wifi.Strings;

import androidx.core.app.NotificationCompat;

public final class DemoNotification {

    public Context context;
    public NotificationManager notificationManager;
    /**
     * Null until createChannelAndNotify runs; after that it holds the most recently built
     * notification.
     */
    public Notification notification;

    public DemoNotification(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public final void createChannelAndNotify() {
        // On API 26 and later the channel must exist before posting, or the notification is not
        // shown, so it is created first; creating the same channel id again is allowed.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = new NotificationChannel("channel_demo", context.getString(Strings.app_name), NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setDescription(context.getResources().getString(Strings.app_name));
            notificationChannel.enableLights(false);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationManager.createNotificationChannel(notificationChannel);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channel_demo");
            builder.setShowWhen(false);
            builder.setSmallIcon(Images.icon_logo);
            builder.setContentTitle(context.getString(Strings.app_name));
            builder.setContentText(context.getString(Strings.vpn_is_off));
            builder.setContentIntent(buildContentIntent());
            // Priority only affects devices below API 26; on newer ones the channel's low
            // importance governs instead.
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
            // Ongoing means the user cannot swipe the notification away.
            builder.setOngoing(true);
            builder.setChannelId(notificationChannel.getId());
            notification = builder.build();
        } else {
            // Below API 26 the platform ignores the channel id passed to the builder.
            NotificationCompat.Builder builder2 = new NotificationCompat.Builder(context, "channel_demo");
            builder2.setShowWhen(false);
            builder2.setSmallIcon(Images.icon_logo);
            builder2.setContentTitle(context.getString(Strings.app_name));
            builder2.setContentText(context.getString(Strings.vpn_is_off));
            builder2.setContentIntent(buildContentIntent());
            builder2.setPriority(NotificationCompat.PRIORITY_HIGH);
            builder2.setOngoing(true);
            notification = builder2.build();
        }
        // The fixed id 10003 makes each call replace the earlier notification.
        notificationManager.notify(10003, notification);
    }

    /**
     * Wraps an implicit intent carrying a marker extra into an activity PendingIntent with request
     * code 101.
     */
    public final PendingIntent buildContentIntent() {
        Intent intent = new Intent("normal.speed.go.to.vpn");
        Bundle bundle = new Bundle();
        bundle.putString("notification", "notification");
        intent.putExtras(bundle);

        // From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is passed
        // there; older versions get no flags.
        if (Build.VERSION.SDK_INT > 30) {
            return PendingIntent.getActivity(context, 101, intent, PendingIntent.FLAG_IMMUTABLE);
        }
        return PendingIntent.getActivity(context, 101, intent, 0);
    }
}
