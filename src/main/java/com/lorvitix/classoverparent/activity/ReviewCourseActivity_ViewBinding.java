/*
 * Looks up twelve views in the review course layout, stores them in ReviewCourseActivity's fields,
 * and nulls those fields when unbind is called. Only field assignment happens here, with no
 * listeners. The activity attaches its own RxView subscriptions to back and confirm in initData,
 * after these fields are set. Each lookup throws at once if its id is absent or the view has a
 * different type, and the error names the field. unbind works a single time; calling it again
 * throws.
 */
package com.lorvitix.classoverparent.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.classoverparent.R;

public class ReviewCourseActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity between construction and the first unbind. Its null state afterwards is
     * what marks the binding as cleared.
     */
    public ReviewCourseActivity target;

    /**
     * init and initData in the activity dereference these fields, so this constructor has to
     * finish before either runs.
     */
    public ReviewCourseActivity_ViewBinding(ReviewCourseActivity reviewCourseActivity, View view) {
        this.target = reviewCourseActivity;
        reviewCourseActivity.img = Utils.findRequiredViewAsType(view, R.id.img, "field 'img'", ImageView.class);
        reviewCourseActivity.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        reviewCourseActivity.title_level = Utils.findRequiredViewAsType(view, R.id.title_level, "field 'title_level'", TextView.class);
        reviewCourseActivity.next_lesson = Utils.findRequiredViewAsType(view, R.id.next_lesson, "field 'next_lesson'", TextView.class);
        reviewCourseActivity.credit = Utils.findRequiredViewAsType(view, R.id.credit, "field 'credit'", TextView.class);
        reviewCourseActivity.presentation = Utils.findRequiredViewAsType(view, R.id.presentation, "field 'presentation'", TextView.class);
        reviewCourseActivity.duration = Utils.findRequiredViewAsType(view, R.id.duration, "field 'duration'", TextView.class);
        reviewCourseActivity.portrait = Utils.findRequiredViewAsType(view, R.id.portrait, "field 'portrait'", ImageView.class);
        reviewCourseActivity.name = Utils.findRequiredViewAsType(view, R.id.name, "field 'name'", TextView.class);
        reviewCourseActivity.confirm = Utils.findRequiredViewAsType(view, R.id.confirm, "field 'confirm'", TextView.class);
        reviewCourseActivity.back = Utils.findRequiredViewAsType(view, R.id.back, "field 'back'", LinearLayout.class);
        // The RecyclerView is bound here only as a field. Its layout manager and adapter are set
        // later in the activity's init.
        reviewCourseActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ReviewCourseActivity reviewCourseActivity = this.target;
        // After the fields are nulled, anything in the activity that still reaches these views,
        // such as a Glide load finishing late, would find null.
        if (reviewCourseActivity != null) {
            this.target = null;
            reviewCourseActivity.img = null;
            reviewCourseActivity.title = null;
            reviewCourseActivity.title_level = null;
            reviewCourseActivity.next_lesson = null;
            reviewCourseActivity.credit = null;
            reviewCourseActivity.presentation = null;
            reviewCourseActivity.duration = null;
            reviewCourseActivity.portrait = null;
            reviewCourseActivity.name = null;
            reviewCourseActivity.confirm = null;
            reviewCourseActivity.back = null;
            reviewCourseActivity.recyclerView = null;
            return;
        }
        // Reached on a repeated unbind, because the first call cleared target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
