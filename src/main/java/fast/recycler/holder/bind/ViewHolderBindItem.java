package fast.recycler.holder.bind;

import fast.recycler.holder.BindingViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class representing an item in the view holder bind.
 *
 * @property type The type of the item.
 * @property value The value of the item. Default is null.
 * @property layoutId The layout ID of the item. Default is null.
 * @property holder The view holder class associated with the item.
 */
public final class ViewHolderBindItem {
    /**
     * Used as the view type. The builder sets it to the item's insertion position: 0, 1, 2 and so
     * on.
     */
    public final int type;
    public final String value;
    /**
     * Items from addField carry value and layoutId with a null holder. Items from addViewHolder
     * carry only holder.
     */
    public final Integer layoutId;
    public final Class<? extends BindingViewHolder> holder;

    public ViewHolderBindItem(int type, String value, Integer layoutId, Class<? extends BindingViewHolder> holder) {
        this.type = type;
        this.value = value;
        this.layoutId = layoutId;
        this.holder = holder;
    }

    /**
     * Each set bit in mask replaces one argument with null: 2 for value, 4 for layoutId, 8 for
     * holder. For example, mask 6 keeps type and holder, and mask 8 keeps type, value and
     * layoutId.
     */
    public ViewHolderBindItem(int type, String value, Integer layoutId, Class holder, int mask) {
        this(type, (mask & 2) != 0 ? null : value, (mask & 4) != 0 ? null : layoutId, (mask & 8) != 0 ? null : holder);
    }

    public final Class<? extends BindingViewHolder> getHolder() {
        return this.holder;
    }

    public final Integer getLayoutId() {
        return this.layoutId;
    }

    public final int getType() {
        return this.type;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewHolderBindItem)) {
            return false;
        }
        ViewHolderBindItem viewHolderBindItem = (ViewHolderBindItem) other;
        if (this.type != viewHolderBindItem.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, viewHolderBindItem.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.layoutId, viewHolderBindItem.layoutId)) {
            return false;
        }
        return Intrinsics.areEqual(this.holder, viewHolderBindItem.holder);
    }

    /**
     * Null members contribute 0, matching equals, which treats two nulls as equal.
     */
    public int hashCode() {
        int result = this.type;
        int result2 = (result * 31) + (this.value == null ? 0 : this.value.hashCode());
        return (((result2 * 31) + (this.layoutId != null ? this.layoutId.hashCode() : 0)) * 31) + (this.holder != null ? this.holder.hashCode() : 0);
    }

    public String toString() {
        return "ViewHolderBindItem(type=" + this.type + ", value=" + this.value + ", layoutId=" + this.layoutId + ", holder=" + this.holder + ')';
    }
}
