/*
 * Binds HomeActivity's tab bar and chat view from the inflated source view, and unbind clears them
 * again.
 */
package com.lorvitix.classoverparent.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.view.widget.MainNavigateTabBar;

public class HomeActivity_ViewBinding implements Unbinder {
    public HomeActivity target;

    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        this.target = target;

        // The required lookup throws if the id is missing or the view has another type, so a
        // layout mismatch fails at bind time.
        target.mNavigateTabBar = Utils.findRequiredViewAsType(
                source, R.id.mNavigateTabBar, "field 'mNavigateTabBar'", MainNavigateTabBar.class);
        target.chat = Utils.findRequiredViewAsType(source, R.id.chat, "field 'chat'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HomeActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNavigateTabBar = null;
        target.chat = null;
    }
}
