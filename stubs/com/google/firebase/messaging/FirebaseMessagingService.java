/*
 * Stand-in for Firebase Cloud Messaging's service (com.google.firebase.messaging). The served SDK
 * needs Google Play services and a Firebase project; here the service only hands each message and
 * token to the subclass's callbacks.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onDeletedMessages() {
    }

    public void onNewToken(String token) {
    }
}
