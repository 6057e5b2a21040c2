package com.lorvitix.classoverparent.app;

import android.content.Context;

import com.lorvitix.classoverparent.R;

import e.m.n1;
import e.m.o1;
import e.m.y1;
import e.m.z2;

import java.util.Iterator;

public class NotificationServiceExtension implements z2.k0 {

    public String tag = "NotificationServiceExtension";


    @Override
    public void remoteNotificationReceived(Context context, y1 notificationReceivedEvent) {
        o1 notification = notificationReceivedEvent.c();
        o1.a actionButton;
        // The button list may be null, in which case logging is skipped.
        if (notification.d() != null) {
            for (Iterator<o1.a> iterator = notification.d().iterator();
                 iterator.hasNext(); ) {
                actionButton = iterator.next();
                z2.f1(z2.c0.VERBOSE, "ActionButton: " + actionButton.toString());
            }
        }
        // The color is looked up in the receiving context's resources only when the builder
        // callback runs.
        n1 mut = notification.p();
        mut.T(notificationBuilder ->
                notificationBuilder.j(context.getResources().getColor(R.color.color_programme_sunny_day)));

        notificationReceivedEvent.b(mut);
    }


}
