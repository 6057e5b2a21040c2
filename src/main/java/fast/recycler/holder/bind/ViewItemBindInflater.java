package fast.recycler.holder.bind;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.oldw.fast_recyclerview.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A LayoutInflater factory that collects the field and action bindings declared in layout XML attributes during inflation.
 */
public final class ViewItemBindInflater implements LayoutInflater.Factory2 {
    public final Object owner;
    public static final Companion companion = new Companion();
    /**
     * Shared across all instances and keyed by owner. An entry is replaced when a new inflater is
     * built for the same owner, and dropped once the owner is no longer used elsewhere.
     */
    public static final Map<Object, List<ViewItemBindFiledItem>> fieldBindsByOwner = new WeakHashMap<>();
    public static final Map<Object, List<ViewItemBindActionItem>> actionBindsByOwner = new WeakHashMap<>();
    public final LayoutInflater.Factory2 originalFactory;
    public final List<ViewItemBindActionItem> actionBinds;
    public final List<ViewItemBindFiledItem> fieldBinds;
    public final LayoutInflater inflater;
    public final LayoutInflater getInflater() {
        return this.inflater;
    }

    /**
     * Creates a cloned inflater that uses this factory, so that bindings are collected
     * from the inflated views.
     *
     * @param context The context used for obtaining the inflater and styled attributes.
     * @param owner   The owner whose bindings are also recorded in the shared maps; may be null.
     */
    public ViewItemBindInflater(Context context, Object owner) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.owner = owner;
        this.fieldBinds = new ArrayList<>();
        this.actionBinds = new ArrayList<>();

        LayoutInflater inflater = LayoutInflater.from(context);
        LayoutInflater.Factory2 factory2 = inflater.getFactory2();
        // May be null when the context's inflater has no Factory2 installed; view creation then
        // falls back to the inflater's default handling.
        this.originalFactory = factory2;

        // The clone carries this factory, so only layouts inflated through getInflater() are
        // parsed. The context's shared inflater is left as it was.
        LayoutInflater inflater2 = inflater.cloneInContext(inflater.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater2, "inflater.cloneInContext(inflater.context)");
        this.inflater = inflater2;
        this.inflater.setFactory2(this);

