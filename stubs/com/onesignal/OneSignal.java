/*
 * Stand-in for the OneSignal push SDK (com.onesignal). The served SDK needs Firebase, Play
 * services and WorkManager with their merged manifests, and a push server; none of that can run
 * here. This keeps the settings the app makes and logs through android.util.Log.
 */
package com.onesignal;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class OneSignal {

    public enum LOG_LEVEL { NONE, VERBOSE }

    /** Called with each notification that arrives, before it is shown. */
    public interface OSRemoteNotificationReceivedHandler {
        void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent);
    }

    static LOG_LEVEL logCatLevel = LOG_LEVEL.NONE;
    static String appId;
    public static String externalUserId;
    static Context appContext;
    public static final List<OSPermissionObserver> permissionObservers = new ArrayList<>();

    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLevel) {
        OneSignal.logCatLevel = logCatLevel;
    }

    public static void setAppId(String appId) {
        OneSignal.appId = appId;
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
        onesignalLog(LOG_LEVEL.VERBOSE, "initWithContext, app id " + appId);
    }

    public static void setExternalUserId(String externalUserId) {
        OneSignal.externalUserId = externalUserId;
    }

    public static void addPermissionObserver(OSPermissionObserver observer) {
        permissionObservers.add(observer);
    }

    public static void removePermissionObserver(OSPermissionObserver observer) {
        permissionObservers.remove(observer);
    }

    public static void onesignalLog(LOG_LEVEL level, String message) {
        if (level != LOG_LEVEL.NONE && level.ordinal() <= logCatLevel.ordinal()) {
            Log.v("OneSignal", message);
        }
    }
}
