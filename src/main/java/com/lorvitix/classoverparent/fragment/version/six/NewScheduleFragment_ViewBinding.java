/*
 * Connects NewScheduleFragment's eleven @BindView fields to views in its layout and later detaches
 * them, implementing ButterKnife's Unbinder. The constructor fills each field by resource ID from
 * source with a type cast. unbind clears those same fields and drops the target, so neither the
 * fragment nor the binder keeps referencing the views.
 */
package com.lorvitix.classoverparent.fragment.version.six;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.view.FontView;

public class NewScheduleFragment_ViewBinding implements Unbinder {
  public NewScheduleFragment target;

  /**
   * Any listed ID missing from source, or bound to a view that is not of the requested class,
   * makes findRequiredViewAsType throw IllegalStateException with the quoted field name, so
   * construction fails rather than leaving a field null.
   */
  public NewScheduleFragment_ViewBinding(NewScheduleFragment target, View source) {
    this.target = target;

    target.include = Utils.findRequiredViewAsType(source, R.id.include, "field 'include'", ConstraintLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.credit_title = Utils.findRequiredViewAsType(source, R.id.credit_title, "field 'credit_title'", TextView.class);
    target.head_portrait = Utils.findRequiredViewAsType(source, R.id.head_portrait, "field 'head_portrait'", ImageView.class);
    target.student_name = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'student_name'", TextView.class);
    target.is_pass_ui = Utils.findRequiredViewAsType(source, R.id.is_pass_ui, "field 'is_pass_ui'", LinearLayout.class);
    target.tv_pass_lv = Utils.findRequiredViewAsType(source, R.id.tv_pass_lv, "field 'tv_pass_lv'", FontView.class);
    target.bunChat = Utils.findRequiredViewAsType(source, R.id.bunChat, "field 'bunChat'", LinearLayout.class);
    target.notification = Utils.findRequiredViewAsType(source, R.id.notification, "field 'notification'", ImageView.class);
    target.vip_false = Utils.findRequiredViewAsType(source, R.id.vip_false, "field 'vip_false'", LinearLayout.class);
    target.my_money_top = Utils.findRequiredViewAsType(source, R.id.my_money_top, "field 'my_money_top'", TextView.class);
  }

  @Override
  public void unbind() {
    NewScheduleFragment target = this.target;
    // Unbinding works once: target is nulled below, so a repeated call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include = null;
    target.tabLayout = null;
    target.credit_title = null;
    target.head_portrait = null;
    target.student_name = null;
    target.is_pass_ui = null;
    target.tv_pass_lv = null;
    target.bunChat = null;
    target.notification = null;
    target.vip_false = null;
    target.my_money_top = null;
  }
}
