package app.util;

import android.app.Activity;

import com.lorvitix.classoverparent.app.MyApplication;

public final class ApplicationInjector {
    /**
     * The field named activityStack receives the injector, not an ActivityStack.
     */
    public static void setActivityInjector(MyApplication application, f.a.c_2<Activity> activityInjector) {
        application.activityStack = activityInjector;
    }
}
