/*
 * Finds the ten views of ViewLessonActivity's layout under a given root, assigns them to the
 * activity's public fields, and clears those fields on unbind. Each lookup is required, so a
 * missing or mistyped view fails at construction. unbind may be called once.
 */
package com.lorvitix.classoverparent.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.classoverparent.R;

public class ViewLessonActivity_ViewBinding implements Unbinder {
  public ViewLessonActivity target;

  public ViewLessonActivity_ViewBinding(ViewLessonActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.lesson_topic = Utils.findRequiredViewAsType(source, R.id.lesson_topic, "field 'lesson_topic'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, com.lorvitix.classoverparent.R.id.title, "field 'title'", TextView.class);
    target.level_title = Utils.findRequiredViewAsType(source, R.id.level_title, "field 'level_title'", TextView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.student_num = Utils.findRequiredViewAsType(source, R.id.student_num, "field 'student_num'", TextView.class);
    target.lesson_text = Utils.findRequiredViewAsType(source, R.id.lesson_text, "field 'lesson_text'", TextView.class);
    // Uses the same numeric id literal as the @BindView on lesson_date, so the two must change
    // together.
    target.lesson_date = Utils.findRequiredViewAsType(source, 2131296558, "field 'lesson_date'", TextView.class);
    target.alias = Utils.findRequiredViewAsType(source, R.id.alias, "field 'alias'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewLessonActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no view references after unbind.
    target.back = null;
    target.lesson_topic = null;
    target.img = null;
    target.title = null;
    target.level_title = null;
    target.age = null;
    target.student_num = null;
    target.lesson_text = null;
    target.lesson_date = null;
    target.alias = null;
  }
}
