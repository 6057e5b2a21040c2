/*
 * Robolectric tests of the application's non-screen work. Each push test first finds the component
 * the way the system would, either as the notification extension class named in manifest meta-data
 * or as the service that answers the messaging action. It then calls that component directly and
 * checks logs, posted notifications or fields on the SDK objects. The locale tests set device
 * qualifiers, then check the locale the resources end up with and the value stored under "lan".
 */
package com.lorvitix.classoverparent.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.Screens;
import com.lorvitix.classoverparent.activity.HomeActivity;
import com.lorvitix.classoverparent.activity.LoginActivity;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OSPermissionObserver;
import com.onesignal.OSPermissionState;
import com.onesignal.OSPermissionStateChanges;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.ui.util.PrefsHelper;

/**
 * The non-screen jobs: push notifications, the chat SDK's pushes and token, the push user id
 * and permission watch, the crash reporter's process check, and the locale.
 */
@RunWith(RobolectricTestRunner.class)
public class PushAndLocaleTest {

    @Test
    public void registeredNotificationExtensionLogsButtonsAndSetsAccentColour() throws Exception {
        MyApplication app = MyApplication.getInstance();
        // The extension is named only in manifest meta-data, so the test reads that class name and
        // builds the class by reflection with its no-argument constructor.
        String name = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA)
                .metaData.getString("com.onesignal.NotificationServiceExtension");
        OneSignal.OSRemoteNotificationReceivedHandler extension =
                (OneSignal.OSRemoteNotificationReceivedHandler) Class.forName(name).getDeclaredConstructor().newInstance();
        List<OSNotification.ActionButton> buttons = Collections.singletonList(new OSNotification.ActionButton("join", "Join class"));
        extension.remoteNotificationReceived(app, new OSNotificationReceivedEvent(app, new OSNotification("Lesson", "Starts soon", buttons)));

        // The extension logs each action button under the OneSignal tag, so finding "Join class"
        // in the log shows it read the buttons.
        assertTrue(ShadowLog.getLogsForTag("OneSignal").stream().anyMatch(log -> log.msg.contains("Join class")));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification must carry the app's accent colour, which the extension
        // sets.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(app.getColor(R.color.color_programme_sunny_day), shown.color);
    }

    @Test
    public void chatPushesGoToTheChatSdkOthersAreIgnoredAndNewTokensAreSent() {
        MyApplication app = MyApplication.getInstance();
        // Querying the MESSAGING_EVENT action within this package finds the service the manifest
        // registers, and its first match must be NotifyFirebaseMessagingService.
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        assertEquals(NotifyFirebaseMessagingService.class.getName(), services.get(0).serviceInfo.name);

        NotifyFirebaseMessagingService service = Robolectric.setupService(NotifyFirebaseMessagingService.class);
        // Only the message whose "receiver" is "intercom" reaches the chat SDK, which logs its
        // conversation id: c1 appears in the log and c2 does not.
        service.onMessageReceived(new RemoteMessage(Map.of("receiver", "intercom", "conversation", "c1")));
        service.onMessageReceived(new RemoteMessage(Map.of("receiver", "other", "conversation", "c2")));
        List<ShadowLog.LogItem> handled = ShadowLog.getLogsForTag("Intercom");
        assertTrue(handled.stream().anyMatch(log -> log.msg.contains("c1")));
        assertFalse(handled.stream().anyMatch(log -> log.msg.contains("c2")));

        // onNewToken passes the new device token on to the chat SDK's push client.
        service.onNewToken("device-token-1");
        assertEquals("device-token-1", service.intercomPushClient.token);
    }

    @Test
    public void homeSetsPushUserIdAndWarnsWhenNotificationsAreTurnedOff() {
        Screens.signIn();
        Screens.start(HomeActivity.class);
        // After sign-in, opening Home sets the push user id to the account's user number.
        assertEquals("U1001", OneSignal.externalUserId);

        // The observer Home registered is the last one in the list.
        OSPermissionObserver observer = OneSignal.permissionObservers.get(OneSignal.permissionObservers.size() - 1);
        Dialog before = ShadowDialog.getLatestDialog();
        // Going from off to on shows no dialog, so the latest dialog is unchanged. Going from on
        // to off shows the notification-authorization warning.
        observer.onOSPermissionChanged(new OSPermissionStateChanges(new OSPermissionState(false), new OSPermissionState(true)));
        assertEquals(before, ShadowDialog.getLatestDialog());
        observer.onOSPermissionChanged(new OSPermissionStateChanges(new OSPermissionState(true), new OSPermissionState(false)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.notification_authorization),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void processNameIsReadFromProcAndMissingProcessReadsAsNull() {
        MyApplication app = MyApplication.getInstance();
        // For the current pid, the result must start with the command that ProcessHandle reports.
        // When that command is unknown, orElse gives "", and any non-null name passes.
        String command = ProcessHandle.current().info().command().orElse("");
        assertTrue(app.readProcessName((int) ProcessHandle.current().pid()).startsWith(command));
        // Pid -1 has no process, so the name reads as null instead of throwing.
        assertNull(app.readProcessName(-1));
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void chineseDeviceRunsInSimplifiedChinese() {
        MyApplication app = MyApplication.getInstance();
        // A zh-CN device keeps Simplified Chinese and stores Locale's string form, "zh_CN".
        assertEquals(Locale.SIMPLIFIED_CHINESE, app.getResources().getConfiguration().locale);
        assertEquals("zh_CN", PrefsHelper.getString2(app, "lan"));
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    public void otherLanguagesRunInUsEnglishWithoutSavingOne() {
        MyApplication app = MyApplication.getInstance();
        // A French device falls back to US English, and "lan" stays empty, unlike the "en" stored
        // on a default start.
        assertEquals(Locale.US, app.getResources().getConfiguration().locale);
        assertEquals("", PrefsHelper.getString2(app, "lan"));
    }

    @Test
    public void returningFromBackgroundReappliesTheLocale() {
        MyApplication app = MyApplication.getInstance();
        assertEquals("en", PrefsHelper.getString2(app, "lan"));
        // setup() runs the screen through create, start and resume. pause() and stop() then send
        // it to the background.
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        screen.pause().stop();
        // The device switches to zh-CN while a stale "en" is stored, so only re-applying the
        // locale on return can turn "lan" into "zh_CN".
        RuntimeEnvironment.setQualifiers("zh-rCN");
        PrefsHelper.putString(app, "lan", "en");
        screen.restart().start();
        assertEquals("zh_CN", PrefsHelper.getString2(app, "lan"));
    }
}
