package app.ui.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings: one private SharedPreferences file for the token, the account fields and
 * the flags the screens keep.
 */
public final class PrefsHelper {

    public static final String FILE_NAME = "class_over_parent";

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A missing key reads as "", so the value can be sent as a header or joined into text.
     */
    public static String getString2(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    /**
     * A missing key reads as null.
     */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static int getInt2(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static boolean getBoolean2(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
