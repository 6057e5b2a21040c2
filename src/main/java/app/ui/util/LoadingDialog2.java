package app.ui.util;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.lorvitix.classoverparent.R;

/**
 * Despite the name, the dialog that asks before the picture picker opens.
 */
public final class LoadingDialog2 {

    public interface ConfirmListener {
        void onConfirm();
    }

    public static final LoadingDialog2 INSTANCE = new LoadingDialog2();

    public static LoadingDialog2 getInstance() {
        return INSTANCE;
    }

    /**
     * OK calls the listener; Cancel only closes the dialog.
     */
    public void show(Activity activity, boolean cancelable, final ConfirmListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.tips)
                .setMessage("Choose a picture from your gallery to upload.")
                .setCancelable(cancelable)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.sure, (dialog, which) -> listener.onConfirm())
                .show();
    }
}
