/*
 * Connects a QuestionActivity's view fields to views found under a given root view, and later
 * disconnects them. The constructor looks up each id with Utils.findRequiredViewAsType, which
 * casts the view to the given class and throws, naming the quoted field, if the view is missing or
 * of another type. The views form nine numbered groups of a header layout, an image and a text,
 * plus a back layout and a credit_title text. unbind nulls every field and the stored target, so a
 * second call throws. Call the constructor once, then unbind at most once.
 */
package com.lorvitix.classoverparent.activity;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorvitix.classoverparent.R;

public class QuestionActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; null afterwards is how unbind detects that the
   * bindings were already cleared.
   */
  public QuestionActivity target;

  public QuestionActivity_ViewBinding(QuestionActivity target, View source) {
    this.target = target;

    // Binding stops at the first id that source lacks or whose view is not the given class, so the
    // layout must contain every id below.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    // Each numbered group is bound in the same order: question_n as a RelativeLayout, expand_n as
    // an ImageView and content_n as a TextView, for n from 1 to 9.
    target.question_1 = Utils.findRequiredViewAsType(source, R.id.question_1, "field 'question_1'", RelativeLayout.class);
    target.expand_1 = Utils.findRequiredViewAsType(source, R.id.expand_1, "field 'expand_1'", ImageView.class);
    target.content_1 = Utils.findRequiredViewAsType(source, R.id.content_1, "field 'content_1'", TextView.class);
    target.question_2 = Utils.findRequiredViewAsType(source, R.id.question_2, "field 'question_2'", RelativeLayout.class);
    target.expand_2 = Utils.findRequiredViewAsType(source, R.id.expand_2, "field 'expand_2'", ImageView.class);
    target.content_2 = Utils.findRequiredViewAsType(source, R.id.content_2, "field 'content_2'", TextView.class);
    target.question_3 = Utils.findRequiredViewAsType(source, R.id.question_3, "field 'question_3'", RelativeLayout.class);
    target.expand_3 = Utils.findRequiredViewAsType(source, R.id.expand_3, "field 'expand_3'", ImageView.class);
    target.content_3 = Utils.findRequiredViewAsType(source, R.id.content_3, "field 'content_3'", TextView.class);
    target.question_4 = Utils.findRequiredViewAsType(source, R.id.question_4, "field 'question_4'", RelativeLayout.class);
    target.expand_4 = Utils.findRequiredViewAsType(source, R.id.expand_4, "field 'expand_4'", ImageView.class);
    target.content_4 = Utils.findRequiredViewAsType(source, R.id.content_4, "field 'content_4'", TextView.class);
    target.question_5 = Utils.findRequiredViewAsType(source, R.id.question_5, "field 'question_5'", RelativeLayout.class);
    target.expand_5 = Utils.findRequiredViewAsType(source, R.id.expand_5, "field 'expand_5'", ImageView.class);
    target.content_5 = Utils.findRequiredViewAsType(source, R.id.content_5, "field 'content_5'", TextView.class);
    target.question_6 = Utils.findRequiredViewAsType(source, R.id.question_6, "field 'question_6'", RelativeLayout.class);
    target.expand_6 = Utils.findRequiredViewAsType(source, R.id.expand_6, "field 'expand_6'", ImageView.class);
    target.content_6 = Utils.findRequiredViewAsType(source, R.id.content_6, "field 'content_6'", TextView.class);
    target.question_7 = Utils.findRequiredViewAsType(source, R.id.question_7, "field 'question_7'", RelativeLayout.class);
    target.expand_7 = Utils.findRequiredViewAsType(source, R.id.expand_7, "field 'expand_7'", ImageView.class);
    target.content_7 = Utils.findRequiredViewAsType(source, R.id.content_7, "field 'content_7'", TextView.class);
    target.question_8 = Utils.findRequiredViewAsType(source, R.id.question_8, "field 'question_8'", RelativeLayout.class);
    target.expand_8 = Utils.findRequiredViewAsType(source, R.id.expand_8, "field 'expand_8'", ImageView.class);
    target.content_8 = Utils.findRequiredViewAsType(source, R.id.content_8, "field 'content_8'", TextView.class);
    target.question_9 = Utils.findRequiredViewAsType(source, R.id.question_9, "field 'question_9'", RelativeLayout.class);
    target.expand_9 = Utils.findRequiredViewAsType(source, R.id.expand_9, "field 'expand_9'", ImageView.class);
    target.content_9 = Utils.findRequiredViewAsType(source, R.id.content_9, "field 'content_9'", TextView.class);
    // credit_title is bound last and cleared last, in the same order as the other fields.
    target.credit_title = Utils.findRequiredViewAsType(source, R.id.credit_title, "field 'credit_title'", TextView.class);
  }

  @Override
  public void unbind() {
    // The activity is copied to a local before the field is cleared, so the lines below can still
    // reach it after this.target is null.
    QuestionActivity target = this.target;
    // Guards against a second unbind call; it fails loudly instead of clearing an activity that is
    // no longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor must be nulled here too; a field bound above but left out
    // of this list keeps its view referenced after unbind.
    target.back = null;
    target.question_1 = null;
    target.expand_1 = null;
    target.content_1 = null;
    target.question_2 = null;
    target.expand_2 = null;
    target.content_2 = null;
    target.question_3 = null;
    target.expand_3 = null;
    target.content_3 = null;
    target.question_4 = null;
    target.expand_4 = null;
    target.content_4 = null;
    target.question_5 = null;
    target.expand_5 = null;
    target.content_5 = null;
    target.question_6 = null;
    target.expand_6 = null;
    target.content_6 = null;
    target.question_7 = null;
    target.expand_7 = null;
    target.content_7 = null;
    target.question_8 = null;
    target.expand_8 = null;
    target.content_8 = null;
    target.question_9 = null;
    target.expand_9 = null;
    target.content_9 = null;
    target.credit_title = null;
  }
}
