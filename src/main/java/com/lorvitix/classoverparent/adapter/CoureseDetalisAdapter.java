/*
 * Shows a course's schedule, one item_setting row per SettingBean with its weekday and time text.
 * setSettings only stores the list without notifying, and getItemCount reads it directly, so the
 * list must be set before the adapter is attached or followed by a notify call.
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
import com.lorvitix.classoverparent.bean.ViewCourseBean;

import java.util.List;

public class CoureseDetalisAdapter extends RecyclerView.Adapter<CoureseDetalisAdapter.SettingViewHolder> {

    public List<ViewCourseBean.DataBean.SettingBean> settings;
    public Context context;

    /**
     * Stores the given list without calling notifyDataSetChanged.
     */
    public void setSettings(List<ViewCourseBean.DataBean.SettingBean> settings) {
        this.settings = settings;
    }

    public CoureseDetalisAdapter(Context mContext) {
        this.context = mContext;
    }

    @NonNull
    @Override
    public CoureseDetalisAdapter.SettingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_setting, parent, false);
        return new CoureseDetalisAdapter.SettingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CoureseDetalisAdapter.SettingViewHolder holder, final int position) {

        // The weekday and time come straight from the bean for this position, with no formatting
        // here.
        holder.weekdayView.setText(settings.get(position).getWeekday());
        holder.timeView.setText(settings.get(position).getTime());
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
