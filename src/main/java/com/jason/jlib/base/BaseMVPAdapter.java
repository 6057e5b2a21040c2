/*
 * RecyclerView adapter base that holds a context, an item list and optional click and long-click
 * listeners. onCreateViewHolder goes through createHolder, which records the parent and returns
 * null, so subclasses override it to supply holders. Binding only wires the click listeners, which
 * look up the item at click time. The item count is 0 while the list is null.
 */
package com.jason.jlib.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mvp.library.base.listener.OnItemClickListener;
import com.mvp.library.base.listener.OnItemLongClickListener;

import java.util.List;

public class BaseMVPAdapter<T> extends RecyclerView.Adapter {

public Context context;
public List<T> items;
public OnItemClickListener itemClickListener;
public OnItemLongClickListener itemLongClickListener;
public ViewGroup parent;
public boolean enabled;

public BaseMVPAdapter(Context context) {
this.context = null;
this.items = null;
this.enabled = true;
this.context = context;
}

/**
 * Stores the parent for subclasses; the base version creates no holder.
 */
public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
this.parent = parent;
return null;
}

@Override
public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
try {
// Any exception while wiring listeners is printed and swallowed instead of escaping the bind.
bindClickListeners(holder, position);
} catch (Exception e) {
e.printStackTrace();
}
}

@Override
public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
return createHolder(parent, viewType);
}
@Override
public int getItemCount() {
return items != null ? items.size() : 0;
}

public void bindClickListeners(final RecyclerView.ViewHolder holder, final int position) {
holder.itemView.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
if (itemClickListener != null) {
// Looks up the item by the holder's current adapter position.
int pos = holder.getAdapterPosition();
if (pos == RecyclerView.NO_POSITION) {
return;
}
// items is non-null here because holders only exist while getItemCount is above 0.
itemClickListener.onItemClick(v, items.get(pos), pos);
}
}
});
holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
@Override
public boolean onLongClick(View v) {
if (itemLongClickListener != null) {
int pos = holder.getAdapterPosition();
if (pos == RecyclerView.NO_POSITION) {
return false;
}
itemLongClickListener.onItemLongClick(v, items.get(pos), pos);
// Returning true consumes the long press, so no normal click follows it.
return true;
}
// Without a long-click listener the long press is left unconsumed.
return false;
}
});
}

public void setOnItemClickListener(OnItemClickListener clickListener) {
this.itemClickListener = clickListener;
}

public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
this.itemLongClickListener = longClickListener;
}
}
