/*
 * Lists a parent's courses as cards, each with a nested list of that course's weekly schedule.
 * Each bind builds a fresh MyCoureseFormatAdapter for the card's inner RecyclerView and feeds it
 * either the course's format list or the shared empty defaults list. It then loads the subject
 * image and student avatar with Glide, fills the text fields and picks the status label background
 * from the status code. setItems has to run before the list is shown.
 */
package com.lorvitix.classoverparent.adapter;

import com.lorvitix.classoverparent.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvitix.classoverparent.bean.MyCourseBean;

import java.util.ArrayList;
import java.util.List;

public class MyCourseAdapter extends RecyclerView.Adapter<MyCourseAdapter.CourseViewHolder> {
    public Context context;

    public MyCourseAdapter(Context context) {
        this.context = context;
    }

    public List<MyCourseBean.DataListBean> items;

    public void setItems(List<MyCourseBean.DataListBean> list) {
        items = list;
    }

    /**
     * Shared empty list given to the inner adapter whenever a course has no format list, so the
     * inner getItemCount never reads a null list; nothing in this adapter adds to it.
     */
    public List<MyCourseBean.DataListBean.SettingFormatArrListBean> defaults = new ArrayList<>();

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131493182, parent, false);
        return new CourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
        // A new layout manager and inner adapter are made on every bind, so a recycled card never
        // keeps the schedule of the course it showed before.
        holder.formatList.setLayoutManager(new LinearLayoutManager(context));
        holder.formatList.setLayoutManager(new LinearLayoutManager(context));
        MyCoureseFormatAdapter myCoureseFormatAdapter = new MyCoureseFormatAdapter(context);
        List<MyCourseBean.DataListBean.SettingFormatArrListBean> settings = items.get(position).getSettingFormatArr();
        // A null format list falls back to defaults, giving an empty schedule instead of a failure
        // inside the inner adapter.
        if (settings == null) {
            myCoureseFormatAdapter.setItems(defaults);
        } else {
            myCoureseFormatAdapter.setItems(items.get(position).getSettingFormatArr());
        }
        holder.formatList.setAdapter(myCoureseFormatAdapter);
        // Glide replaces any earlier request on the same image view, so a recycled card switches
        // to this course's pictures once the new load is started.
        Glide.with(context).load(items.get(position).getSubject_img()).into(holder.subjectImage);
        Glide.with(context).load(items.get(position).getStudent_avatar()).into(holder.avatarImage);
        // Joins subject title, started lessons and total lessons, e.g. "Math", 3 and 12 give
        // "Math-3/12".
        holder.titleText.setText(items.get(position).getSubjects_title() + "-" + items.get(position).getStart_lessons() + "/" + items.get(position).getTotal_lessons());
        holder.nicknameText.setText(items.get(position).getNickname());
        // A quantity of 2 shows as "2/lesson".
        holder.quantityText.setText(items.get(position).getQuantity() + "/lesson");
        holder.levelText.setText(items.get(position).getLevel_title());
        holder.durationText.setText("Duration:" + items.get(position).getDuration() + " min");
        // status background depends on the course status code
        if (items.get(position).getStatus() == 0) {
            // Status values other than 0, 1 and 2 leave the background as the view last had it
            // from an earlier bind.
            holder.statusText.setBackground(context.getResources().getDrawable(2131231190));
        } else if (items.get(position).getStatus() == 1) {
            holder.statusText.setBackground(context.getResources().getDrawable(2131231040));
        } else if (items.get(position).getStatus() == 2) {
            holder.statusText.setBackground(context.getResources().getDrawable(2131230877));
        }
        // The status text is set for every status, even one with no matching background.
        holder.statusText.setText(items.get(position).getStatus_name());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class CourseViewHolder extends RecyclerView.ViewHolder {
        public TextView statusText;
        public ImageView subjectImage;
        public RecyclerView formatList;
        public TextView titleText;
        public ImageView avatarImage;
        public TextView nicknameText;
        public TextView quantityText;
        public TextView levelText;
        public TextView durationText;

        public CourseViewHolder(@NonNull View itemView) {
            super(itemView);
            // All views are looked up once per holder and reused on every bind.
            statusText = itemView.findViewById(2131297566);
            quantityText = itemView.findViewById(2131296925);
            levelText = itemView.findViewById(2131296938);
            titleText = itemView.findViewById(R.id.title);
            durationText = itemView.findViewById(2131296604);
            nicknameText = itemView.findViewById(2131297083);
            subjectImage = itemView.findViewById(2131296759);
            avatarImage = itemView.findViewById(2131296371);
            formatList = itemView.findViewById(2131297218);
        }
    }
}
