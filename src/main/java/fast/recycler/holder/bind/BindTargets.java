package fast.recycler.holder.bind;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention is required because ViewHolderBindBuilder reads targets through reflection. A
 * holder without this annotation makes addViewHolder throw.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.TYPE_USE})
public @interface BindTargets {
    /**
     * The field values that this holder is used for.
     */
    String[] targets();
}
