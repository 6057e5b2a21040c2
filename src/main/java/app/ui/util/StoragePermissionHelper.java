package app.ui.util;

import android.Manifest;
import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Asks for storage access; the answer reaches the activity's onRequestPermissionsResult with
 * REQUEST_CODE.
 */
public final class StoragePermissionHelper {

    public static final int REQUEST_CODE = 1002;

    public static void requestStoragePermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE);
    }
}
