package com.lorvitix.classoverparent.app;

import com.google.firebase.messaging.FirebaseMessagingService;

import e.e.c.j.c_2;

import io.intercom.android.sdk.push.IntercomPushClient;

import java.util.Map;

public class NotifyFirebaseMessagingService extends FirebaseMessagingService {
    public final IntercomPushClient intercomPushClient = new IntercomPushClient();


    @Override
    public void f() {
        super.f();
    }

    /**
     * Only data that Intercom recognises is handled. Every other push is ignored here.
     */
    @Override
    public void g(c_2 remoteMessage) {
        Map<String, String> data = remoteMessage.n();

        if (intercomPushClient.isIntercomPush(data)) {
            intercomPushClient.handlePush(getApplication(), data);
        }
    }

    /**
     * Every new token is forwarded so Intercom can keep reaching this device.
     */
    @Override
    public void i(String s) {
        intercomPushClient.sendTokenToIntercom(getApplication(), s);
    }

}
