/*
 * Holds one field binding parsed from a layout's bindFiled attribute: the view id, the behavior
 * name passed to applyBehavior, and the data field to read. It also keeps a view reference that
 * BindingViewHolder fills in on the first bind that finds it missing.
 */
package fast.recycler.holder.bind;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewItemBindFiledItem {
    public final String behavior;
    public final String dataField;
    public final int viewId;
    /**
     * Starts null when the item is built through the mask constructor with bit 8 set, as the
     * inflater does, and is set once findViewById resolves it.
     */
    public View view;

    public ViewItemBindFiledItem(int viewId, String behavior, String dataField, View view) {
        Intrinsics.checkNotNullParameter(behavior, "behavior");
        this.viewId = viewId;
        this.behavior = behavior;
        this.dataField = dataField;
        this.view = view;
    }

    public ViewItemBindFiledItem(int viewId, String behavior, String dataField, View view, int mask) {
        // Bit 8 of mask discards the view argument; other bits have no effect here.
        this(viewId, behavior, dataField, (mask & 8) != 0 ? null : view);
    }

    public final String getBehavior() {
        return this.behavior;
    }

    public final String getDataField() {
        return this.dataField;
    }

    public final View getView() {
        return this.view;
    }

    public final int getViewId() {
        return this.viewId;
    }

    public final void setView(View value) {
        this.view = value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewItemBindFiledItem)) {
            return false;
        }
        ViewItemBindFiledItem viewItemBindFiledItem = (ViewItemBindFiledItem) other;
        if (this.viewId != viewItemBindFiledItem.viewId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.behavior, viewItemBindFiledItem.behavior)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dataField, viewItemBindFiledItem.dataField)) {
            return false;
        }
        // The view takes part in equality and hashing, so an item's equality and hash change once
        // bind caches its view.
        return Intrinsics.areEqual(this.view, viewItemBindFiledItem.view);
    }

    public int hashCode() {
        int result = this.viewId;
        int result2 = ((result * 31) + this.behavior.hashCode()) * 31;
        int result3 = result2 + (this.dataField == null ? 0 : this.dataField.hashCode());
        return (result3 * 31) + (this.view != null ? this.view.hashCode() : 0);
    }

    public String toString() {
        return "ViewItemBindFiledItem(viewId=" + this.viewId + ", behavior=" + this.behavior + ", dataFiled=" + this.dataField + ", view=" + this.view + ')';
    }
}
