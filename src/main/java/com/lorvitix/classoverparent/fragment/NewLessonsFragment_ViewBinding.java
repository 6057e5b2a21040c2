/*
 * Wires a NewLessonsFragment to its inflated layout. The constructor looks up each required view
 * in source, checks it against the field's type and stores it on the fragment. It also attaches a
 * debounced click listener to the choose view, which calls the fragment's onSelectClick. unbind
 * reverses all of that: it clears the fragment's view fields and detaches the listener. It may run
 * once per binding, and a second call throws IllegalStateException.
 */
package com.lorvitix.classoverparent.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.view.FontView;

public class NewLessonsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while bound; unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  public NewLessonsFragment target;

  /**
   * Kept only so unbind can remove the click listener from this same view later.
   */
  public View selectClickView;

  public NewLessonsFragment_ViewBinding(final NewLessonsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    target.course_recyclerView = Utils.findRequiredViewAsType(source, R.id.course_recyclerView, "field 'course_recyclerView'", RecyclerView.class);
    target.level_recyclerView = Utils.findRequiredViewAsType(source, R.id.level_recyclerView, "field 'level_recyclerView'", RecyclerView.class);
    target.lesson_recyclerView = Utils.findRequiredViewAsType(source, R.id.lesson_recyclerView, "field 'lesson_recyclerView'", RecyclerView.class);
    // Uses a literal resource id rather than an R constant; if the layout's refresh view carries
    // another id, this lookup throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, 2131297319, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.credit_title = Utils.findRequiredViewAsType(source, R.id.credit_title, "field 'credit_title'", TextView.class);
    target.head_portrait = Utils.findRequiredViewAsType(source, R.id.head_portrait, "field 'head_portrait'", ImageView.class);
    target.student_name = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'student_name'", TextView.class);
    target.no_lesson = Utils.findRequiredViewAsType(source, R.id.no_lesson, "field 'no_lesson'", TextView.class);
    target.is_pass_ui = Utils.findRequiredViewAsType(source, R.id.is_pass_ui, "field 'is_pass_ui'", LinearLayout.class);
    target.tv_pass_lv = Utils.findRequiredViewAsType(source, R.id.tv_pass_lv, "field 'tv_pass_lv'", FontView.class);
    target.bunChat = Utils.findRequiredViewAsType(source, R.id.bunChat, "field 'bunChat'", LinearLayout.class);
    target.notification = Utils.findRequiredViewAsType(source, R.id.notification, "field 'notification'", ImageView.class);
    target.vip_false = Utils.findRequiredViewAsType(source, R.id.vip_false, "field 'vip_false'", LinearLayout.class);
    target.my_money_top = Utils.findRequiredViewAsType(source, R.id.my_money_top, "field 'my_money_top'", TextView.class);
    target.mClassicsHeader = Utils.findRequiredViewAsType(source, R.id.mClassicsHeader, "field 'mClassicsHeader'", ClassicsHeader.class);
    target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", ImageView.class);
    // Only presence is required here, with no type cast, because this view is used just for its
    // click.
    view = Utils.findRequiredView(source, R.id.click_to_choose, "method 'onSelectClick'");
    selectClickView = view;
    // The debouncing listener collapses rapid repeated clicks, so one double tap does not run
    // onSelectClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local and nulls the field before clearing, so a second unbind reaches
    // the null check and throws instead of clearing again.
    NewLessonsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.constraintLayout = null;
    target.course_recyclerView = null;
    target.level_recyclerView = null;
    target.lesson_recyclerView = null;
    target.refreshLayout = null;
    target.credit_title = null;
    target.head_portrait = null;
    target.student_name = null;
    target.no_lesson = null;
    target.is_pass_ui = null;
    target.tv_pass_lv = null;
    target.bunChat = null;
    target.notification = null;
    target.vip_false = null;
    target.my_money_top = null;
    target.mClassicsHeader = null;
    target.iv_banner = null;

    // The anonymous listener captures target, so it is detached here so the view no longer reaches
    // the fragment.
    selectClickView.setOnClickListener(null);
    selectClickView = null;
  }
}
