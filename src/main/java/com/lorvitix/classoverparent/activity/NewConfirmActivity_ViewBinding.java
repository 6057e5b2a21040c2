/*
 * Binds NewConfirmActivity's message and bg_finish_home fields to views found by id in the given
 * layout. unbind clears both fields and the target, so a second call throws IllegalStateException.
 */
package com.lorvitix.classoverparent.activity;

import com.lorvitix.classoverparent.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class NewConfirmActivity_ViewBinding implements Unbinder {
  public NewConfirmActivity target;

  public NewConfirmActivity_ViewBinding(NewConfirmActivity target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing or has a different type.
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.bg_finish_home = Utils.findRequiredViewAsType(source, com.lorvitix.classoverparent.R.id.bg_finish_home, "field 'bg_finish_home'", TextView.class);
  }

  @Override
  public void unbind() {
    NewConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.bg_finish_home = null;
  }
}
