/*
 * Binds the record search screen's views to fields of RecordSearchActivity and sends clicks on
 * five views (start date, end date, back, address and reset) to the activity's single onClick
 * method. The constructor looks up each view by id in the given root. A missing id or a view of
 * the wrong type fails at once, with an error that names the field or method. Each clickable view
 * is also kept in a field of this binding, so that unbind can remove its listener later. unbind
 * clears the activity's fields and the listeners, and it works only once.
 */
package com.lorvitix.classoverparent.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvitix.classoverparent.R;

public class RecordSearchActivity_ViewBinding implements Unbinder {
    /**
     * The five clickable views are held here, not only on the activity, because back, address and
     * reset have no activity field and unbind still has to reach them to remove their listeners.
     */
    public View startDateView;
    public View endDateView;
    public View backView;
    public View addressView;
    public View resetView;
    /**
     * Set by the constructor and nulled by the first unbind. A null value is how a second unbind
     * is detected.
     */
    public RecordSearchActivity target;

    /**
     * Lookups run in the order written, so the first missing or mistyped id stops the constructor
     * before any click listener after it is attached.
     */
    public RecordSearchActivity_ViewBinding(final RecordSearchActivity recordSearchActivity, View view) {
        this.target = recordSearchActivity;
        recordSearchActivity.ll_calendar = Utils.findRequiredViewAsType(view, R.id.ll_calendar, "field 'll_calendar'", LinearLayout.class);
        recordSearchActivity.rb_paid_credit = Utils.findRequiredViewAsType(view, R.id.rb_paid_credit, "field 'rb_paid_credit'", RadioButton.class);
        recordSearchActivity.rb_reward_credit = Utils.findRequiredViewAsType(view, R.id.rb_reward_credit, "field 'rb_reward_credit'", RadioButton.class);
        // tv_start_date is both a field and a click target. It is found once as a plain View, then
        // cast for the field and stored for listener removal, so both uses share one lookup.
        View startDate = Utils.findRequiredView(view, R.id.tv_start_date, "field 'tv_start_date' and method 'onClick'");
        recordSearchActivity.tv_start_date = Utils.castView(startDate, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
        this.startDateView = startDate;
        startDate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor calls the same onClick, so the activity must
                // tell the sources apart by view id.
                recordSearchActivity.onClick(v);
            }
        });
        View endDate = Utils.findRequiredView(view, R.id.tv_end_date, "field 'tv_end_date' and method 'onClick'");
        recordSearchActivity.tv_end_date = Utils.castView(endDate, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
        this.endDateView = endDate;
        endDate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                recordSearchActivity.onClick(v);
            }
        });
        recordSearchActivity.radioGroup = Utils.findRequiredViewAsType(view, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        recordSearchActivity.radioGroup_credit = Utils.findRequiredViewAsType(view, R.id.radioGroup_credit, "field 'radioGroup_credit'", RadioGroup.class);
        recordSearchActivity.radioButton00 = Utils.findRequiredViewAsType(view, R.id.radioButton00, "field 'radioButton00'", RadioButton.class);
        recordSearchActivity.radioButton01 = Utils.findRequiredViewAsType(view, R.id.radioButton01, "field 'radioButton01'", RadioButton.class);
        recordSearchActivity.radioButton02 = Utils.findRequiredViewAsType(view, R.id.radioButton02, "field 'radioButton02'", RadioButton.class);
        recordSearchActivity.radioButton03 = Utils.findRequiredViewAsType(view, R.id.radioButton03, "field 'radioButton03'", RadioButton.class);
        recordSearchActivity.radioButton04 = Utils.findRequiredViewAsType(view, R.id.radioButton04, "field 'radioButton04'", RadioButton.class);
        // back, address and reset are bound only as click targets. The description string mentions
        // just the method, and no activity field is assigned.
        View back = Utils.findRequiredView(view, R.id.back, "method 'onClick'");
        this.backView = back;
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                recordSearchActivity.onClick(v);
            }
        });
        View address = Utils.findRequiredView(view, R.id.address, "method 'onClick'");
        this.addressView = address;
        address.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                recordSearchActivity.onClick(v);
            }
        });
        View reset = Utils.findRequiredView(view, R.id.tv_reset, "method 'onClick'");
        this.resetView = reset;
        reset.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                recordSearchActivity.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        RecordSearchActivity recordSearchActivity = this.target;
        if (recordSearchActivity != null) {
            this.target = null;
            // Clearing the activity fields lets the views be released. After this, any code in the
            // activity that touches these fields gets null.
            recordSearchActivity.ll_calendar = null;
            recordSearchActivity.rb_paid_credit = null;
            recordSearchActivity.rb_reward_credit = null;
            recordSearchActivity.tv_start_date = null;
            recordSearchActivity.tv_end_date = null;
            recordSearchActivity.radioGroup = null;
            recordSearchActivity.radioGroup_credit = null;
            recordSearchActivity.radioButton00 = null;
            recordSearchActivity.radioButton01 = null;
            recordSearchActivity.radioButton02 = null;
            recordSearchActivity.radioButton03 = null;
            recordSearchActivity.radioButton04 = null;
            // All five view fields were set by the constructor, and target is non-null only
            // between construction and the first unbind, so these dereferences run against the
            // stored views.
            this.startDateView.setOnClickListener(null);
            this.startDateView = null;
            this.endDateView.setOnClickListener(null);
            this.endDateView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.addressView.setOnClickListener(null);
            this.addressView = null;
            this.resetView.setOnClickListener(null);
            this.resetView = null;
            return;
        }
        // Reached on a repeat call, because the first unbind set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
