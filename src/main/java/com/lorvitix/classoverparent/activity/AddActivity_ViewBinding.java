/*
 * Binds AddActivity's avatar image, back button, name field, birthday view and add button from the
 * inflated layout, and clears them again. The constructor fills the fields, and unbind nulls them.
 * A second unbind throws because target has already been reset.
 */
package com.lorvitix.classoverparent.activity;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.view.FontView;

public class AddActivity_ViewBinding implements Unbinder {
  public AddActivity target;

  public AddActivity_ViewBinding(AddActivity target, View source) {
    this.target = target;

    target.add_picture = Utils.findRequiredViewAsType(source, R.id.add_picture, "field 'add_picture'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.student_name = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'student_name'", EditText.class);
    // student_birthday and add are bound as FontView, so the layout must declare that type at both
    // ids or binding throws.
    target.student_birthday = Utils.findRequiredViewAsType(source, R.id.student_birthday, "field 'student_birthday'", FontView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", FontView.class);
  }

  @Override
  public void unbind() {
    AddActivity target = this.target;
    // The null check makes unbind single-use; target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.add_picture = null;
    target.back = null;
    target.student_name = null;
    target.student_birthday = null;
    target.add = null;
  }
}
