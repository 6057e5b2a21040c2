/*
 * Connects SelectPictureActivity's back and recyclerView fields to views in an inflated layout,
 * and clears them again in unbind, which throws if called a second time.
 */
package com.lorvitix.classoverparent.activity;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lorvitix.classoverparent.R;

public class SelectPictureActivity_ViewBinding implements Unbinder {
  public SelectPictureActivity target;

  public SelectPictureActivity_ViewBinding(SelectPictureActivity target, View source) {
    this.target = target;

    // Both lookups are required, so the layout must contain a LinearLayout with id back and a
    // RecyclerView with id recyclerView.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectPictureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind hits the null check above and throws instead
    // of running twice.
    this.target = null;

    target.back = null;
    target.recyclerView = null;
  }
}
