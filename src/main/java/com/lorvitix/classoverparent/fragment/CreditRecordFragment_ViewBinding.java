/*
 * Connects CreditRecordFragment's view fields to views found by id in the inflated layout, and
 * sends btn_search clicks to its onClick. The constructor needs the layout to exist already;
 * unbind reverses the binding once, clearing the fields and the click listener.
 */
package com.lorvitix.classoverparent.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.lorvitix.classoverparent.R;

public class CreditRecordFragment_ViewBinding implements Unbinder {
  public CreditRecordFragment target;

  public View btnSearch;

  /**
   * Each lookup is required, so a layout that lacks any of these ids fails here instead of leaving
   * a null field.
   */
  public CreditRecordFragment_ViewBinding(final CreditRecordFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.no_credit = Utils.findRequiredViewAsType(source, R.id.no_credit, "field 'no_credit'", TextView.class);
    target.search_content = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'search_content'", TextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
    target.mClassicsHeader = Utils.findRequiredViewAsType(source, R.id.mClassicsHeader, "field 'mClassicsHeader'", ClassicsHeader.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
    // btnSearch is kept so that unbind can remove the listener from the same view.
    btnSearch = view;
    // The debouncing listener drops a click that follows too soon after one it has just handled,
    // so one burst of taps does not open the search screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CreditRecordFragment target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.no_credit = null;
    target.search_content = null;
    target.constraintLayout = null;
    target.mClassicsHeader = null;

    btnSearch.setOnClickListener(null);
    btnSearch = null;
  }
}
