/*
 * Pairs the field bindings and action bindings parsed from one inflated layout; BindingViewHolder
 * reads only the field list when binding data.
 */
package fast.recycler.holder.bind;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ViewItemBind {
    /**
     * The list is stored as given rather than copied, so items the inflater adds to it after
     * buildViewItemBind still appear here.
     */
    public final List<ViewItemBindFiledItem> fieldBinds;
    public final List<ViewItemBindActionItem> actionBinds;

    public ViewItemBind(List<ViewItemBindFiledItem> viewItemBindFiledList, List<ViewItemBindActionItem> viewItemBindActionList) {
        Intrinsics.checkNotNullParameter(viewItemBindFiledList, "viewItemBindFiledList");
        Intrinsics.checkNotNullParameter(viewItemBindActionList, "viewItemBindActionList");
        this.fieldBinds = viewItemBindFiledList;
        this.actionBinds = viewItemBindActionList;
    }

    public final List<ViewItemBindActionItem> getActionBinds() {
        return this.actionBinds;
    }

    public final List<ViewItemBindFiledItem> getFieldBinds() {
        return this.fieldBinds;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewItemBind)) {
            return false;
        }
        ViewItemBind viewItemBind = (ViewItemBind) other;
        if (!Intrinsics.areEqual(this.fieldBinds, viewItemBind.fieldBinds)) {
            return false;
        }
        return Intrinsics.areEqual(this.actionBinds, viewItemBind.actionBinds);
    }

    public int hashCode() {
        // Combines both lists in the order equals compares them. Because field items include their
        // cached view, this hash changes once views are resolved.
        return (this.fieldBinds.hashCode() * 31) + this.actionBinds.hashCode();
    }

    public String toString() {
        return "ViewItemBind(viewItemBindFiledList=" + this.fieldBinds + ", viewItemBindActionList=" + this.actionBinds + ')';
    }
}
