/*
 * Binds MyScheduleFragment's view fields to the views of its inflated layout and releases them
 * again, as a ButterKnife Unbinder. The constructor looks up each view by resource ID in source,
 * casts it to the field's type and stores it straight into the fragment. unbind nulls the same
 * fields and its own target reference. The binder holds the fragment from construction until
 * unbind, which can succeed only once.
 */
package com.lorvitix.classoverparent.fragment.version.six;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.view.FontBoldView;

public class MyScheduleFragment_ViewBinding implements Unbinder {
  public MyScheduleFragment target;

  /**
   * findRequiredViewAsType throws IllegalStateException naming the quoted field when an ID is
   * absent from source or its view has another type, so the layout must contain every ID below;
   * mCalendarLayout, mCalendarView and mRecyclerView use IDs named differently from their fields.
   */
  public MyScheduleFragment_ViewBinding(MyScheduleFragment target, View source) {
    this.target = target;

    target.normal_view = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normal_view'", LinearLayout.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.mDate, "field 'mDate'", FontBoldView.class);
    target.linearLayou = Utils.findRequiredViewAsType(source, R.id.linearLayou, "field 'linearLayou'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mClassicsHeader = Utils.findRequiredViewAsType(source, R.id.classicsHeader, "field 'mClassicsHeader'", ClassicsHeader.class);
  }

  @Override
  public void unbind() {
    MyScheduleFragment target = this.target;
    // target is nulled just below, so a second unbind lands here and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.normal_view = null;
    target.mDate = null;
    target.linearLayou = null;
    target.img = null;
    target.mCalendarLayout = null;
    target.mCalendarView = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.mClassicsHeader = null;
  }
}
