/*
 * Copies views from a fragment's inflated layout into eleven fields of a NullFragment, and later
 * clears those fields. The constructor has to run against the root view before any of those fields
 * are read. unbind drops every reference the constructor set and can succeed only once per binding
 * object.
 */
package com.lorvitix.classoverparent.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.view.FontView;

public class NullFragment_ViewBinding implements Unbinder {
    public NullFragment target;

    /**
     * Each call finds the id inside source and casts the view to the given class. The quoted
     * string names the field in the error ButterKnife raises if the id is absent or has another
     * type, so a layout without one of these ids fails here instead of leaving a null field.
     */
    public NullFragment_ViewBinding(NullFragment target, View source) {
        this.target = target;

        target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.cl_container, "field \'constraintLayout\'", ConstraintLayout.class);
        target.credit_title = Utils.findRequiredViewAsType(source, R.id.credit_title, "field \'credit_title\'", TextView.class);
        target.head_portrait = Utils.findRequiredViewAsType(source, R.id.head_portrait, "field \'head_portrait\'", ImageView.class);
        target.student_name = Utils.findRequiredViewAsType(source, R.id.student_name, "field \'student_name\'", TextView.class);
        target.is_pass_ui = Utils.findRequiredViewAsType(source, R.id.is_pass_ui, "field \'is_pass_ui\'", LinearLayout.class);
        target.tv_pass_lv = Utils.findRequiredViewAsType(source, R.id.tv_pass_lv, "field \'tv_pass_lv\'", FontView.class);
        target.bunChat = Utils.findRequiredViewAsType(source, R.id.bunChat, "field \'bunChat\'", LinearLayout.class);
        target.notification = Utils.findRequiredViewAsType(source, R.id.notification, "field \'notification\'", ImageView.class);
        target.vip_false = Utils.findRequiredViewAsType(source, R.id.vip_false, "field \'vip_false\'", LinearLayout.class);
        target.my_money_top = Utils.findRequiredViewAsType(source, R.id.my_money_top, "field \'my_money_top\'", TextView.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field \'rv_list\'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        NullFragment target = this.target;
        // target also serves as the bound flag. It is set to null before the fields are cleared,
        // so a second unbind call finds null and throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.constraintLayout = null;
        target.credit_title = null;
        target.head_portrait = null;
        target.student_name = null;
        target.is_pass_ui = null;
        target.tv_pass_lv = null;
        target.bunChat = null;
        target.notification = null;
        target.vip_false = null;
        target.my_money_top = null;
        target.rv_list = null;

    }
}
