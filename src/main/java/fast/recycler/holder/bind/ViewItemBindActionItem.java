/*
 * Holds one action binding parsed from a layout's bindAction attribute: the view id, the action
 * name and the optional data field it refers to. Instances are compared and hashed by value.
 */
package fast.recycler.holder.bind;

import kotlin.jvm.internal.Intrinsics;

public final class ViewItemBindActionItem {
    public final String action;
    /**
     * For "click = {id}" the action is "click" and this is "id". It is null when the entry has no
     * "=", has more than one, or has no braces after it.
     */
    public final String dataField;
    public final int viewId;

    public ViewItemBindActionItem(int viewId, String action, String dataField) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.viewId = viewId;
        this.action = action;
        this.dataField = dataField;
    }

    public final String getAction() {
        return this.action;
    }

    public final String getDataField() {
        return this.dataField;
    }

    public final int getViewId() {
        return this.viewId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewItemBindActionItem)) {
            return false;
        }
        ViewItemBindActionItem viewItemBindActionItem = (ViewItemBindActionItem) other;
        if (this.viewId != viewItemBindActionItem.viewId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, viewItemBindActionItem.action)) {
            return false;
        }
        return Intrinsics.areEqual(this.dataField, viewItemBindActionItem.dataField);
    }

    public int hashCode() {
        int result = this.viewId;
        int result2 = ((result * 31) + this.action.hashCode()) * 31;
        // A null dataField contributes 0 to the hash.
        return result2 + (this.dataField == null ? 0 : this.dataField.hashCode());
    }

    public String toString() {
        return "ViewItemBindActionItem(viewId=" + this.viewId + ", action=" + this.action + ", dataFiled=" + this.dataField + ')';
    }
}
