/*
 * Abstract RecyclerView holder that applies layout-declared field bindings before handing control
 * to the subclass. The holder is configured through setAdapter, setBinding and setListener. bind
 * then walks the binding's field items, resolves each item's view, and reads the named field from
 * the data object by reflection. It applies the item's behavior unless the holder listener
 * consumes it, and finally calls bindData.
 */
package fast.recycler.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oldw.fast_recyclerview.FastRecyclerView;

import fast.recycler.holder.behavior.BehaviorBinderKt;
import fast.recycler.holder.behavior.BehaviorConfig;
import fast.recycler.holder.bind.ViewItemBind;
import fast.recycler.holder.bind.ViewItemBindFiledItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewHolder 基类。
 *
 * 子类通过实现 [bindData] 完成数据绑定；
 * 布局中声明的字段绑定会在调用 [bindData] 前自动应用。
 */
public abstract class BindingViewHolder extends RecyclerView.ViewHolder {
    public FastRecyclerView.Adapter adapter;
    public ViewItemBind binding;
    public BehaviorConfig.BehaviorListener listener;

    /**
     * initView is called from this constructor, before any subclass constructor body or field
     * initializer has run, so overrides cannot rely on subclass fields yet.
     */
    public BindingViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNull(itemView);
        initView(itemView);
    }

    public final void setAdapter(FastRecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public final ViewItemBind getBinding() {
        return binding;
    }

    public final void setBinding(ViewItemBind binding) {
        this.binding = binding;
    }

    public final void setListener(BehaviorConfig.BehaviorListener listener) {
        this.listener = listener;
    }

    public final void bind(Object data, int position, Object payload) {
        Intrinsics.checkNotNullParameter(data, "data");
        ViewItemBind binds = this.binding;
        if (binds != null) {
            Iterable<ViewItemBindFiledItem> filedList = binds.getFieldBinds();
            if (filedList != null) {
                for (ViewItemBindFiledItem it : filedList) {
                    // The view is looked up only while the item has none, and it is then cached on
                    // the bind item, so later binds skip findViewById.
                    if (it.getView() == null) {
                        it.setView(itemView.findViewById(it.getViewId()));
                    }
                    Object fieldData = fast.recycler.holder.util.reflect.ReflectKt.getFieldValue(data, it.getDataField());
                    // A null field value skips the item, leaving whatever the view showed before.
                    if (fieldData != null) {
                        View view = it.getView();
                        if (view != null) {
                            // The holder listener gets the first chance, and returning true skips
                            // applyBehavior, which itself asks the global BehaviorConfig listener
                            // before the built-in behaviors.
                            boolean isConsumed = listener != null && listener.onBehavior(view, it.getBehavior(), fieldData);
                            if (!isConsumed) {
                                View view2 = it.getView();
                                if (view2 != null) {
                                    BehaviorBinderKt.applyBehavior(view2, it.getBehavior(), fieldData);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Runs even when no binding is set or every item was skipped.
        bindData(data, position, payload);
    }
    public abstract void initView(View itemView);
    public abstract void bindData(Object data, int position, Object payload);
}
