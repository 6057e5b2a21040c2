/*
 * Shows one row per weekly schedule entry of a course, with the entry's weekday and start time.
 * The row layout is inflated once per created holder and its two text views are looked up there,
 * then refilled from the entry at each bound position. setItems has to run before the list is
 * shown, because getItemCount and binding read the stored list directly.
 */
package com.lorvitix.classoverparent.adapter;

import com.lorvitix.classoverparent.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvitix.classoverparent.bean.MyCourseBean;

import java.util.List;

public class MyCoureseFormatAdapter extends RecyclerView.Adapter<MyCoureseFormatAdapter.FormatViewHolder> {
    public Context context;

    public MyCoureseFormatAdapter(Context context) {
        this.context = context;
    }

    public List<MyCourseBean.DataListBean.SettingFormatArrListBean> items;

    public void setItems(List<MyCourseBean.DataListBean.SettingFormatArrListBean> list) {
        // The list is kept by reference, so later changes to it appear on the next bind; nothing
        // here asks the view to refresh.
        items = list;
    }

    @NonNull
    @Override
    public FormatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131492958, parent, false);
        return new FormatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FormatViewHolder holder, int position) {
        // Both texts come from the same entry, so a row always pairs a weekday with its own start
        // time.
        holder.weekdayText.setText(items.get(position).getWeekday());
        holder.startTimeText.setText(items.get(position).getStart_at());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class FormatViewHolder extends RecyclerView.ViewHolder {
        public TextView weekdayText;
        public TextView startTimeText;

        public FormatViewHolder(@NonNull View itemView) {
            super(itemView);
            // Lookups happen once per holder and are reused each time the row is recycled.
            weekdayText = itemView.findViewById(2131296561);
            startTimeText = itemView.findViewById(R.id.time);
        }
    }
}
