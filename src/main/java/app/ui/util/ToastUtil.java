package app.ui.util;

import android.widget.Toast;

import com.lorvitix.classoverparent.app.MyApplication;

/**
 * Short toasts shown through the application, so callers need no Context.
 */
public final class ToastUtil {

    public static void showToast(String message) {
        Toast.makeText(MyApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
    }

    public static void show(String message) {
        showToast(message);
    }
}
