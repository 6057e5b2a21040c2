/*
 * Handles each incoming push before it is displayed: logs its action buttons at verbose level,
 * then completes the event with a copy whose notification builder gets the app's sunny-day
 * programme colour as its accent.
 */
package com.lorvitix.classoverparent.app;

import android.content.Context;

import com.lorvitix.classoverparent.R;

import com.onesignal.OSMutableNotification;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import java.util.Iterator;

public class NotificationServiceExtension implements OneSignal.OSRemoteNotificationReceivedHandler {

    public String tag = "NotificationServiceExtension";


    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent) {
        OSNotification notification = notificationReceivedEvent.getNotification();
        OSNotification.ActionButton actionButton;
        // The button list can be null, and the logging loop is then skipped.
        if (notification.getActionButtons() != null) {
            for (Iterator<OSNotification.ActionButton> iterator = notification.getActionButtons().iterator();
                 iterator.hasNext(); ) {
                actionButton = iterator.next();
                OneSignal.onesignalLog(OneSignal.LOG_LEVEL.VERBOSE, "ActionButton: " + actionButton.toString());
            }
        }
        OSMutableNotification mut = notification.mutableCopy();
        mut.setExtender(notificationBuilder ->
                notificationBuilder.setColor(context.getResources().getColor(R.color.color_programme_sunny_day)));

        // Completing with the modified copy rather than the original is what lets the colour
        // extender take effect when the notification is shown.
        notificationReceivedEvent.complete(mut);
    }


}
