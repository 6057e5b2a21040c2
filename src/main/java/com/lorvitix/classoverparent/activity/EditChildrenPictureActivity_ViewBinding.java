/*
 * ButterKnife binding for EditChildrenPictureActivity. The constructor finds the back row and the
 * RecyclerView by id in source and assigns them, and unbind nulls both.
 */
package com.lorvitix.classoverparent.activity;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class EditChildrenPictureActivity_ViewBinding implements Unbinder {
  public EditChildrenPictureActivity target;

  public EditChildrenPictureActivity_ViewBinding(EditChildrenPictureActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, 2131296376, "field 'back'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131297218, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EditChildrenPictureActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.recyclerView = null;
  }
}
