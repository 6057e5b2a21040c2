/*
 * Copies six views of an AddStudentActivity out of a source view into the activity's public
 * fields, and clears them again on unbind. The constructor finds each view by resource id with
 * Utils.findRequiredViewAsType, which throws if a view is absent or has the wrong type. unbind
 * takes the target, then clears the stored reference before nulling the fields.
 */
package com.lorvitix.classoverparent.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lorvitix.classoverparent.R;

public class AddStudentActivity_ViewBinding implements Unbinder {
  public AddStudentActivity target;

  public AddStudentActivity_ViewBinding(AddStudentActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'recyclerView'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", TextView.class);
    // The prompt field is bound to the view with id textView6, so the field name and the layout id
    // do not match.
    target.prompt = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'prompt'", TextView.class);
    target.start = Utils.findRequiredViewAsType(source, com.lorvitix.classoverparent.R.id.start, "field 'start'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
  }

  @Override
  public void unbind() {
    AddStudentActivity target = this.target;
    // this.target is nulled right after this check, so a second unbind call throws here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.back = null;
    target.edit = null;
    target.prompt = null;
    target.start = null;
    target.textView4 = null;
  }
}
