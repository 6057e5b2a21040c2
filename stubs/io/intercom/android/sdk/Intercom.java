/*
 * Stand-in for the Intercom chat SDK (io.intercom.android.sdk). The served SDK needs libraries
 * that Debian's aapt can't build and Intercom's servers; this keeps the user the app registers and
 * logs what the chat screens would show, keeping the carousel last asked for.
 */
package io.intercom.android.sdk;

import android.app.Application;
import android.util.Log;

import io.intercom.android.sdk.identity.Registration;

public class Intercom {

    public enum Visibility { VISIBLE, GONE }

    static Intercom client;

    final String apiKey;
    final String appId;
    Registration registration;
    UserAttributes userAttributes;
    Visibility launcherVisibility = Visibility.VISIBLE;
    public String shownCarousel;

    Intercom(String apiKey, String appId) {
        this.apiKey = apiKey;
        this.appId = appId;
    }

    public static void initialize(Application application, String apiKey, String appId) {
        client = new Intercom(apiKey, appId);
    }

    public static Intercom client() {
        return client;
    }

    public void registerIdentifiedUser(Registration registration) {
        this.registration = registration;
    }

    public void registerUnidentifiedUser() {
        registration = null;
    }

    public void updateUser(UserAttributes userAttributes) {
        this.userAttributes = userAttributes;
    }

    public void logout() {
        registration = null;
        userAttributes = null;
    }

    public void setLauncherVisibility(Visibility visibility) {
        launcherVisibility = visibility;
    }

    public void handlePushMessage() {
        Log.i("Intercom", "handlePushMessage");
    }

    public void displayConversationsList() {
        Log.i("Intercom", "displayConversationsList for " + (registration == null ? "an unidentified user" : registration.userId));
    }

    public void displayCarousel(String carouselId) {
        shownCarousel = carouselId;
        Log.i("Intercom", "displayCarousel " + carouselId);
    }
}
