/*
 * Shows public-course schedule entries, one item_setting row per SettingFormatArrListBean, with
 * the weekday and its start_at value in the time column. setSettings only stores the list without
 * notifying, and getItemCount reads it directly, so the list must be set before the adapter is
 * attached or followed by a notify call.
 */
package com.lorvitix.classoverparent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.bean.CoursePublicBean;

import java.util.List;

public class CouresePublicFormatAdapter extends RecyclerView.Adapter<CouresePublicFormatAdapter.SettingViewHolder> {

    public List<CoursePublicBean.DataListBean.SettingFormatArrListBean> settings;
    public Context context;

    /**
     * Stores the given list without calling notifyDataSetChanged.
     */
    public void setSettings(List<CoursePublicBean.DataListBean.SettingFormatArrListBean> settings) {
        this.settings = settings;
    }

    public CouresePublicFormatAdapter(Context mContext) {
        this.context = mContext;
    }

    @NonNull
    @Override
    public CouresePublicFormatAdapter.SettingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_setting, parent, false);
        return new CouresePublicFormatAdapter.SettingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CouresePublicFormatAdapter.SettingViewHolder holder, final int position) {

        holder.weekdayView.setText(settings.get(position).getWeekday());
        // The time column shows start_at only; no end time is bound in this row.
        holder.timeView.setText(settings.get(position).getStart_at());
    }

    @Override
    public int getItemCount() {
        // A null settings list throws here, so setSettings has to run before the RecyclerView asks
        // for the count.
        return settings.size();
    }

    public class SettingViewHolder extends RecyclerView.ViewHolder {
        public TextView weekdayView;
        public TextView timeView;

        public SettingViewHolder(View itemView) {
            super(itemView);
            weekdayView = itemView.findViewById(R.id.weekday);
            timeView = itemView.findViewById(R.id.time);
        }

    }
}
