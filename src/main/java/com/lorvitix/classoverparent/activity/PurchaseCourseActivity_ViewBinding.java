/*
 * Binds the purchase screen's six views (image, two titles, next button, list and back row) to its
 * fields by id. A missing view or one of the wrong type fails with the field's name. unbind clears
 * those fields and the target, and a second call throws IllegalStateException.
 */
package com.lorvitix.classoverparent.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.classoverparent.R;

public class PurchaseCourseActivity_ViewBinding implements Unbinder {
  public PurchaseCourseActivity target;

  public PurchaseCourseActivity_ViewBinding(PurchaseCourseActivity target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.title_level = Utils.findRequiredViewAsType(source, R.id.title_level, "field 'title_level'", TextView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
    // The list view has the id recyclerView but is stored in the mRecyclerView field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PurchaseCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.title_level = null;
    target.next = null;
    target.mRecyclerView = null;
    target.back = null;
  }
}
