package com.lorvitix.classoverparent;

import android.app.Activity;
import android.content.Intent;

import com.lorvitix.classoverparent.app.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (`mvn test -Dtest=StartApp`): starts the backend stand-in, boots the
 * application and the manifest's launcher activity in Robolectric, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        System.out.println("Backend stand-in at " + Screens.backend().url());
        MyApplication app = MyApplication.getInstance();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<Activity> type = (Class<Activity>) Class.forName(launcher.getComponent().getClassName());
        Activity screen = Screens.start(type, launcher);
        System.out.println("Screen: " + type.getSimpleName());
        for (String text : Screens.texts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
