/*
 * Finds the five views that EditChildrenActivity marks for binding and assigns them to its fields;
 * unbind sets them back to null. The mRecyclerView field is looked up under R.id.recyclerView.
 * Every lookup is required, so a missing id or a view of another type fails in the constructor,
 * before the activity can use the field. unbind can run only once: a second call throws
 * IllegalStateException because the first one set target to null.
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

public class EditChildrenActivity_ViewBinding implements Unbinder {
  public EditChildrenActivity target;

  public EditChildrenActivity_ViewBinding(EditChildrenActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.notification = Utils.findRequiredViewAsType(source, R.id.notification, "field 'notification'", ImageView.class);
    target.credit_title = Utils.findRequiredViewAsType(source, R.id.credit_title, "field 'credit_title'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EditChildrenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes the binding single-use, while the local copy is still used to
    // clear the fields below.
    this.target = null;

    target.back = null;
    target.mRecyclerView = null;
    target.notification = null;
    target.credit_title = null;
    target.linearLayout = null;
  }
}
