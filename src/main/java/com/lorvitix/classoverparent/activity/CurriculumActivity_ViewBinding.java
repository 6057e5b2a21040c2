/*
 * Finds the back layout, the level RecyclerView and the description TextView in the given view and
 * writes them into the CurriculumActivity fields; unbind nulls them again. The lookups are
 * required, so a layout that lacks one of these ids, or holds a view of another type there, fails
 * at construction. A second unbind throws IllegalStateException, because the first one clears
 * target.
 */
package com.lorvitix.classoverparent.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.classoverparent.R;

public class CurriculumActivity_ViewBinding implements Unbinder {
  public CurriculumActivity target;

  public CurriculumActivity_ViewBinding(CurriculumActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
  }

  @Override
  public void unbind() {
    CurriculumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.mRecyclerView = null;
    target.description = null;
  }
}
