package com.lorvitix.classoverparent.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.utils.BindingUtils;

import com.lorvitix.classoverparent.R;

/**
 * Binds the eleven views of ReferralFragment; here each field name matches its id, and the quoted
 * label names the field.
 */
public class ReferralFragment_ViewBinding implements Unbinder {
  public ReferralFragment target;

  /**
   * source must be the inflated layout containing every id below, since all lookups happen at
   * once.
   */
  public ReferralFragment_ViewBinding(ReferralFragment target, View source) {
    this.target = target;

    target.copy = BindingUtils.findView(source, R.id.copy, "field 'copy'", TextView.class);
    target.code = BindingUtils.findView(source, R.id.code, "field 'code'", TextView.class);
    target.total_earning_num = BindingUtils.findView(source, R.id.total_earning_num, "field 'total_earning_num'", TextView.class);
    target.friends_num = BindingUtils.findView(source, R.id.friends_num, "field 'friends_num'", TextView.class);
    target.completed_num = BindingUtils.findView(source, R.id.completed_num, "field 'completed_num'", TextView.class);
    target.paid_a_lesson_num = BindingUtils.findView(source, R.id.paid_a_lesson_num, "field 'paid_a_lesson_num'", TextView.class);
    target.primary = BindingUtils.findView(source, R.id.primary, "field 'primary'", TextView.class);
    target.notification = BindingUtils.findView(source, R.id.notification, "field 'notification'", ImageView.class);
    target.credit_title = BindingUtils.findView(source, R.id.credit_title, "field 'credit_title'", TextView.class);
    target.refresh = BindingUtils.findView(source, R.id.refresh, "field 'refresh'", ImageView.class);
    target.relativeLayout = BindingUtils.findView(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields are nulled, so a second unbind throws
    // IllegalStateException. Afterwards all eleven fields are null.
    ReferralFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.copy = null;
    target.code = null;
    target.total_earning_num = null;
    target.friends_num = null;
    target.completed_num = null;
    target.paid_a_lesson_num = null;
    target.primary = null;
    target.notification = null;
    target.credit_title = null;
    target.refresh = null;
    target.relativeLayout = null;
  }
}
