/*
 * Binds AccountInformationActivity's Next button, back button, email and code fields, and the two
 * error labels from the inflated layout. unbind clears them all again. The constructor fills the
 * fields, and unbind may run only once per binding.
 */
package com.lorvitix.classoverparent.activity;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorvitix.classoverparent.R;

public class AccountInformationActivity_ViewBinding implements Unbinder {
  public AccountInformationActivity target;

  public AccountInformationActivity_ViewBinding(AccountInformationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is absent from
    // source or the view is not of the given class. Binding therefore fails at once rather than
    // leaving a null field.
    target.mNext = Utils.findRequiredViewAsType(source, R.id.mNext, "field 'mNext'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.editEmailAddress = Utils.findRequiredViewAsType(source, R.id.editEmailAddress, "field 'editEmailAddress'", EditText.class);
    target.editcode = Utils.findRequiredViewAsType(source, R.id.editcode, "field 'editcode'", EditText.class);
    target.invalide_email_address = Utils.findRequiredViewAsType(source, R.id.invalide_email_address, "field 'invalide_email_address'", TextView.class);
    target.invalid_code = Utils.findRequiredViewAsType(source, R.id.invalid_code, "field 'invalid_code'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind hits the null check and throws.
    this.target = null;

    target.mNext = null;
    target.back = null;
    target.editEmailAddress = null;
    target.editcode = null;
    target.invalide_email_address = null;
    target.invalid_code = null;
  }
}
