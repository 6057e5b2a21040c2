/*
 * Looks up the six views LoginActivity uses by id and stores them in its public fields, failing at
 * once if any is missing or has the wrong type. unbind nulls those fields and the activity
 * reference, and may be called only once.
 */
package com.lorvitix.classoverparent.activity;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorvitix.classoverparent.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and its null value marks the binding as released.
   */
  public LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.mCountry = Utils.findRequiredViewAsType(source, R.id.country, "field 'mCountry'", LinearLayout.class);
    target.mCountryCode = Utils.findRequiredViewAsType(source, R.id.country_code, "field 'mCountryCode'", TextView.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
    target.mPasswordLogin = Utils.findRequiredViewAsType(source, R.id.password_login, "field 'mPasswordLogin'", TextView.class);
    target.mSendCode = Utils.findRequiredViewAsType(source, R.id.send_code, "field 'mSendCode'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountry = null;
    target.mCountryCode = null;
    target.ed_phone = null;
    target.mPasswordLogin = null;
    target.mSendCode = null;
    target.title = null;
  }
}
