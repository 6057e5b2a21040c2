/*
 * Stand-in for Intercom's push client (io.intercom.android.sdk.push). A push is Intercom's when its
 * data names Intercom as the receiver; the device token is kept for the chat server.
 */
package io.intercom.android.sdk.push;

import android.app.Application;
import android.util.Log;

import java.util.Map;

public class IntercomPushClient {
    public String token;

    public boolean isIntercomPush(Map<String, String> data) {
        return data != null && "intercom".equals(data.get("receiver"));
    }

    public void handlePush(Application application, Map<String, String> data) {
        Log.i("Intercom", "push " + data);
    }

    public void sendTokenToIntercom(Application application, String token) {
        this.token = token;
    }
}
