/*
 * Binds the recharge record fragment's recycler view, refresh layout and empty-list text from its
 * layout, and nulls them on unbind. unbind may run only once, because target is cleared and
 * checked.
 */
package com.lorvitix.classoverparent.fragment;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvitix.classoverparent.R;

public class RechargeRecordFragment_ViewBinding implements Unbinder {
  public RechargeRecordFragment target;

  public RechargeRecordFragment_ViewBinding(RechargeRecordFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The refresh layout is found under R.id.normal_view, the same id used in the fragment's
    // @BindView for that field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.no_credit = Utils.findRequiredViewAsType(source, R.id.no_credit, "field 'no_credit'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.no_credit = null;
  }
}
