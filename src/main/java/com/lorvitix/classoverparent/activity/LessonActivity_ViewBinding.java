/*
 * Wires a LessonActivity's view fields to views found in a layout, and later releases them. The
 * constructor looks up each required view by id in the source view, casts it to the field's type
 * and stores it straight into the activity's public fields. unbind clears every one of those
 * fields and drops the activity reference, so it may run only once per binding.
 */
package com.lorvitix.classoverparent.activity;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lorvitix.classoverparent.R;

public class LessonActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind knows which activity to clear. unbind sets it to null, which is also how a
   * second call is detected.
   */
  public LessonActivity target;

  public LessonActivity_ViewBinding(LessonActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in that error.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", LinearLayout.class);
    target.no_lesson = Utils.findRequiredViewAsType(source, R.id.no_lesson, "field 'no_lesson'", TextView.class);
    target.curriculum_img = Utils.findRequiredViewAsType(source, R.id.curriculum_img, "field 'curriculum_img'", ImageView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.notification = Utils.findRequiredViewAsType(source, R.id.notification, "field 'notification'", ImageView.class);
    target.credit_title = Utils.findRequiredViewAsType(source, R.id.credit_title, "field 'credit_title'", TextView.class);
    target.normal_view = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normal_view'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    LessonActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.mRecyclerView = null;
    target.level = null;
    target.no_lesson = null;
    target.curriculum_img = null;
    target.img = null;
    target.title = null;
    target.notification = null;
    target.credit_title = null;
    target.normal_view = null;
  }
}
