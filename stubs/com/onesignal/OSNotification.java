/*
 * Stand-in for OneSignal's notification (com.onesignal): the title, body and action buttons of
 * one push notification.
 */
package com.onesignal;

import java.util.List;

/**
 * OneSignal's OSNotification holds much more, such as the notification id and additional data, and
 * the SDK builds it from the push payload.
 */
public class OSNotification {

    public static class ActionButton {
        public final String id;
        public final String text;

        public ActionButton(String id, String text) {
            this.id = id;
            this.text = text;
        }

        @Override
        public String toString() {
            return "ActionButton{id=" + id + ", text=" + text + "}";
        }
    }

    final String title;
    final String body;
    final List<ActionButton> actionButtons;

    public OSNotification(String title, String body, List<ActionButton> actionButtons) {
        this.title = title;
        this.body = body;
        this.actionButtons = actionButtons;
    }

    public List<ActionButton> getActionButtons() {
        return actionButtons;
    }

    public OSMutableNotification mutableCopy() {
        return new OSMutableNotification(this);
    }
}
