/*
 * Shows a list of weekday and start-time pairs in a RecyclerView, one item_review row per entry.
 * The caller supplies the list through setItems. Each holder looks up its two text views once, so
 * binding only copies the weekday and start_at values of the entry at that position into them.
 */
package com.lorvitix.classoverparent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.bean.CoursePublicBean;

import java.util.List;

public class ReViewAdapter extends RecyclerView.Adapter<ReViewAdapter.ItemViewHolder> {

    public Context context;
    /**
     * Set only by setItems. getItemCount calls size() on it with no null check, so it must be set
     * before the RecyclerView first asks for a count.
     */
    public List<CoursePublicBean.DataListBean.SettingFormatArrListBean> items;

    public ReViewAdapter(Context context) {
        this.context=context;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Both texts come from the same entry and are shown exactly as received, with no
        // formatting.
        holder.weekdayView.setText(items.get(position).getWeekday());
        holder.timeView.setText(items.get(position).getStart_at());
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_review, parent, false);
        return new ItemViewHolder(view);
    }

    public void setItems(List<CoursePublicBean.DataListBean.SettingFormatArrListBean> items){
        this.items=items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{

        public TextView weekdayView;
        public TextView timeView;

        public ItemViewHolder(View itemView) {
            super(itemView);
           weekdayView=itemView.findViewById(R.id.weekday) ;
           timeView=itemView.findViewById(R.id.time);

        }
    }
}
