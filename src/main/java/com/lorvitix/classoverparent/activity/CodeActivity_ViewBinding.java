/*
 * Copies the eight views CodeActivity uses out of a source view into its public fields: the code
 * input, resend button, timer labels, invalid-code notice, back bar, country code and phone. Each
 * lookup goes through Utils.findRequiredViewAsType, which throws if the id is missing from the
 * layout or the view has another type. unbind clears the target reference first and then nulls
 * every field, so the activity no longer holds the views.
 */
package com.lorvitix.classoverparent.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.view.VerifyCodeView;

public class CodeActivity_ViewBinding implements Unbinder {
  public CodeActivity target;

  public CodeActivity_ViewBinding(CodeActivity target, View source) {
    this.target = target;

    target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verifycodeview, "field 'verifyCodeView'", VerifyCodeView.class);
    target.mResend = Utils.findRequiredViewAsType(source, R.id.mResend, "field 'mResend'", TextView.class);
    // The mTime field is bound to the layout id time, so the two names differ.
    target.mTime = Utils.findRequiredViewAsType(source, com.lorvitix.classoverparent.R.id.time, "field 'mTime'", TextView.class);
    target.time_content = Utils.findRequiredViewAsType(source, R.id.time_content, "field 'time_content'", TextView.class);
    target.invalid_code = Utils.findRequiredViewAsType(source, R.id.invalid_code, "field 'invalid_code'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.countryCode = Utils.findRequiredViewAsType(source, R.id.countryCode, "field 'countryCode'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
  }

  @Override
  public void unbind() {
    CodeActivity target = this.target;
    // Because this.target is cleared on the next line, calling unbind twice throws here instead of
    // touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verifyCodeView = null;
    target.mResend = null;
    target.mTime = null;
    target.time_content = null;
    target.invalid_code = null;
    target.back = null;
    target.countryCode = null;
    target.phone = null;
  }
}
