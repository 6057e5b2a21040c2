/*
 * Reads the width from the context's resources on each call; nothing is cached.
 */
package app.ui.util;

import android.content.Context;

/**
 * Screen sizes in pixels.
 */
public final class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
