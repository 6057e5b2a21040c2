/*
 * Application singleton that, when the process starts, sets up push messaging, in-app chat,
 * dependency injection and crash reporting, and applies either a Chinese or a US English locale.
 * It registers itself for activity lifecycle callbacks and counts started activities. When that
 * count drops to zero it marks the app as being in the background, and the next activity that
 * starts reapplies the locale. The static instance and component fields are filled in onCreate and
 * read by other code through getInstance and component.
 */
package com.lorvitix.classoverparent.app;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.tencent.bugly.crashreport.CrashReport;

import com.onesignal.OneSignal;

import app.di.AppComponent;
import app.di.AppComponent2;
import app.di.module.AppModule;
import app.di.module.NetworkModule;
import app.ui.util.PrefsHelper;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import io.intercom.android.sdk.Intercom;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;

public class MyApplication extends Application implements HasActivityInjector, Application.ActivityLifecycleCallbacks {
    /**
     * Set in onCreate from AppComponent2's builder and null until then; volatile, so a graph built
     * on one thread is visible to others.
     */
    public static volatile AppComponent component;
    public final String tag = "MyApplication";

    public static MyApplication instance = null;
    /**
     * Number of activities that are started but not yet stopped: raised in onActivityStarted,
     * lowered in onActivityStopped.
     */
    public int activityCount;
    /**
     * Becomes true once the last started activity stops; the next onActivityStarted clears it and
     * calls updateLocale.
     */
    public boolean inBackground;
    public DispatchingAndroidInjector<Activity> activityStack;
    public boolean isFirstLaunch;
    public Configuration configuration;
    public Resources resources;
    public final String appId = "YOUR_PUSH_APP_ID";
    public final String buglyAppId = "YOUR_BUGLY_APP_ID";

    public MyApplication() {
        super();
    }

    /**
     * Returns null if called before onCreate has assigned instance.
     */
    public synchronized static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onTrimMemory(int level) {
        // Any memory trim writes false under "isFirst", so a later onCreate reads false and
        // isFirstLaunch is false from then on.
        PrefsHelper.putBoolean(this, "isFirst", false);
        super.onTrimMemory(level);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        Intercom.client().logout();
    }

    @Override
    public void onCreate() {

        super.onCreate();
        // Assigned first because every step below passes instance as its context.
        instance = this;
        registerActivityLifecycleCallbacks(this);

        /******DebugLog*****/
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        /*****Push*****/
        OneSignal.setAppId(appId);
        OneSignal.initWithContext(this);

        /*****sharedPreferences*****/
        isFirstLaunch = PrefsHelper.getBoolean2(instance, "isFirst", true);
        // On first launch the default value true is written back, so the key keeps reading true
        // until onTrimMemory overwrites it.
        if (isFirstLaunch) {
            PrefsHelper.putBoolean(instance, "isFirst", true);
        }


        /*****Language*****/
        updateLocale();


        /***Intercom**/
        Intercom.initialize(instance, "YOUR_INTERCOM_API_KEY", "YOUR_INTERCOM_APP_ID");

        /*****Injection*****/
        component = AppComponent2.builder().appModule(new AppModule(instance)).codeSubcomponent(new NetworkModule()).build();
        // Runs after build so the component's injections reach this application object.
        component.inject(instance);

        //Bugly
        String packageName = instance.getPackageName();
        String processName = readProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(instance);
        // Crash upload is turned on in the main process, whose name equals the package name, and
        // also when the name could not be read; it is turned off in every other process of the
        // app.
        if (processName == null || processName.equals(packageName)) {
            // 设置是否为上报进程
            strategy.setUploadProcess(true);
        } else {
            strategy.setUploadProcess(false);
        }
        // 初始化Bugly
        CrashReport.initCrashReport(getApplicationContext(), buglyAppId, true, strategy);


    }


    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityStack;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        activityCount++;
        // Only the first start after all activities had stopped reapplies the locale; later starts
        // while in the foreground skip it.
        if (inBackground) {
            inBackground = false;
            updateLocale();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        activityCount--;
        // Zero means no activity of this app is currently started, so the app counts as being in
        // the background.
        if (activityCount == 0) {
            inBackground = true;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }


    /**
     * Reads the first line of /proc/<pid>/cmdline, which holds the process name, and trims it;
     * cmdline ends in NUL characters, and trim removes them because they sort below the space
     * character. Any error, such as a missing file, is printed and null is returned, and the
     * reader is closed in every case. For example, the main process yields exactly the package
     * name.
     */
    public final String readProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/" + "cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }


    /**
     * Maps the current configuration language to a fixed locale and pushes it into the resources:
     * "zh" becomes simplified Chinese and saves "zh_CN" under "lan", and "en" becomes US English
     * and saves "en". Any other language, say "fr", is also shown in US English, but "lan" is left
     * unchanged. The method also caches the resources and configuration in fields.
     */
    public final void updateLocale() {
        //region updateLocale
        String language;
        language = getResources().getConfiguration().locale.getLanguage();
        resources = getResources();
        configuration = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        if (language.equals("zh")) {
            configuration.locale = Locale.SIMPLIFIED_CHINESE;
            resources.updateConfiguration(configuration, dm);
            PrefsHelper.putString(this, "lan", "zh_CN");
        } else if (language.equals("en")) {
            configuration.locale = Locale.US;
            resources.updateConfiguration(configuration, dm);
            PrefsHelper.putString(this, "lan", "en");
        } else {
            configuration.locale = Locale.US;
            resources.updateConfiguration(configuration, dm);
        }
        //endregion
    }


}
