/*
 * Connects RecordActivity's five view fields (back, balance, tabLayout, credit_title and top_up)
 * to views under a root view, and clears them in unbind. A missing id or a view of the wrong type
 * throws an exception that names the field. A second unbind call throws IllegalStateException
 * because target is already null.
 */
package com.lorvitix.classoverparent.activity;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.lorvitix.classoverparent.R;

public class RecordActivity_ViewBinding implements Unbinder {
  public RecordActivity target;

  public RecordActivity_ViewBinding(RecordActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.credit_title = Utils.findRequiredViewAsType(source, R.id.credit_title, "field 'credit_title'", TextView.class);
    target.top_up = Utils.findRequiredViewAsType(source, R.id.top_up, "field 'top_up'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call throw above.
    this.target = null;

    target.back = null;
    target.balance = null;
    target.tabLayout = null;
    target.credit_title = null;
    target.top_up = null;
  }
}
