/*
 * Collects view-type entries for a ViewHolderBind. addViewHolder registers a holder class under
 * every target string in its BindTargets annotation, and addField registers a layout id under one
 * field value. setFieldName must be called before build.
 */
package fast.recycler.holder.bind;

import fast.recycler.holder.BindingViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ViewHolderBindBuilder {
    public final Map<String, ViewHolderBindItem> fieldsByName = new LinkedHashMap();
    public final Map<Integer, ViewHolderBindItem> fieldsByIndex = new LinkedHashMap();
    public String fieldName;

    public final ViewHolderBindBuilder addViewHolder(Class<? extends BindingViewHolder> viewHolder) throws Exception {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        if (!viewHolder.isAnnotationPresent(BindTargets.class)) {
            throw new Exception(viewHolder.getSimpleName() + " is not annotated with " + BindTargets.class.getSimpleName());
        }

        int id = 0;
        for (String target : viewHolder.getAnnotation(BindTargets.class).targets()) {
            // The type id is the current map size, so ids run 0, 1, 2 in the order keys are added.
            // A repeated key replaces its name entry without growing the map, so the next new key
            // gets the same id.
            id = this.fieldsByName.size();
            // Mask 6 nulls value and layoutId, keeping only the holder class.
            ViewHolderBindItem item = new ViewHolderBindItem(id, null, null, viewHolder, 6);
            this.fieldsByName.put(target, item);
            this.fieldsByIndex.put(id, item);
        }
        return this;
    }

    public final ViewHolderBindBuilder addField(String filedValue, int layoutId) {
        Intrinsics.checkNotNullParameter(filedValue, "filedValue");
        int id = this.fieldsByName.size();
        // Mask 8 nulls the holder, so this item carries only the field value and layout id.
        ViewHolderBindItem item = new ViewHolderBindItem(id, filedValue, Integer.valueOf(layoutId), null, 8);
        this.fieldsByName.put(filedValue, item);
        this.fieldsByIndex.put(id, item);
        return this;
    }

    public final ViewHolderBind build() {
        String str = this.fieldName;
        if (str == null) {
            // Throws UninitializedPropertyAccessException when setFieldName was never called.
            Intrinsics.throwUninitializedPropertyAccessException("filedName");
            str = null;
        }
        return new ViewHolderBind(str, this.fieldsByName, this.fieldsByIndex);
    }

    public final ViewHolderBindBuilder setFieldName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.fieldName = name;
        return this;
    }
}
