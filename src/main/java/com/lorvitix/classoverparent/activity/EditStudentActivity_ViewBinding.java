/*
 * Connects the nine view fields of EditStudentActivity to views found by id in the given root
 * view, and clears them in unbind. findRequiredViewAsType throws, quoting the field name, when a
 * view is missing or has another type. A layout that lacks any of these ids therefore fails in the
 * constructor rather than later. unbind clears target first, so a second call throws
 * IllegalStateException instead of nulling the fields again.
 */
package com.lorvitix.classoverparent.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.classoverparent.R;

public class EditStudentActivity_ViewBinding implements Unbinder {
    public EditStudentActivity target;

    public EditStudentActivity_ViewBinding(EditStudentActivity target, View source) {
        this.target = target;

        target.add_picture = Utils.findRequiredViewAsType(source, R.id.add_picture, "field 'add_picture'", ImageView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
        target.img_edit = Utils.findRequiredViewAsType(source, R.id.img_edit, "field 'img_edit'", ImageView.class);
        target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
        target.delete_child = Utils.findRequiredViewAsType(source, R.id.delete_child, "field 'delete_child'", TextView.class);
        // student_name must be an EditText, because the activity both reads its text and sets it.
        target.student_name = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'student_name'", EditText.class);
        target.student_birthday = Utils.findRequiredViewAsType(source, R.id.student_birthday, "field 'student_birthday'", TextView.class);
        target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
        target.delete_student = Utils.findRequiredViewAsType(source, R.id.delete_student, "field 'delete_student'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EditStudentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is reset here, in the same order.
        target.add_picture = null;
        target.back = null;
        target.img_edit = null;
        target.delete = null;
        target.delete_child = null;
        target.student_name = null;
        target.student_birthday = null;
        target.save = null;
        target.delete_student = null;
    }
}
