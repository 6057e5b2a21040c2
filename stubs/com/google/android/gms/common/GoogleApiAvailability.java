/*
 * Stand-in for Play services base (com.google.android.gms.common.GoogleApiAvailability): Play
 * services are a device service that can't be had here, so there is nothing to make available.
 * Only the members this app calls.
 */
package com.google.android.gms.common;

import android.app.Activity;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public void makeGooglePlayServicesAvailable(Activity activity) {
    }
}
