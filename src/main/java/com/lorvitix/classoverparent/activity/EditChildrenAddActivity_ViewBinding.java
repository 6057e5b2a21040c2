/*
 * ButterKnife binding for EditChildrenAddActivity. The constructor looks up each annotated view by
 * id inside source and assigns it to the activity field of the same name, and unbind clears those
 * fields again.
 */
package com.lorvitix.classoverparent.activity;

import com.lorvitix.classoverparent.R;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

public class EditChildrenAddActivity_ViewBinding implements Unbinder {
  public EditChildrenAddActivity target;

  public EditChildrenAddActivity_ViewBinding(EditChildrenAddActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another class. The layout must therefore contain all six views with these types.
    target.add_picture = Utils.findRequiredViewAsType(source, 2131296341, "field 'add_picture'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, 2131296376, "field 'back'", LinearLayout.class);
    target.student_name = Utils.findRequiredViewAsType(source, 2131297363, "field 'student_name'", EditText.class);
    target.student_birthday = Utils.findRequiredViewAsType(source, 2131297361, "field 'student_birthday'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.credit_title = Utils.findRequiredViewAsType(source, 2131296541, "field 'credit_title'", TextView.class);
  }

  @Override
  public void unbind() {
    EditChildrenAddActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call before the fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.add_picture = null;
    target.back = null;
    target.student_name = null;
    target.student_birthday = null;
    target.add = null;
    target.credit_title = null;
  }
}
