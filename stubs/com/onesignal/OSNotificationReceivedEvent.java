/*
 * Stand-in for OneSignal's received-notification event (com.onesignal): complete() shows the
 * notification the handler hands back, or none when it hands back null.
 */
package com.onesignal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class OSNotificationReceivedEvent {

    static final String CHANNEL_ID = "push";

    final Context context;
    final OSNotification notification;

    public OSNotificationReceivedEvent(Context context, OSNotification notification) {
        this.context = context;
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }

    public void complete(OSNotification shown) {
        if (shown == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(shown.title)
                .setContentText(shown.body);
        if (shown instanceof OSMutableNotification && ((OSMutableNotification) shown).extender != null) {
            builder = ((OSMutableNotification) shown).extender.extend(builder);
        }
        // The object's hash code serves as the Android notification id here, whereas OneSignal
        // gives each notification an id of its own.
        manager.notify(shown.hashCode(), builder.build());
    }
}
