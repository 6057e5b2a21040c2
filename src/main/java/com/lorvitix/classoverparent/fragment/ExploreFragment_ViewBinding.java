/*
 * Fills ExploreFragment's tabLayout, banner, notification and credit_title fields from the given
 * root view, and unbind clears them again. Each lookup throws an exception naming the field if the
 * id is missing or the view has another type. banner is looked up under the id backgrouund.
 */
package com.lorvitix.classoverparent.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.lorvitix.classoverparent.R;

public class ExploreFragment_ViewBinding implements Unbinder {
  public ExploreFragment target;

  public ExploreFragment_ViewBinding(ExploreFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.backgrouund, "field 'banner'", Banner.class);
    target.notification = Utils.findRequiredViewAsType(source, R.id.notification, "field 'notification'", ImageView.class);
    target.credit_title = Utils.findRequiredViewAsType(source, R.id.credit_title, "field 'credit_title'", TextView.class);
  }

  @Override
  public void unbind() {
    ExploreFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.banner = null;
    target.notification = null;
    target.credit_title = null;
  }
}