        // A new inflater for an existing owner drops that owner's earlier lists and starts empty
        // ones. With a null owner, bindings go only to this instance's lists.
        if (owner != null) {
            fieldBindsByOwner.remove(owner);
            actionBindsByOwner.remove(owner);
            fieldBindsByOwner.put(owner, new ArrayList<>());
            actionBindsByOwner.put(owner, new ArrayList<>());
        }
    }

    /**
     * Builds a `ViewItemBind` object holding the field and action bindings collected so far.
     */
    public final ViewItemBind buildViewItemBind() {
        // Hands out the live lists, not copies. Views inflated later through the same inflater
        // extend the returned ViewItemBind.
        return new ViewItemBind(this.fieldBinds, this.actionBinds);
    }

    /**
     * Parses the binding attributes from a given [AttributeSet].
     * This method is called during the inflation process for every created view.
     *
     * @param context The context used for obtaining styled attributes.
     * @param attrs The attribute set containing the binding attributes.
     */
    public final void parseAttributes(Context context, AttributeSet attrs) {
        // Only views with an android:id are recorded. With id 0, both parsers are skipped, since
        // field views are later found with findViewById.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewItemBindInject);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr…eable.ViewItemBindInject)");
        Integer num = Integer.valueOf(typedArray.getResourceId(R.styleable.ViewItemBindInject_android_id, 0));
        Integer num2 = !(num.intValue() != 0) ? null : num;
        if (num2 != null) {
            int resId = num2.intValue();
            parseFields(typedArray, resId);
            parseActions(typedArray, resId);
        }
        // The TypedArray is returned to the pool and must not be read after this point.
        typedArray.recycle();
    }

    /**
     * Parses and retrieves action bindings from an [TypedArray]
     * by parsing the `bindAction` attribute and creating [ViewItemBindActionItem] instances.
     *
     * @param typedArray The array containing the data to be parsed.
     * @param id         The ID of the view that this action is associated with.
     */
    public final void parseActions(TypedArray typedArray, int id) {
        List<String> filedList;
        String string = typedArray.getString(R.styleable.ViewItemBindInject_bindAction);
        if (string != null) {
            // Example: "click={onTap}, longClick" gives ("click", "onTap") and ("longClick",
            // null).
            List<String> fieldList = StringsKt.split(string, new String[]{","}, false, 0);
            if (!fieldList.isEmpty()) {
                filedList = fieldList;
            } else {
                filedList = null;
            }
            if (filedList != null) {
                for (String value : filedList) {
                    List<String> items = StringsKt.split(value, new String[]{"="}, false, 0);
                    if (!items.isEmpty() && (!(items.get(0).length() == 0))) {
                        // A data field is taken only when the entry splits into exactly two parts
                        // on "=". The brace content is then extracted, so "a=b=c" or "a=b" give
                        // null.
                        ViewItemBindActionItem item = new ViewItemBindActionItem(id, StringsKt.trim(items.get(0)).toString(), items.size() == 2 ? BindExpressionKt.extractBraceContent(StringsKt.trim(items.get(1)).toString()) : null);
                        this.actionBinds.add(item);
                        Object obj = this.owner;
                        if (obj != null) {
                            // Mirrored only when the constructor registered a list for this owner.
                            List<ViewItemBindActionItem> list = actionBindsByOwner.get(obj);
                            if (list != null) {
                                list.add(item);
                            }
                        }

                    } else {
                        // A bad entry is logged and skipped, and the remaining entries are still
                        // parsed. For example, "={x}" or the empty piece after a trailing comma
                        // are skipped.
                        Log.d("FastRecyclerView", "Parse error from: " + value + ", ignore.");
                    }
                }
            }
        }
    }

    /**
     * Parses and extracts field binds from an [TypedArray] based on the provided id.
     *
     * @param typedArray The array containing the data to be parsed.
     * @param id         The ID of the view that this field bind is associated with.
     */
    public final void parseFields(TypedArray typedArray, int id) {
        List<String> filedList;
        String value = typedArray.getString(R.styleable.ViewItemBindInject_bindFiled);
        if (value != null) {
            // Example: "text={name},textColor={color}" gives ("text", "name") and ("textColor",
            // "color").
            List<String> fields = StringsKt.split(value, new String[]{","}, false, 0);
            if (!fields.isEmpty()) {
                filedList = fields;
            } else {
                filedList = null;
            }
            if (filedList != null) {
                for (String field : filedList) {
                    List<String> items = StringsKt.split(field, new String[]{"="}, false, 0);
                    if (!items.isEmpty() && (!(items.get(0).length() == 0))) {
                        // Mask 8 leaves view null, so BindingViewHolder.bind looks it up on first
                        // use.
                        ViewItemBindFiledItem item = new ViewItemBindFiledItem(id, StringsKt.trim(items.get(0)).toString(), items.size() == 2 ? BindExpressionKt.extractBraceContent(StringsKt.trim(items.get(1)).toString()) : null, null, 8);
                        this.fieldBinds.add(item);
                        Object obj = this.owner;
                        if (obj != null) {
                            List<ViewItemBindFiledItem> list = fieldBindsByOwner.get(obj);
                            if (list != null) {
                                list.add(item);
                            }
                        }
                    } else {
                        Log.d("FastRecyclerView", "Parse error from: " + field + ", ignore.");
                    }
                }
            }
        }
    }

    /**
     * LayoutInflater calls this four-argument form when a Factory2 is set. Attributes are parsed
     * before delegating the actual view creation.
     */
    @Override
    public View onCreateView(View view, String s, Context context, AttributeSet attributeSet) {
        Intrinsics.checkNotNullParameter(s, "p1");
        Intrinsics.checkNotNullParameter(context, "p2");
        Intrinsics.checkNotNullParameter(attributeSet, "p3");
        parseAttributes(context, attributeSet);
        if (this.originalFactory == null) {
            return null;
        }
        return this.originalFactory.onCreateView(view, s, context, attributeSet);
    }

    /**
     * This form only delegates, so bindings are collected only through the four-argument form.
     */
    @Override // android.view.LayoutInflater.Factory
    public View onCreateView(String s, Context context, AttributeSet attributeSet) {
        Intrinsics.checkNotNullParameter(s, "p0");
        Intrinsics.checkNotNullParameter(context, "p1");
        Intrinsics.checkNotNullParameter(attributeSet, "p2");
        if (this.originalFactory == null) {
            return null;
        }
        return this.originalFactory.onCreateView(s, context, attributeSet);
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
