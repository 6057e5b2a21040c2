/*
 * Connects ForgotPasswordActivity's back, email, mEmailLink and error_address fields to views
 * found by id in the given root view, and clears them in unbind. findRequiredViewAsType throws,
 * quoting the field name, if a view is missing or has another type. For mEmailLink that quoted
 * name differs from its id, email_link. unbind may run once; a second call throws because target
 * is already null.
 */
package com.lorvitix.classoverparent.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.classoverparent.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
    public ForgotPasswordActivity target;

    public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
        target.mEmailLink = Utils.findRequiredViewAsType(source, R.id.email_link, "field 'mEmailLink'", TextView.class);
        target.error_address = Utils.findRequiredViewAsType(source, R.id.error_address, "field 'error_address'", TextView.class);
    }

    @Override
    public void unbind() {
        ForgotPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.email = null;
        target.mEmailLink = null;
        target.error_address = null;
    }
}
