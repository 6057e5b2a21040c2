/*
 * Connects a HomeSelectDialog to the views inside its layout and routes twelve views' clicks to
 * the dialog's handler methods. The constructor looks up each view by id from source, then either
 * writes it into the dialog's field or attaches a listener, and remembers every clicked view in
 * this object. unbind() later walks the same views to detach listeners and drop all references. It
 * may run once only, after which neither the dialog nor this object holds any view.
 */
package com.lorvitix.classoverparent.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.lorvitix.classoverparent.R;

/**
 * Binds the dialog's view fields and its click handlers from dialog_home_select. unbind() undoes
 * every step.
 */
public class HomeSelectDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; set to null by unbind(), which is also how a second unbind() is
   * detected.
   */
  public HomeSelectDialog target;
  /**
   * Each *View field keeps a view that received a click listener, so unbind() can remove the
   * listener even from views the dialog holds no field for, such as iv_end_right or tv_apple.
   */
  public View iv_end_rightView;
  public View iv_end_leftView;
  public View iv_start_leftView;
  public View iv_start_rightView;
  public View tv_appleView;
  public View tv_clearView;
  public View tv_hourView;
  public View tv_two_hourView;
  public View ll_style_timeView;
  public View iv_time_closeView;
  public View iv_age_closeView;
  public View iv_subject_closeView;

  public HomeSelectDialog_ViewBinding(final HomeSelectDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is not in source or the view
    // has another type, naming the field from the third argument, so a layout change shows up at
    // bind time rather than as a later null.
    target.ll_style_time = Utils.findRequiredViewAsType(source, R.id.ll_style_time, "field 'll_style_time'", LinearLayout.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.tv_style_time = Utils.findRequiredViewAsType(source, R.id.tv_style_time, "field 'tv_style_time'", TextView.class);
    // tv_hour and tv_two_hour are also looked up again below as click targets; both lookups return
    // the same View, so the dialog's field and the listener refer to one object.
    target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
    target.tv_two_hour = Utils.findRequiredViewAsType(source, R.id.tv_two_hour, "field 'tv_two_hour'", TextView.class);
    target.iv_age_close = Utils.findRequiredViewAsType(source, R.id.iv_age_close, "field 'iv_age_close'", ImageView.class);
    target.rv_age = Utils.findRequiredViewAsType(source, R.id.rv_age, "field 'rv_age'", RecyclerView.class);
    target.tv_age_select = Utils.findRequiredViewAsType(source, R.id.tv_age_select, "field 'tv_age_select'", TextView.class);
    target.tv_age_tip = Utils.findRequiredViewAsType(source, R.id.tv_age_tip, "field 'tv_age_tip'", TextView.class);
    target.iv_subject_close = Utils.findRequiredViewAsType(source, R.id.iv_subject_close, "field 'iv_subject_close'", ImageView.class);
    target.rv_subject = Utils.findRequiredViewAsType(source, R.id.rv_subject, "field 'rv_subject'", RecyclerView.class);
    target.tv_subject_num = Utils.findRequiredViewAsType(source, R.id.tv_subject_num, "field 'tv_subject_num'", TextView.class);
    target.tv_subject_tip = Utils.findRequiredViewAsType(source, R.id.tv_subject_tip, "field 'tv_subject_tip'", TextView.class);
    target.iv_time_close = Utils.findRequiredViewAsType(source, R.id.iv_time_close, "field 'iv_time_close'", ImageView.class);
    target.ll_sjd = Utils.findRequiredViewAsType(source, R.id.ll_sjd, "field 'll_sjd'", LinearLayout.class);
    target.tv_time_select = Utils.findRequiredViewAsType(source, R.id.tv_time_select, "field 'tv_time_select'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", TextView.class);
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // findRequiredView only needs a View to hang the listener on; its description names the
    // handler method, so a missing id reports which handler could not be wired.
    view = Utils.findRequiredView(source, R.id.iv_end_right, "method 'onEdnRightClick'");
    iv_end_rightView = view;
    // DebouncingOnClickListener runs doClick only while a flag shared by all its instances is set,
    // clears it, and posts a task to set it again, so a double tap, or taps on two of these views
    // in the same frame, calls just one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures target directly, so it keeps the dialog reachable from the view
        // until unbind() removes the listener.
        target.onEdnRightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_end_left, "method 'onEndLeftClick'");
    iv_end_leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndLeftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_start_left, "method 'onStartLeftClick'");
    iv_start_leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartLeftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_start_right, "method 'onStartRightClick'");
    iv_start_rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartRightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apple, "method 'onAppleClick'");
    tv_appleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAppleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClearClick'");
    tv_clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hour, "method 'onHourClick'");
    tv_hourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHourClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two_hour, "method 'onTwoHourClick'");
    tv_two_hourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTwoHourClick();
      }
    });
    // ll_style_time is a container, so a tap anywhere inside it that no child consumes reaches
    // onTimeClick.
    view = Utils.findRequiredView(source, R.id.ll_style_time, "method 'onTimeClick'");
    ll_style_timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_time_close, "method 'onTimeCloseClick'");
    iv_time_closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_age_close, "method 'onAgeClose'");
    iv_age_closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgeClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_subject_close, "method 'onSubjectClose'");
    iv_subject_closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubjectClose();
      }
    });
  }

  /**
   * Reads target into a local, fails with IllegalStateException if it is already null, and clears
   * the field before anything else, so a second unbind() stops at once.
   */
  @Override
  public void unbind() {
    HomeSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field of the dialog so it no longer holds the layout; the dialog must not
    // touch these fields after unbind().
    target.ll_style_time = null;
    target.ll_time = null;
    target.tv_style_time = null;
    target.tv_hour = null;
    target.tv_two_hour = null;
    target.iv_age_close = null;
    target.rv_age = null;
    target.tv_age_select = null;
    target.tv_age_tip = null;
    target.iv_subject_close = null;
    target.rv_subject = null;
    target.tv_subject_num = null;
    target.tv_subject_tip = null;
    target.iv_time_close = null;
    target.ll_sjd = null;
    target.tv_time_select = null;
    target.calendarView = null;
    target.tv_end = null;
    target.tv_start = null;
    target.tvTitle = null;

    // Each listener is detached before its reference is dropped; detaching is what frees the
    // captured dialog, since the views otherwise keep holding the listener objects.
    iv_end_rightView.setOnClickListener(null);
    iv_end_rightView = null;
    iv_end_leftView.setOnClickListener(null);
    iv_end_leftView = null;
    iv_start_leftView.setOnClickListener(null);
    iv_start_leftView = null;
    iv_start_rightView.setOnClickListener(null);
    iv_start_rightView = null;
    tv_appleView.setOnClickListener(null);
    tv_appleView = null;
    tv_clearView.setOnClickListener(null);
    tv_clearView = null;
    tv_hourView.setOnClickListener(null);
    tv_hourView = null;
    tv_two_hourView.setOnClickListener(null);
    tv_two_hourView = null;
    ll_style_timeView.setOnClickListener(null);
    ll_style_timeView = null;
    iv_time_closeView.setOnClickListener(null);
    iv_time_closeView = null;
    iv_age_closeView.setOnClickListener(null);
    iv_age_closeView = null;
    iv_subject_closeView.setOnClickListener(null);
    iv_subject_closeView = null;
  }
}
