/*
 * Looks up the schedule screen's views in an inflated layout and writes each one into the matching
 * field of a ScheduleFragment, then clears those fields again on unbind. The constructor must run
 * before the fragment uses any of these views, and unbind can succeed only once per binding.
 */
package com.lorvitix.classoverparent.fragment;

import com.lorvitix.classoverparent.R;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

/**
 * Provides unbinding from the view fields for {@link ScheduleFragment}.
 */
public class ScheduleFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose view fields this binding fills. unbind sets it to null, which is how a second
   * unbind is detected.
   */
  public ScheduleFragment target;

  /**
   * Each lookup searches the source view tree for one ID and casts the view to the field's type. A
   * missing view or a view of another type makes the lookup throw, so construction fails instead
   * of leaving a field silently null.
   */
  public ScheduleFragment_ViewBinding(ScheduleFragment target, View source) {
    this.target = target;

    target.mCalendarView = Utils.findRequiredViewAsType(source, 2131296425, "field 'mCalendarView'", CalendarView.class);
    target.mCalendarLayout = Utils.findRequiredViewAsType(source, 2131297111, "field 'mCalendarLayout'", CalendarLayout.class);
    target.previous_page = Utils.findRequiredViewAsType(source, 2131297177, "field 'previous_page'", ImageView.class);
    target.next_page = Utils.findRequiredViewAsType(source, 2131297099, "field 'next_page'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, 2131296555, "field 'date'", TextView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, 2131296952, "field 'linearLayout'", LinearLayout.class);
    target.chevron = Utils.findRequiredViewAsType(source, 2131296452, "field 'chevron'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131297218, "field 'mRecyclerView'", RecyclerView.class);
    target.image = Utils.findRequiredViewAsType(source, 2131296764, "field 'image'", ImageView.class);
    target.credit_title = Utils.findRequiredViewAsType(source, 2131296541, "field 'credit_title'", TextView.class);
    target.head_portrait = Utils.findRequiredViewAsType(source, 2131296718, "field 'head_portrait'", ImageView.class);
    target.student_name = Utils.findRequiredViewAsType(source, 2131297363, "field 'student_name'", TextView.class);
  }

  /**
   * Clears each field the constructor filled. The target reference is dropped first, so a repeated
   * call throws instead of running twice.
   */
  @Override
  public void unbind() {
    ScheduleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalendarView = null;
    target.mCalendarLayout = null;
    target.previous_page = null;
    target.next_page = null;
    target.date = null;
    target.linear = null;
    target.linearLayout = null;
    target.chevron = null;
    target.mRecyclerView = null;
    target.image = null;
    target.credit_title = null;
    target.head_portrait = null;
    target.student_name = null;
  }
}
