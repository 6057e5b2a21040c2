/*
 * Connects EditChildrenSelectPictureActivity's back and recyclerView fields to views found by id
 * in the given root view, and clears them again in unbind. findRequiredViewAsType throws, naming
 * the field, if a view is missing or has another type. unbind may run once; a second call throws
 * because target is already null.
 */
package com.lorvitix.classoverparent.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.classoverparent.R;

public class EditChildrenSelectPictureActivity_ViewBinding implements Unbinder {
    public EditChildrenSelectPictureActivity target;

    public EditChildrenSelectPictureActivity_ViewBinding(EditChildrenSelectPictureActivity target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EditChildrenSelectPictureActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.recyclerView = null;
    }
}
