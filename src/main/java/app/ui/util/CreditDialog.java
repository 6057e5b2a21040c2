package app.ui.util;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.bean.AccountInformationBean;

/**
 * The credit dialog: the credit balance and, for a member, the pass with its kid count and the
 * contract end.
 */
public final class CreditDialog {

    /**
     * A null bean (account not loaded yet) shows the title line alone.
     */
    public static void showCreditDialog(Activity activity, AccountInformationBean.DataListBean bean) {
        StringBuilder message = new StringBuilder(activity.getString(R.string.me_credit));
        if (bean != null) {
            message.append(" ").append(bean.getBalance_valid());
            if (bean.getMember_status() != 0) {
                message.append("\nPASS").append(bean.getMember_kids() > 1 ? "x" + bean.getMember_kids() : "");
                if (bean.getMember_expire_show() != null && !bean.getMember_expire_show().isEmpty()) {
                    message.append("\n").append(activity.getString(R.string.contract)).append(" ").append(bean.getMember_expire_show());
                }
            }
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.record)
                .setMessage(message)
                .setPositiveButton(R.string.sure, null)
                .show();
    }
}
