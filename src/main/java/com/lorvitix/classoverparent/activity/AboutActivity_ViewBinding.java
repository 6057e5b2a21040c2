/*
 * Binds AboutActivity's back, website and credit_title views from the inflated layout and clears
 * them again. The constructor fills the fields. unbind nulls them and may run only once per
 * binding.
 */
package com.lorvitix.classoverparent.activity;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorvitix.classoverparent.R;

public class AboutActivity_ViewBinding implements Unbinder {
  public AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.website = Utils.findRequiredViewAsType(source, R.id.website, "field 'website'", TextView.class);
    target.credit_title = Utils.findRequiredViewAsType(source, R.id.credit_title, "field 'credit_title'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // target is reset to null before the fields are cleared, so a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.website = null;
    target.credit_title = null;
  }
}
