/*
 * Holds the result of ViewHolderBindBuilder.build: the data field name plus two maps that index
 * the same ViewHolderBindItem objects by field value and by numeric type. Equality and hashing
 * compare all three members. The maps are the builder's own instances, so builder calls made after
 * build still show through here.
 */
package fast.recycler.holder.bind;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * Data class representing the relationship between field name and its values.
 *
 * @property filedName Name of the field.
 * @property valuesForFiled Map of field values to their bind items.
 * @property valuesForType Map of view types to their bind items.
 */
public final class ViewHolderBind {
    public final String fieldName;
    /**
     * Keys are field values declared by a BindTargets annotation or by addField, and each maps to
     * the item registered for it.
     */
    public final Map<String, ViewHolderBindItem> valuesByField;
    /**
     * Keys are item types, the insertion index assigned by the builder, so for targets "a" and "b"
     * the keys are 0 and 1.
     */
    public final Map<Integer, ViewHolderBindItem> valuesByType;

    public ViewHolderBind(String filedName, Map<String, ViewHolderBindItem> valuesForFiled, Map<Integer, ViewHolderBindItem> valuesForType) {
        Intrinsics.checkNotNullParameter(filedName, "filedName");
        Intrinsics.checkNotNullParameter(valuesForFiled, "valuesForFiled");
        Intrinsics.checkNotNullParameter(valuesForType, "valuesForType");
        this.fieldName = filedName;
        this.valuesByField = valuesForFiled;
        this.valuesByType = valuesForType;
    }

    public final String getFieldName() {
        return this.fieldName;
    }

    public final Map<String, ViewHolderBindItem> getValuesByField() {
        return this.valuesByField;
    }

    public final Map<Integer, ViewHolderBindItem> getValuesByType() {
        return this.valuesByType;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewHolderBind)) {
            return false;
        }
        ViewHolderBind viewHolderBind = (ViewHolderBind) other;
        if (!Intrinsics.areEqual(this.fieldName, viewHolderBind.fieldName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.valuesByField, viewHolderBind.valuesByField)) {
            return false;
        }
        return Intrinsics.areEqual(this.valuesByType, viewHolderBind.valuesByType);
    }

    public int hashCode() {
        // Uses the 31-multiplier combination in the same member order that equals compares, so
        // equal objects hash equally.
        int result = this.fieldName.hashCode();
        return (((result * 31) + this.valuesByField.hashCode()) * 31) + this.valuesByType.hashCode();
    }

    public String toString() {
        return "ViewHolderBind(filedName=" + this.fieldName + ", valuesForFiled=" + this.valuesByField + ", valuesForType=" + this.valuesByType + ')';
    }
}
