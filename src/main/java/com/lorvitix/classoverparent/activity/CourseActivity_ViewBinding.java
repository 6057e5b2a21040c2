/*
 * Binds CourseActivity's view fields to views found by ID in the source view, and throws if any
 * required view is missing or has the wrong type. unbind nulls the same eight fields and drops the
 * target, so a second unbind throws IllegalStateException. The fields must not be used after
 * unbinding.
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

public class CourseActivity_ViewBinding implements Unbinder {
  public CourseActivity target;

  /**
   * Each lookup puts the field name in its error text, so a failure names the field whose view is
   * absent.
   */
  public CourseActivity_ViewBinding(CourseActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", LinearLayout.class);
    target.curriculum_img = Utils.findRequiredViewAsType(source, R.id.curriculum_img, "field 'curriculum_img'", ImageView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.notification = Utils.findRequiredViewAsType(source, R.id.notification, "field 'notification'", ImageView.class);
    target.credit_title = Utils.findRequiredViewAsType(source, R.id.credit_title, "field 'credit_title'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseActivity target = this.target;
    // Because target is cleared before the fields, target doubles as the bound flag and unbind
    // works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.mRecyclerView = null;
    target.level = null;
    target.curriculum_img = null;
    target.img = null;
    target.title = null;
    target.notification = null;
    target.credit_title = null;
  }
}
