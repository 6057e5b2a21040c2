/*
 * Connects nine views of the reset password layout to the matching fields of ResetPasswordActivity
 * and nulls them again on unbind. No listeners are set here, because the activity registers its
 * own clicks in initData through the fields assigned by this constructor. Each lookup fails at
 * once if its id is missing or the view has another type, naming the field in the error.
 */
package com.lorvitix.classoverparent.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.classoverparent.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind. The null afterwards is what makes a
     * repeated unbind throw.
     */
    public ResetPasswordActivity target;

    /**
     * initData dereferences these fields to attach listeners, so this binding must be built before
     * initData runs.
     */
    public ResetPasswordActivity_ViewBinding(ResetPasswordActivity resetPasswordActivity, View view) {
        this.target = resetPasswordActivity;
        resetPasswordActivity.currentpassword = Utils.findRequiredViewAsType(view, R.id.currentpassword, "field 'currentpassword'", EditText.class);
        resetPasswordActivity.currentpasswordhide = Utils.findRequiredViewAsType(view, R.id.currentpasswordhide, "field 'currentpasswordhide'", ImageView.class);
        resetPasswordActivity.editnewpassword = Utils.findRequiredViewAsType(view, R.id.editnewpassword, "field 'editnewpassword'", EditText.class);
        resetPasswordActivity.newpasswordhide = Utils.findRequiredViewAsType(view, R.id.newpasswordhide, "field 'newpasswordhide'", ImageView.class);
        resetPasswordActivity.editConfirmnewpassword = Utils.findRequiredViewAsType(view, R.id.editConfirmnewpassword, "field 'editConfirmnewpassword'", EditText.class);
        resetPasswordActivity.confirmnewpasswordhide = Utils.findRequiredViewAsType(view, R.id.confirmnewpasswordhide, "field 'confirmnewpasswordhide'", ImageView.class);
        resetPasswordActivity.save = Utils.findRequiredViewAsType(view, R.id.save, "field 'save'", TextView.class);
        resetPasswordActivity.back = Utils.findRequiredViewAsType(view, R.id.back, "field 'back'", LinearLayout.class);
        resetPasswordActivity.credit_title = Utils.findRequiredViewAsType(view, R.id.credit_title, "field 'credit_title'", TextView.class);
    }

    @Override
    public void unbind() {
        ResetPasswordActivity resetPasswordActivity = this.target;
        // After the fields are cleared, any later use of them from the activity, such as a late
        // callback touching credit_title, would hit null.
        if (resetPasswordActivity != null) {
            this.target = null;
            resetPasswordActivity.currentpassword = null;
            resetPasswordActivity.currentpasswordhide = null;
            resetPasswordActivity.editnewpassword = null;
            resetPasswordActivity.newpasswordhide = null;
            resetPasswordActivity.editConfirmnewpassword = null;
            resetPasswordActivity.confirmnewpasswordhide = null;
            resetPasswordActivity.save = null;
            resetPasswordActivity.back = null;
            resetPasswordActivity.credit_title = null;
            return;
        }
        // Reached only on a second unbind, because the first one set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
