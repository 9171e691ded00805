// Bridge, under its R8 name, to androidx.core.app.NotificationCompat.Builder as the notification
// code sets it: y holds the icon and flags, e the title, g the content intent, h the
// priority, i showWhen, u/v the custom (collapsed/expanded) views, w the channel id; a() builds.
package f0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

public class w_2 extends NotificationCompat.Builder {
    public final Notification y = new Notification();
    public CharSequence e;
    public PendingIntent g;
    public int h;
    public boolean i = true;
    public RemoteViews u;
    public RemoteViews v;
    public String w;

    public w_2(Context context, String channelId) {
        super(context, channelId);
        w = channelId;
    }

    /** The title as the builder keeps it (at most 5120 characters). */
    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public void c(CharSequence text) {
        setContentText(text);
    }

    /** Sets a flag on the notification (FLAG_ONGOING_EVENT and FLAG_AUTO_CANCEL are handed on). */
    public void d(int flag) {
        y.flags |= flag;
    }

    public Notification a() {
        setSmallIcon(y.icon).setOngoing((y.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setAutoCancel((y.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        setContentTitle(e).setContentIntent(g).setPriority(h).setShowWhen(i).setChannelId(w)
                .setCustomContentView(u).setCustomBigContentView(v);
        return build();
    }
}
