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

import f0.w_2;

public final class DemoNotification {

    public Context context;
    public NotificationManager notificationManager;
    public Notification notification;

    public DemoNotification(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public final void createChannelAndNotify() {
        // Channels exist only from API 26. Older devices take the else branch, which builds the
        // same notification without channel settings.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = new NotificationChannel("channel_demo", context.getString(Strings.app_name), NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setDescription(context.getResources().getString(Strings.app_name));
            // Lights are turned off, so the light colour set next has no visible effect. Vibration
            // is on, but a channel with IMPORTANCE_LOW does not alert, so the pattern will
            // probably not play.
            notificationChannel.enableLights(false);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationManager.createNotificationChannel(notificationChannel);
            w_2 builder = new w_2(context, "channel_demo");
            // These are the same builder settings as the pre-26 branch. A change here needs to be
            // made in both branches.
            builder.i = false;
            builder.y.icon = Images.icon_logo;
            builder.e = w_2.b(context.getString(Strings.app_name));
            builder.c(context.getString(Strings.vpn_is_off));
            builder.g = buildContentIntent();
            builder.h = 1;
            builder.d(2);
            builder.w = notificationChannel.getId();
            notification = builder.a();
        } else {
            w_2 builder2 = new w_2(context, "channel_demo");
            builder2.i = false;
            builder2.y.icon = Images.icon_logo;
            builder2.e = w_2.b(context.getString(Strings.app_name));
            builder2.c(context.getString(Strings.vpn_is_off));
            builder2.g = buildContentIntent();
            builder2.h = 1;
            builder2.d(2);
            notification = builder2.a();
        }
        // Id 10003 is fixed, so repeated calls replace the notification rather than stacking new
        // ones.
        notificationManager.notify(10003, notification);
    }

    public final PendingIntent buildContentIntent() {
        Intent intent = new Intent("normal.speed.go.to.vpn");
        Bundle bundle = new Bundle();
        bundle.putString("notification", "notification");
        intent.putExtras(bundle);

        // FLAG_IMMUTABLE is needed on API 31 and later. Earlier versions pass 0, which gives a
        // mutable intent with no update behaviour.
        if (Build.VERSION.SDK_INT > 30) {
            return PendingIntent.getActivity(context, 101, intent, PendingIntent.FLAG_IMMUTABLE);
        }
        // Request code 101 keeps this PendingIntent separate from others that use the same action.
        return PendingIntent.getActivity(context, 101, intent, 0);
    }
}
