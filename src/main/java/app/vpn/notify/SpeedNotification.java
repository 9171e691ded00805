/*
 * Shows a notification with a custom layout that displays download and upload speed for one app
 * uid and the saved VPN state, with tap areas that open activities by implicit action. The
 * constructor resolves that uid once from a fixed package name. showNotification creates the
 * channel on API 26 and later, chooses the PendingIntent flags and stores them in the static
 * pendingFlags, then fills the views through updateViews and posts the notification. updateViews
 * reads pendingFlags, so it relies on that flag choice having already run.
 */
package app.vpn.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import app.wifi.Ids;
import app.wifi.Images;
import app.vpn.LayoutIds;
import app.wifi.Strings;

import androidx.core.app.NotificationCompat;

import prefs.AppPrefs;

import kotlin.jvm.internal.Intrinsics;

import app.system.AppUtils;

public final class SpeedNotification {

    /**
     * Null until showNotification runs; then holds the builder used for the last posted
     * notification.
     */
    public NotificationCompat.Builder builder;
    public Context context;

    public NotificationManager notificationManager;
    // PendingIntent flags, chosen by API level in showNotification()
    public static int pendingFlags;
    /**
     * Stays -1 when the package lookup in the constructor fails.
     */
    public int uid = -1;

    public SpeedNotification(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        PackageManager packageManager = context.getPackageManager();

        try {
            // Throws if that package is not installed; the catch below then leaves uid at -1.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo("com.normalspeed.vpnbooster", PackageManager.GET_META_DATA);
            // Throws a NullPointerException if the lookup returned null, which the catch below
            // also absorbs.
            Intrinsics.checkNotNullExpressionValue(applicationInfo, "packageManager.getApplic…T_META_DATA\n            )");
            uid = applicationInfo.uid;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("comm_notification", context.getString(Strings.app_name),
                    NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // The field is static, so this choice is shared by every instance.
        if (Build.VERSION.SDK_INT >= 31) pendingFlags = PendingIntent.FLAG_IMMUTABLE;
        else pendingFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        // The same RemoteViews object serves as both the collapsed and the expanded layout.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), LayoutIds.notification_layout);
        updateViews(remoteViews);
        NotificationCompat.Builder builder2 = new NotificationCompat.Builder(context, "comm_notification");
        builder2.setSmallIcon(Images.icon_logo);
        builder2.setAutoCancel(true);
        builder2.setCustomContentView(remoteViews);
        builder2.setCustomBigContentView(remoteViews);
        this.builder = builder2;
        // The fixed id 11000 makes each call replace the notification already shown.
        notificationManager.notify(11000, builder2.build());
    }

    public final void updateViews(RemoteViews remoteViews) {
        String speed = AppUtils.getNetworkSpeed(uid);
        // The speed text is split on a comma into download and upload parts, e.g. "1.2KB/s,300B/s"
        // gives "1.2KB/s" down and "300B/s" up; text with no comma splits into one element, which
        // is then shown in both fields.
        String[] split = speed.split(",");
        if (split.length >= 2) {
            remoteViews.setTextViewText(Ids.tvDown, split[0]);
            remoteViews.setTextViewText(Ids.tvUp, split[1]);
        } else {
            remoteViews.setTextViewText(Ids.tvDown, split[0]);
            remoteViews.setTextViewText(Ids.tvUp, split[0]);
        }

        // An empty default means a missing value is treated as not connected.
        String status = AppPrefs.Holder.instance.preferences().getString("vpnStatus", "");
        if ("CONNECTED".equals(status)) {
            remoteViews.setTextViewText(Ids.tvVpnStatus, "Stop");
            remoteViews.setImageViewResource(Ids.ivVpnLink, Images.n_stop);
        } else {
            remoteViews.setTextViewText(Ids.tvVpnStatus, "Start");
            remoteViews.setImageViewResource(Ids.ivVpnLink, Images.n_start);
        }
        // One bundle, marking the launch as coming from the notification, is reused for all three
        // intents.
        Intent intent = new Intent("com.vpn.home");
        Bundle bundle = new Bundle();
        bundle.putString("from", "notification");
        intent.putExtras(bundle);
        PendingIntent homeIntent = PendingIntent.getActivity(context, 0, intent, pendingFlags);
        remoteViews.setOnClickPendingIntent(Ids.vpnStatusLayout, homeIntent);

        Intent intent2 = new Intent("com.vpn.change");
        intent2.putExtras(bundle);
        // All three PendingIntents use request code 0, but their actions differ, so the platform
        // keeps them apart.
        PendingIntent changeIntent = PendingIntent.getActivity(context, 0, intent2, pendingFlags);
        remoteViews.setOnClickPendingIntent(Ids.vpnChangeLayout, changeIntent);

        Intent intent3 = new Intent("com.vpn.speed");
        intent3.putExtras(bundle);
        PendingIntent speedIntent = PendingIntent.getActivity(context, 0, intent3, pendingFlags);
        remoteViews.setOnClickPendingIntent(Ids.downSpeedLayout, speedIntent);
        // Both speed areas open the same activity.
        remoteViews.setOnClickPendingIntent(Ids.upSpeedLayout, speedIntent);
    }

}
