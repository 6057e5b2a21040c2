/*
 * Copies the eight views of the time zone screen into TimeZoneActivity's fields and releases them
 * on unbind. The back button, recycler view, search field and selected-zone text are looked up
 * with their types checked. The four containers and buttons held as plain View fields are found
 * without a cast. Any missing id makes the lookup fail while the binding is built.
 */
package com.lorvitix.classoverparent.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oldw.fast_recyclerview.FastRecyclerView;
import com.lorvitix.classoverparent.R;

public class TimeZoneActivity_ViewBinding implements Unbinder {
  public TimeZoneActivity target;

  public TimeZoneActivity_ViewBinding(TimeZoneActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.time_zone_recycler_view, "field 'recyclerView'", FastRecyclerView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.time_zone_edit_text, "field 'editText'", EditText.class);
    target.selectContent = Utils.findRequiredView(source, R.id.time_zone_select_content, "field 'selectContent'");
    target.defaultContent = Utils.findRequiredView(source, R.id.time_zone_default_content, "field 'defaultContent'");
    target.selectText = Utils.findRequiredViewAsType(source, R.id.time_zone_select_text, "field 'selectText'", TextView.class);
    target.defaultContentButton = Utils.findRequiredView(source, R.id.time_zone_default_content_button, "field 'defaultContentButton'");
    target.confirm = Utils.findRequiredView(source, R.id.time_zone_confirm, "field 'confirm'");
  }

  @Override
  public void unbind() {
    // Taking the target and clearing it before nulling the fields makes a second unbind throw
    // rather than repeat.
    TimeZoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.recyclerView = null;
    target.editText = null;
    target.selectContent = null;
    target.defaultContent = null;
    target.selectText = null;
    target.defaultContentButton = null;
    target.confirm = null;
  }
}
