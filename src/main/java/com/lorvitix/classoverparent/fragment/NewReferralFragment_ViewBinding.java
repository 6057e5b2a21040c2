/*
 * Binds NewReferralFragment's view fields to views in its inflated layout. The constructor looks
 * up each required view by id, checks its type and assigns it to the fragment. unbind nulls every
 * one of those fields and marks the binding cleared. No listeners are attached here; the fragment
 * sets up its own click handling with RxView.
 */
package com.lorvitix.classoverparent.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvitix.classoverparent.R;

public class NewReferralFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it, so a second unbind fails its check.
   */
  public NewReferralFragment target;

  public NewReferralFragment_ViewBinding(NewReferralFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different class; the
    // quoted text names the field in the error.
    target.credit_title = Utils.findRequiredViewAsType(source, R.id.credit_title, "field 'credit_title'", TextView.class);
    // Literal id; it must equal the one on the fragment's refreshLayout field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, 2131297111, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.rewards_num = Utils.findRequiredViewAsType(source, R.id.rewards_num, "field 'rewards_num'", TextView.class);
    target.sign_ups_num = Utils.findRequiredViewAsType(source, R.id.sign_ups_num, "field 'sign_ups_num'", TextView.class);
    target.trial_completion_num = Utils.findRequiredViewAsType(source, R.id.trial_completion_num, "field 'trial_completion_num'", TextView.class);
    target.made_payment_num = Utils.findRequiredViewAsType(source, R.id.made_payment_num, "field 'made_payment_num'", TextView.class);
    target.refer_share = Utils.findRequiredViewAsType(source, R.id.refer_share, "field 'refer_share'", LinearLayout.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", LinearLayout.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.share_banner = Utils.findRequiredViewAsType(source, R.id.share_banner, "field 'share_banner'", LinearLayout.class);
    target.head_portrait = Utils.findRequiredViewAsType(source, R.id.head_portrait, "field 'head_portrait'", ImageView.class);
    target.student_name = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'student_name'", TextView.class);
  }

  @Override
  public void unbind() {
    // Takes a local copy and nulls the field first, so a repeated call throws rather than clearing
    // twice.
    NewReferralFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.credit_title = null;
    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.rewards_num = null;
    target.sign_ups_num = null;
    target.trial_completion_num = null;
    target.made_payment_num = null;
    target.refer_share = null;
    target.copy = null;
    target.code = null;
    target.share_banner = null;
    target.head_portrait = null;
    target.student_name = null;
  }
}
