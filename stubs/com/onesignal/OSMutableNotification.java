/*
 * Stand-in for OneSignal's editable copy of a notification (com.onesignal): it carries the
 * extender that styles the notification when it is built.
 */
package com.onesignal;

import androidx.core.app.NotificationCompat;

public class OSMutableNotification extends OSNotification {

    NotificationCompat.Extender extender;

    OSMutableNotification(OSNotification notification) {
        super(notification.title, notification.body, notification.actionButtons);
    }

    public void setExtender(NotificationCompat.Extender extender) {
        this.extender = extender;
    }
}
