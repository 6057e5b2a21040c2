/*
 * Connects NewLessonActivity's @BindView fields to the views of a layout and later releases them.
 * The constructor looks up each field's view by id inside source and stores it on the target, and
 * unbind clears the same fields so the activity no longer holds the views. The constructor has to
 * run before the activity uses any bound view, and unbind can succeed only once per binding.
 */
package com.lorvitix.classoverparent.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.classoverparent.R;

public class NewLessonActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
     * is detected.
     */
    public NewLessonActivity target;

    /**
     * findRequiredViewAsType throws an exception whose message includes the field description,
     * such as "field 'back'", when an id is missing from source or its view has a different type.
     * A layout change therefore fails here instead of leaving a field null.
     */
    public NewLessonActivity_ViewBinding(NewLessonActivity target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
        target.head_portrait = Utils.findRequiredViewAsType(source, R.id.head_portrait, "field 'head_portrait'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTv'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        // This binds the title view in the activity layout; showNoticeDialog looks up the same id
        // in its own inflated dialog view, which is a separate view tree.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
        target.levelTv = Utils.findRequiredViewAsType(source, R.id.level, "field 'levelTv'", TextView.class);
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeTv'", TextView.class);
        target.durationTv = Utils.findRequiredViewAsType(source, R.id.duration, "field 'durationTv'", TextView.class);
        target.creditTv = Utils.findRequiredViewAsType(source, R.id.credit, "field 'creditTv'", TextView.class);
        target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
        target.ll_tip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'll_tip'", LinearLayout.class);
        target.the_money = Utils.findRequiredViewAsType(source, R.id.the_money, "field 'the_money'", TextView.class);
        target.my_money = Utils.findRequiredViewAsType(source, R.id.my_money, "field 'my_money'", TextView.class);
        target.dk_zc = Utils.findRequiredViewAsType(source, R.id.dk_zc, "field 'dk_zc'", TextView.class);
        target.gdk_zc = Utils.findRequiredViewAsType(source, R.id.gdk_zc, "field 'gdk_zc'", TextView.class);
        target.gdk_xx = Utils.findRequiredViewAsType(source, R.id.gdk_xx, "field 'gdk_xx'", LinearLayout.class);
        target.but_ckkcb = Utils.findRequiredViewAsType(source, R.id.but_ckkcb, "field 'but_ckkcb'", TextView.class);
        target.message_less = Utils.findRequiredViewAsType(source, R.id.message_less, "field 'message_less'", TextView.class);
        target.flaseVip = Utils.findRequiredViewAsType(source, R.id.flaseVip, "field 'flaseVip'", LinearLayout.class);
        target.trueVip = Utils.findRequiredViewAsType(source, R.id.trueVip, "field 'trueVip'", LinearLayout.class);
        target.gdk_context = Utils.findRequiredViewAsType(source, R.id.gdk_context, "field 'gdk_context'", LinearLayout.class);
        target.ll_gdk = Utils.findRequiredViewAsType(source, R.id.ll_gdk, "field 'll_gdk'", LinearLayout.class);
        target.ll_past = Utils.findRequiredViewAsType(source, R.id.ll_past, "field 'll_past'", LinearLayout.class);
        target.ll_no_plan = Utils.findRequiredViewAsType(source, R.id.ll_no_plan, "field 'll_no_plan'", LinearLayout.class);
        target.tv_past = Utils.findRequiredViewAsType(source, R.id.tv_past, "field 'tv_past'", TextView.class);
        target.tv_no_plan = Utils.findRequiredViewAsType(source, R.id.tv_no_plan, "field 'tv_no_plan'", TextView.class);
        target.tv_xy = Utils.findRequiredViewAsType(source, R.id.tv_xy, "field 'tv_xy'", TextView.class);
    }

    @Override
    public void unbind() {
        // target is cleared before the fields are nulled, so a repeated call finds null and throws
        // IllegalStateException.
        NewLessonActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, any handler that still reads one of these fields gets null instead
        // of a view.
        target.back = null;
        target.head_portrait = null;
        target.nameTv = null;
        target.img = null;
        target.titleTv = null;
        target.levelTv = null;
        target.dateTv = null;
        target.timeTv = null;
        target.durationTv = null;
        target.creditTv = null;
        target.confirm = null;
        target.ll_tip = null;
        target.the_money = null;
        target.my_money = null;
        target.dk_zc = null;
        target.gdk_zc = null;
        target.gdk_xx = null;
        target.but_ckkcb = null;
        target.message_less = null;
        target.flaseVip = null;
        target.trueVip = null;
        target.gdk_context = null;
        target.ll_gdk = null;
        target.ll_past = null;
        target.ll_no_plan = null;
        target.tv_past = null;
        target.tv_no_plan = null;
        target.tv_xy = null;
    }
}
