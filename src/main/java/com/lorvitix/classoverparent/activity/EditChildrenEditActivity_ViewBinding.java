/*
 * ButterKnife binding for EditChildrenEditActivity. The constructor finds each of the ten
 * annotated views by id inside source and stores it in the activity field of the same name, and
 * unbind nulls all of them.
 */
package com.lorvitix.classoverparent.activity;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

public class EditChildrenEditActivity_ViewBinding implements Unbinder {
  public EditChildrenEditActivity target;

  public EditChildrenEditActivity_ViewBinding(EditChildrenEditActivity target, View source) {
    this.target = target;

    // Each lookup throws, with the field name in its message, if the id is absent or the view is
    // not of the stated class. For example, delete_student must be a LinearLayout, matching the
    // field whose clicks the activity observes.
    target.add_picture = Utils.findRequiredViewAsType(source, 2131296341, "field 'add_picture'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, 2131296376, "field 'back'", LinearLayout.class);
    target.img_edit = Utils.findRequiredViewAsType(source, 2131296765, "field 'img_edit'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, 2131296567, "field 'delete'", ImageView.class);
    target.delete_child = Utils.findRequiredViewAsType(source, 2131296568, "field 'delete_child'", TextView.class);
    target.student_name = Utils.findRequiredViewAsType(source, 2131297363, "field 'student_name'", EditText.class);
    target.student_birthday = Utils.findRequiredViewAsType(source, 2131297361, "field 'student_birthday'", TextView.class);
    target.save = Utils.findRequiredViewAsType(source, 2131297259, "field 'save'", TextView.class);
    target.delete_student = Utils.findRequiredViewAsType(source, 2131296569, "field 'delete_student'", LinearLayout.class);
    target.credit_title = Utils.findRequiredViewAsType(source, 2131296541, "field 'credit_title'", TextView.class);
  }

  @Override
  public void unbind() {
    EditChildrenEditActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.add_picture = null;
    target.back = null;
    target.img_edit = null;
    target.delete = null;
    target.delete_child = null;
    target.student_name = null;
    target.student_birthday = null;
    target.save = null;
    target.delete_student = null;
    target.credit_title = null;
  }
}
