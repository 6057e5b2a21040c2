package app.ui.util;

import android.content.Context;

import com.google.gson.Gson;

/**
 * Keeps one object per key as Gson JSON in the settings file of PrefsHelper.
 */
public final class ObjectStorage {

    /**
     * Null when nothing is stored under the key.
     */
    public static <T> T getObject(Context context, Class<T> type, String key) {
        String json = PrefsHelper.getString(context, key);
        return json == null ? null : new Gson().fromJson(json, type);
    }

    /**
     * Storing null removes the key.
     */
    public static <T> void putObject(Context context, Class<T> type, String key, T value) {
        if (value == null) {
            PrefsHelper.prefs(context).edit().remove(key).apply();
        } else {
            PrefsHelper.putString(context, key, new Gson().toJson(value, type));
        }
    }
}
