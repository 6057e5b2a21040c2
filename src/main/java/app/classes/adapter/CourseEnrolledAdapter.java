/*
 * Shows each enrolled student as a RecyclerView row with an avatar, a nickname and an expandable
 * panel listing that student's courses. At most one row is expanded at a time, tracked by
 * selectedPosition. Tapping a header toggles expansion, reports the new selection to the listener
 * and rebinds every row. The detail and report buttons inside each course row pass the tapped
 * course to the same listener, and updateItems swaps the list and collapses everything.
 */
package app.classes.adapter;

import com.bumptech.glide.Glide;
import com.lorvitix.classoverparent.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvitix.classoverparent.bean.CourseEnrolledBean;

import java.util.ArrayList;
import java.util.List;

public class CourseEnrolledAdapter extends RecyclerView.Adapter<CourseEnrolledAdapter.CourseViewHolder> {
    public List<CourseEnrolledBean.DataBean> items = new ArrayList<>();
    /**
     * Position of the single expanded row; -1 means every row is collapsed.
     */
    public int selectedPosition = -1;
    public Context context;
    /**
     * Set through setOnClickListener; every click handler below calls it directly, so it must be
     * set before rows can be tapped.
     */
    public OnCourseActionListener listener;

    public CourseEnrolledAdapter(Context context, List<CourseEnrolledBean.DataBean> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131493121, parent, false);
        return new CourseViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(CourseViewHolder holder, int position) {
        Glide.with(context).load(items.get(position).getAvatar()).into(holder.avatar);
        holder.nickname.setText(items.get(position).getNickname());

        // With selectedPosition 2, for example, only the row bound at position 2 gets the expanded
        // icon and a visible course panel.
        if (selectedPosition == position) {
            holder.statusIcon.setImageResource(2131230926);
            holder.coursesContainer.setVisibility(View.VISIBLE);
        } else {
            holder.statusIcon.setImageResource(2131230925);
            holder.coursesContainer.setVisibility(View.GONE);
        }

        // Rows are recycled, so clearing first stops course rows from an earlier binding from
        // piling up under the new ones.
        holder.coursesContainer.removeAllViews();

        List<CourseEnrolledBean.DataBean.CourseBean> courses = items.get(position).getCourse();
        for (int i = 0; i < courses.size(); i++) {
            View classItem = RelativeLayout.inflate(context, 2131493122, null);
            holder.coursesContainer.addView(classItem);
            RelativeLayout next_status = classItem.findViewById(2131297229);
            ImageView logo = classItem.findViewById(2131296771);
            ImageView imageView = classItem.findViewById(2131296770);
            TextView time = classItem.findViewById(R.id.time);
            TextView subject = classItem.findViewById(2131296935);
            TextView level = classItem.findViewById(2131297366);
            TextView lessons = classItem.findViewById(2131296936);
            TextView teacher = classItem.findViewById(2131297395);
            TextView details = classItem.findViewById(2131296411);
            TextView report = classItem.findViewById(2131296412);
            // Only the first schedule entry is shown, as its start and end joined by " - ", so
            // each course needs at least one entry.
            time.setText(courses.get(i).getSettingFormatArr().get(0).getStart_at() + " - " + courses.get(i).getSettingFormatArr().get(0).getEnd_at());
            subject.setText(courses.get(i).getSubjects_title());
            level.setText(courses.get(i).getLevel_title());
            teacher.setText(courses.get(i).getTeacher_alias());
            // Shown as started over total, e.g. 3 and 10 give "3/10".
            lessons.setText(courses.get(i).getStart_lessons() + "/" + courses.get(i).getTotal_lessons());

            // A final copy of the loop index for the click handlers, which look up their course in
            // the captured list when tapped.
            int finalI = i;
            details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCourseDetail(courses.get(finalI));
                }
            });
            report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCourseReport(courses.get(finalI));
                }
            });
        }

        holder.headerLayout.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onClick(View v) {
                // Tapping the expanded row collapses it to -1, and tapping another row makes it
                // the only expanded one; e.g. selected 1, tap 4 gives 4, tap 4 again gives -1. The
                // full refresh also rebinds the previously expanded row so it collapses.
                selectedPosition = selectedPosition == position ? -1 : position;
                listener.onItemSelected(selectedPosition);
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Keeps the given list itself rather than a copy, so later changes to that list appear at the
     * next rebind.
     */
    public void updateItems(List<CourseEnrolledBean.DataBean> newItems) {
        items = newItems;
        selectedPosition = -1; // Reset the selected position
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnClickListener(OnCourseActionListener listener) {
        this.listener = listener;
    }

    public interface OnCourseActionListener {
        void onItemSelected(int position);

        void onCourseDetail(CourseEnrolledBean.DataBean.CourseBean classItem);

        void onCourseReport(CourseEnrolledBean.DataBean.CourseBean classItem);
    }

    public class CourseViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar, statusIcon;
        public TextView nickname;
        public LinearLayout coursesContainer, headerLayout;

        public CourseViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(2131296717);
            statusIcon = itemView.findViewById(2131297485);
            nickname = itemView.findViewById(2131296375);
            coursesContainer = itemView.findViewById(2131296944);
            headerLayout = itemView.findViewById(2131296414);
        }
    }
}
