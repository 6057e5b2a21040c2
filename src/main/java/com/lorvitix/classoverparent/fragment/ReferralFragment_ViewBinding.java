/*
 * Binds the referral fragment's text views, icons and layout from its inflated view and clears
 * them on unbind. The constructor resolves each id with Utils.findRequiredViewAsType, which throws
 * if the id is missing or the view has another class. unbind nulls target first, so a second call
 * fails its check and throws.
 */
package com.lorvitix.classoverparent.fragment;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorvitix.classoverparent.R;

public class ReferralFragment_ViewBinding implements Unbinder {
  public ReferralFragment target;

  /**
   * source must be the fragment's layout root, since every id below is searched for beneath it.
   */
  public ReferralFragment_ViewBinding(ReferralFragment target, View source) {
    this.target = target;

    target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.total_earning_num = Utils.findRequiredViewAsType(source, R.id.total_earning_num, "field 'total_earning_num'", TextView.class);
    target.friends_num = Utils.findRequiredViewAsType(source, R.id.friends_num, "field 'friends_num'", TextView.class);
    target.completed_num = Utils.findRequiredViewAsType(source, R.id.completed_num, "field 'completed_num'", TextView.class);
    target.paid_a_lesson_num = Utils.findRequiredViewAsType(source, R.id.paid_a_lesson_num, "field 'paid_a_lesson_num'", TextView.class);
    target.primary = Utils.findRequiredViewAsType(source, R.id.primary, "field 'primary'", TextView.class);
    // notification and refresh are bound as ImageViews and the rest as TextViews, except
    // relativeLayout; each class has to match the layout element.
    target.notification = Utils.findRequiredViewAsType(source, R.id.notification, "field 'notification'", ImageView.class);
    target.credit_title = Utils.findRequiredViewAsType(source, R.id.credit_title, "field 'credit_title'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Takes a local copy and clears target before the fields, so any repeated call hits the
    // IllegalStateException.
    ReferralFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor field for field, so the fragment keeps no view references after its
    // layout is gone; a binding added above must also be cleared here.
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
