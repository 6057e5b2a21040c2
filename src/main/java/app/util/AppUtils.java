/*
 * Static helpers for app storage paths, Intercom user registration and a network check. The two
 * cache paths are built once, when the class loads, from the application's cache directory, so
 * MyApplication must already have an instance by then.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Environment;

import com.lorvitix.classoverparent.app.MyApplication;

import app.ui.util.PrefsHelper;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.UserAttributes;
import io.intercom.android.sdk.identity.Registration;

import java.io.File;
import java.util.Map;

public class AppUtils {
    public static final String cacheDir = MyApplication.getInstance().getCacheDir().getAbsolutePath() + File.separator + "data";
    /**
     * Example: a cache directory of /cache gives /cache/data and then /cache/data/NetCache.
     */
    public static final String netCacheDir = cacheDir + "/NetCache";

    public static String getMediaDir(Context context) {
        String path;
        // From Android Q on, the app-specific external files directory is used. Older versions use
        // the shared camera folder on external storage, which requires storage permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            path = String.valueOf(context.getExternalFilesDir("")) + File.separator + "Media" + File.separator;
        } else {
            path = Environment.getExternalStorageDirectory() + File.separator + "DCIM" + File.separator + "Camera" + File.separator;
        }
        File destDir = new File(path);
        if (!destDir.exists()) {
            destDir.mkdirs();
        }
        // The path ends with a separator, so callers can append a file name directly.
        return path;
    }

    public static void registerIntercomUser(Context context, Map<String, Object> attributeMap) {
        // The map passed in is changed in place. Example: country code 44 and mobile 7000 give the
        // value "+44 7000".
        attributeMap.put("Phone Number", ("+" + PrefsHelper.getString2(context, "country_code") + " " + PrefsHelper.getString2(context, "mobile")));

        final Registration registration = Registration.create().withUserId(PrefsHelper.getString2(context, "user_sn"));
        UserAttributes userAttributes = new UserAttributes.Builder()
                .withEmail(PrefsHelper.getString2(context, "email"))
                .withPhone("+" + PrefsHelper.getString2(context, "country_code") + " " + PrefsHelper.getString2(context, "mobile"))
                .withName(PrefsHelper.getString2(context, "email"))
                .withCustomAttributes(attributeMap)
                .build();
        // The same attributes are attached to the registration and also sent on their own through
        // updateUser.
        registration.withUserAttributes(userAttributes);
        Intercom.client().updateUser(userAttributes);
        // The launcher is hidden before registration, and the conversation list is opened straight
        // after it.
        Intercom.client().setLauncherVisibility(Intercom.Visibility.GONE);
        Intercom.client().registerIdentifiedUser(registration);
        Intercom.client().handlePushMessage();
        Intercom.client().displayConversationsList();
    }

    @SuppressLint({"MissingPermission"})
    public static boolean isNetworkAvailable() {
        // This checks only that an active network exists, not that it reaches the internet.
        // getActiveNetworkInfo needs the network state permission, whose lint check the annotation
        // suppresses.
        return ((ConnectivityManager) MyApplication.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }

}
