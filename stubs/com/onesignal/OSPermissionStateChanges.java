/*
 * Stand-in for OneSignal's permission change (com.onesignal): the state before and after.
 */
package com.onesignal;

public class OSPermissionStateChanges {
    final OSPermissionState from;
    final OSPermissionState to;

    public OSPermissionStateChanges(OSPermissionState from, OSPermissionState to) {
        this.from = from;
        this.to = to;
    }

    public OSPermissionState getFrom() {
        return from;
    }

    public OSPermissionState getTo() {
        return to;
    }
}
