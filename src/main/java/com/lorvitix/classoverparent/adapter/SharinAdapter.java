/*
 * Lists share-in records in a RecyclerView, one item_share_in row per record. Each row shows when
 * the record was allowed, its title and a lesson count prefixed with a plus sign. setItems
 * provides the list, and it must be set before the first count request because getItemCount reads
 * its size directly.
 */
package com.lorvitix.classoverparent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.bean.SharinBean;

import java.util.List;

public class SharinAdapter extends RecyclerView.Adapter<SharinAdapter.SharinViewHolder> {

    public List<SharinBean.DataListBean> items;
    public Context context;

    public SharinAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(SharinViewHolder holder, int position) {
        holder.allowedAtView.setText(items.get(position).getAllowed_at());
        holder.titleView.setText(items.get(position).getTitle());
        // A lessons value of 3 shows as "+3".
        holder.lessonsView.setText("+"+items.get(position).getLessons());
    }

    @Override
    public SharinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_share_in,parent,false);
        return new SharinViewHolder(view);
    }

    public void setItems(List<SharinBean.DataListBean> items){
        this.items=items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class SharinViewHolder extends RecyclerView.ViewHolder{
        public TextView allowedAtView;
        public TextView titleView;
        public TextView lessonsView;

        /**
         * The three fields bind to views with ids created_at, status and quantity, so
         * item_share_in must define all three ids.
         */
        public SharinViewHolder(View itemView) {
            super(itemView);
            allowedAtView = itemView.findViewById(R.id.created_at);
            titleView = itemView.findViewById(R.id.status);
            lessonsView = itemView.findViewById(R.id.quantity);
        }
    }
}
