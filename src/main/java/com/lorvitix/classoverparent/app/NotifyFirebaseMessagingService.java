/*
 * Receives Firebase Cloud Messaging callbacks and routes them to Intercom: messages that Intercom
 * recognises are handed to its push client, and each new registration token is sent to Intercom.
 */
package com.lorvitix.classoverparent.app;

import com.google.firebase.messaging.FirebaseMessagingService;

import com.google.firebase.messaging.RemoteMessage;

import io.intercom.android.sdk.push.IntercomPushClient;

import java.util.Map;

public class NotifyFirebaseMessagingService extends FirebaseMessagingService {
    public final IntercomPushClient intercomPushClient = new IntercomPushClient();


    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();

        // Messages that are not Intercom pushes are ignored here.
        if (intercomPushClient.isIntercomPush(data)) {
            intercomPushClient.handlePush(getApplication(), data);
        }
    }

    @Override
    public void onNewToken(String s) {
        intercomPushClient.sendTokenToIntercom(getApplication(), s);
    }

}
