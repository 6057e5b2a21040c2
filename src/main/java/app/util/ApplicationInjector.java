/*
 * Static setter that stores the given Dagger activity injector in MyApplication's activityStack
 * field.
 */
package app.util;

import android.app.Activity;

import com.lorvitix.classoverparent.app.MyApplication;

import dagger.android.DispatchingAndroidInjector;

public final class ApplicationInjector {
    public static void setActivityInjector(MyApplication application, DispatchingAndroidInjector<Activity> activityInjector) {
        application.activityStack = activityInjector;
    }
}
