/*
 * Binds SettingPasswordActivity's seven view fields to views found by id in the given source view.
 * The constructor fills every field, and unbind nulls them all and drops its reference to the
 * activity. The two eye icons, save, back and the credit title must therefore exist in the layout
 * before init or initData use them.
 */
package com.lorvitix.classoverparent.activity;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorvitix.classoverparent.R;

public class SettingPasswordActivity_ViewBinding implements Unbinder {
    public SettingPasswordActivity target;

    /**
     * Each lookup requires its id to exist with the stated view type. Otherwise
     * findRequiredViewAsType fails with the quoted field name in its error.
     */
    public SettingPasswordActivity_ViewBinding(SettingPasswordActivity target, View source) {
        this.target = target;

        target.mNewPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'mNewPassword'", EditText.class);
        target.mConfirmNewPassword = Utils.findRequiredViewAsType(source, R.id.confirm_new_password, "field 'mConfirmNewPassword'", EditText.class);
        target.mShowHideNewPassword = Utils.findRequiredViewAsType(source, R.id.show_hide_new_password, "field 'mShowHideNewPassword'", ImageView.class);
        target.mShowHideConfirmNewPassword = Utils.findRequiredViewAsType(source, R.id.show_hide_confirm_new_password, "field 'mShowHideConfirmNewPassword'", ImageView.class);
        target.mSavePassword = Utils.findRequiredViewAsType(source, R.id.save_password, "field 'mSavePassword'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
        target.credit_title = Utils.findRequiredViewAsType(source, R.id.credit_title, "field 'credit_title'", TextView.class);

    }

    @Override
    public void unbind() {
        SettingPasswordActivity target = this.target;
        // Clearing target first makes a second unbind throw, instead of silently nulling fields on
        // an activity already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNewPassword=null;
        target.mConfirmNewPassword=null;
        target.mShowHideNewPassword=null;
        target.mShowHideConfirmNewPassword=null;
        target.mSavePassword=null;
        target.back=null;
        target.credit_title=null;

    }
}
