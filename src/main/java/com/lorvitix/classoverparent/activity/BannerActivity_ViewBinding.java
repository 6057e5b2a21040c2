/*
 * Binds BannerActivity's back bar, image and sign button from a source view, and sends clicks on
 * the sign button to onSignClick through a DebouncingOnClickListener. The sign view is kept in
 * signView so that unbind can detach that listener after nulling the activity's fields.
 */
package com.lorvitix.classoverparent.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvitix.classoverparent.R;

public class BannerActivity_ViewBinding implements Unbinder {
  public BannerActivity target;

  public View signView;

  public BannerActivity_ViewBinding(final BannerActivity target, View source) {
    this.target = target;

    View view;
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    // One lookup serves both the field and the click method, so the error text names both.
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tv_sign' and method 'onSignClick'");
    target.tv_sign = Utils.castView(view, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSignClick();
      }
    });
  }

  @Override
  public void unbind() {
    BannerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.iv_img = null;
    target.tv_sign = null;

    // Removing the listener drops the anonymous class that holds the target activity.
    signView.setOnClickListener(null);
    signView = null;
  }
}
