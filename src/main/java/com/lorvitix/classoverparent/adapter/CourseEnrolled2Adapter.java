/*
 * Shows a list of enrolled lessons, one row per DataBean. Each row gets the lesson topic twice,
 * the lesson number, day, week, a start–end time range and a badge that appears only when the
 * status is "2". Rows live in dataList, which callers grow with addData or swap wholesale with
 * replaceData. Both paths end in one notifyDataSetChanged, so the RecyclerView rebinds every
 * visible row.
 */
package com.lorvitix.classoverparent.adapter;

import com.lorvitix.classoverparent.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvitix.classoverparent.bean.CourseEnrolled2Bean;

import java.util.ArrayList;
import java.util.List;

public class CourseEnrolled2Adapter extends RecyclerView.Adapter<CourseEnrolled2Adapter.CourseEnrolled2ViewHolder> {

    public Context context;
    /**
     * Starts as an empty list, so getItemCount returns 0 before any data arrives. addData copies
     * the caller's elements into this list rather than keeping the caller's list object.
     */
    public List<CourseEnrolled2Bean.DataBeanX.DataBean> dataList = new ArrayList<>();
    public CourseEnrolled2Adapter(Context context){
        this.context=context;
    }

    public void addData(List<CourseEnrolled2Bean.DataBeanX.DataBean> list){
        dataList.addAll(list);
       notifyDataSetChanged();
    }

    /**
     * Clearing and then delegating to addData means a replace triggers a single refresh, not two.
     */
    public void replaceData(List<CourseEnrolled2Bean.DataBeanX.DataBean> list){
        dataList.clear();
        addData(list);
    }

    @Override
    public CourseEnrolled2ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params,
        // while RecyclerView itself adds the view.
        View view = LayoutInflater.from(context).inflate(2131493120,parent,false);
        CourseEnrolled2ViewHolder courseEnrolledViewHolder = new CourseEnrolled2ViewHolder(view);
        return courseEnrolledViewHolder;
    }

    @Override
    public void onBindViewHolder(CourseEnrolled2ViewHolder holder, int position) {
        holder.title.setText(dataList.get(position).getLesson_topic());
        holder.lessonNo.setText(dataList.get(position).getLesson_no());

        holder.day.setText(dataList.get(position).getDay());
        holder.week.setText(dataList.get(position).getWeek());
        // Joins the two times with a spaced dash, so "09:00" and "09:45" become "09:00 - 09:45".
        holder.startEndTime.setText(dataList.get(position).getStart_at()+" "+"-"+" "+dataList.get(position).getEnd_at());
        holder.topicAlt.setText(dataList.get(position).getLesson_topic());

        // Calling equals on the literal means a null status counts as "not 2". Holders are
        // recycled, so both VISIBLE and GONE are set explicitly to avoid a badge left over from an
        // earlier row.
        boolean b = "2".equals(dataList.get(position).getStatus());
        holder.statusBadge.setVisibility(b?View.VISIBLE:View.GONE);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class CourseEnrolled2ViewHolder extends RecyclerView.ViewHolder{
        public TextView lessonNo;
        public TextView title;
        public TextView day;
        public TextView week;
        public TextView startEndTime;
        public View statusBadge;
        public TextView topicAlt;

        public CourseEnrolled2ViewHolder(View itemView) {
            super(itemView);
            lessonNo = itemView.findViewById(2131297129);
            title = itemView.findViewById(R.id.title);
            day = itemView.findViewById(R.id.time);
            week = itemView.findViewById(2131297628);
            startEndTime = itemView.findViewById(2131297473);
            statusBadge = itemView.findViewById(2131297029);
            topicAlt = itemView.findViewById(2131297560);
        }
    }
}
