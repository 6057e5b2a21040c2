/*
 * Stand-in for OneSignal's permission state (com.onesignal).
 */
package com.onesignal;

public class OSPermissionState {
    final boolean notificationsEnabled;

    public OSPermissionState(boolean notificationsEnabled) {
        this.notificationsEnabled = notificationsEnabled;
    }

    public boolean areNotificationsEnabled() {
        return notificationsEnabled;
    }
}
