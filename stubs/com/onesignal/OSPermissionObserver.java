/*
 * Stand-in for OneSignal's permission observer (com.onesignal).
 */
package com.onesignal;

public interface OSPermissionObserver {
    void onOSPermissionChanged(OSPermissionStateChanges stateChanges);
}
