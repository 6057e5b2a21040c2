/*
 * Binds the six views MessagesActivity uses, looking each up by id in the source view and storing
 * it into the activity's public fields. A missing view, or a view of another type, throws at once.
 * unbind nulls those fields and the activity reference so the views are no longer held, and a
 * second call throws.
 */
package com.lorvitix.classoverparent.activity;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvitix.classoverparent.R;

public class MessagesActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind depends on this.
   */
  public MessagesActivity target;

  public MessagesActivity_ViewBinding(MessagesActivity target, View source) {
    this.target = target;

    target.normal_view = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normal_view'", ConstraintLayout.class);
    // The id and the field are both spelled notificatio, matching the activity's field name.
    target.notificatio = Utils.findRequiredViewAsType(source, R.id.notificatio, "field 'notificatio'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.no_messages = Utils.findRequiredViewAsType(source, R.id.no_messages, "field 'no_messages'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessagesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.normal_view = null;
    target.notificatio = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.no_messages = null;
    target.back = null;
  }
}
