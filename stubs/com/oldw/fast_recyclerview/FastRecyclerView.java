/*
 * Stand-in for the unidentified FastRecyclerView library (com.oldw.fast_recyclerview), whose
 * holder and binding code is in the tree as fast.recycler.holder: a vertical RecyclerView that
 * shows each data item in the row layout given by setViewHolder. Rows are inflated through
 * ViewItemBindInflater, so their bindFiled attributes bind item fields to the row's views
 * (through the behavior listener) and a click on a view with a bindAction reports that action to
 * the action listener. Only the members this app calls.
 */
package com.oldw.fast_recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import fast.recycler.holder.BindingViewHolder;
import fast.recycler.holder.behavior.BehaviorConfig;
import fast.recycler.holder.bind.ViewItemBindActionItem;
import fast.recycler.holder.bind.ViewItemBindInflater;
import fast.recycler.holder.util.reflect.ReflectKt;

public class FastRecyclerView extends RecyclerView {
    private final Adapter adapter = new Adapter();

    public FastRecyclerView(Context context) {
        this(context, null);
    }

    public FastRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    public void setViewHolder(int layoutId) {
        adapter.layoutId = layoutId;
        adapter.notifyDataSetChanged();
    }

    public void setBehavior(BehaviorConfig.BehaviorListener listener) {
        adapter.behaviorListener = listener;
    }

    public void setActionListener(ActionListener listener) {
        adapter.actionListener = listener;
    }

    /** The list is kept, not copied: later changes to it show after a notify. */
    public void setData(List<?> data) {
        adapter.data = data;
        adapter.notifyDataSetChanged();
    }

    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    public interface ActionListener {
        void onAction(View view, String action, Object data, int position);
    }

    public static class Adapter extends RecyclerView.Adapter<BindingViewHolder> {
        int layoutId;
        List<?> data = new ArrayList<>();
        BehaviorConfig.BehaviorListener behaviorListener;
        ActionListener actionListener;

        @Override
        public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewItemBindInflater inflater = new ViewItemBindInflater(parent.getContext(), null);
            View itemView = inflater.getInflater().inflate(layoutId, parent, false);
            final BindingViewHolder holder = new RowViewHolder(itemView);
            holder.setAdapter(this);
            holder.setBinding(inflater.buildViewItemBind());
            for (final ViewItemBindActionItem action : holder.getBinding().getActionBinds()) {
                itemView.findViewById(action.getViewId()).setOnClickListener(v -> {
                    int position = holder.getAdapterPosition();
                    if (actionListener != null && position != NO_POSITION) {
                        Object item = data.get(position);
                        actionListener.onAction(v, action.getAction(),
                                action.getDataField() != null ? ReflectKt.getFieldValue(item, action.getDataField()) : item, position);
                    }
                });
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(BindingViewHolder holder, int position) {
            holder.setListener(behaviorListener);
            holder.bind(data.get(position), position, null);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    /** A row whose views are filled by its declared field binds alone. */
    static final class RowViewHolder extends BindingViewHolder {
        RowViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
        }

        @Override
        public void bindData(Object data, int position, Object payload) {
        }
    }
}
