/* Stand-in for the unidentified MVP library used by com.jason.jlib (com.mvp.library.base.mvp.ActivityHolder): the newest created activity. */
package com.mvp.library.base.mvp;

import android.app.Activity;

public class ActivityHolder {
    public static Activity currentActivity;
}
