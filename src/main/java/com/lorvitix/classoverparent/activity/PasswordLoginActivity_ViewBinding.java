/*
 * Attaches the login screen's nine views to its public fields and detaches them again. The
 * constructor looks up each view id in the source view and assigns the result to the matching
 * field. The quoted field name is used in the error when a view is missing or has the wrong type.
 * unbind sets the same nine fields and the stored target to null, so the binding no longer
 * references the screen's views. Call unbind only once for each binding.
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

public class PasswordLoginActivity_ViewBinding implements Unbinder {
  public PasswordLoginActivity target;

  public PasswordLoginActivity_ViewBinding(PasswordLoginActivity target, View source) {
    this.target = target;

    // Each lookup fails immediately if the layout lacks the id or the view is not of the given
    // class.
    target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'mEditPassword'", EditText.class);
    target.hide = Utils.findRequiredViewAsType(source, R.id.hide, "field 'hide'", ImageView.class);
    target.forgotPassword = Utils.findRequiredViewAsType(source, R.id.forgotPassword, "field 'forgotPassword'", TextView.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", TextView.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
    target.pssword_login = Utils.findRequiredViewAsType(source, R.id.pssword_login, "field 'pssword_login'", TextView.class);
    target.invalidPassword = Utils.findRequiredViewAsType(source, R.id.invalidPassword, "field 'invalidPassword'", TextView.class);
    target.mCountry = Utils.findRequiredViewAsType(source, R.id.mCountry, "field 'mCountry'", LinearLayout.class);
    target.mCountryCode = Utils.findRequiredViewAsType(source, R.id.mCountryCode, "field 'mCountryCode'", TextView.class);
  }

  @Override
  public void unbind() {
    PasswordLoginActivity target = this.target;
    // A second unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditPassword = null;
    target.hide = null;
    target.forgotPassword = null;
    target.login = null;
    target.ed_phone = null;
    target.pssword_login = null;
    target.invalidPassword = null;
    target.mCountry = null;
    target.mCountryCode = null;
  }
}
