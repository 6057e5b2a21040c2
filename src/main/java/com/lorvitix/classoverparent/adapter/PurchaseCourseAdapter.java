/*
 * Shows a course summary header followed by student rows, for picking one student to buy the
 * course for. Positions below headerCount are the header and the rest are students, with the
 * student index being position minus one. The header binds the course's schedule through a nested
 * CouresePublicFormatAdapter plus its text fields. A tap on a student's icon clears every flag,
 * selects that student, reports it and its list index to the listener and redraws. setCourse,
 * setStudents and setListener have to run before the list is shown and tapped.
 */
package com.lorvitix.classoverparent.adapter;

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
import com.lorvitix.classoverparent.bean.CoursePublicBean;
import com.lorvitix.classoverparent.bean.FindStudentBean;

import java.util.List;

public class PurchaseCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<FindStudentBean.DataListBean> students;

    public PurchaseCourseAdapter(Context context) {
        this.context = context;
    }

    public boolean isHeaderPosition(int position) {
        // True only for positions 0 through headerCount minus 1; with headerCount 0 no position is
        // a header.
        return headerCount != 0 && position < headerCount;
    }

    public void setCourse(CoursePublicBean.DataListBean course) {
        this.course = course;
    }

    public CoursePublicBean.DataListBean course;

    public void setListener(StudentSelectListener listener) {
        this.listener = listener;
    }

    public StudentSelectListener listener;

    public interface StudentSelectListener {
        void onStudentSelected(FindStudentBean.DataListBean student, int pos);
    }

    public void setStudents(List<FindStudentBean.DataListBean> list) {
        students = list;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, e.g. 3 students give 4 rows.
        return students.size() + headerCount;
    }

    public final int typeStudent = 0x01;
    public final int typeHeader = 0x02;

    /**
     * Student binding subtracts a fixed 1 rather than headerCount, so this has to stay 1 for
     * students to line up with their rows.
     */
    public int headerCount = 1;

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return typeHeader;
        } else {
            return typeStudent;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CourseHeaderViewHolder) {
            CourseHeaderViewHolder headerViewHolder = (CourseHeaderViewHolder) holder;
            // A new layout manager and inner adapter are made each time the header is bound, so it
            // always shows the current course's schedule.
            headerViewHolder.getFormatList(headerViewHolder).setLayoutManager(new LinearLayoutManager(context));
            CouresePublicFormatAdapter couresePublicFormatAdapter = new CouresePublicFormatAdapter(context);
            couresePublicFormatAdapter.setSettings(course.getSettingFormatArr());
            headerViewHolder.getFormatList(headerViewHolder).setAdapter(couresePublicFormatAdapter);
            headerViewHolder.getNextLessonText(headerViewHolder).setText(course.getNext_lesson_format());
            // A quantity of 5 shows as "5credit/lesson".
            headerViewHolder.getQuantityText(headerViewHolder).setText(course.getQuantity() + "credit/lesson");
            // Joining with "" turns the number into text, so setText shows it instead of reading
            // it as a resource id.
            headerViewHolder.getLessonCountText(headerViewHolder).setText(course.getLesson_quantity() + "");
        } else if (holder instanceof StudentViewHolder) {
            // the header occupies the first row, so students start at position 1
            if (students.get(position - 1).isFlag()) {
                ((StudentViewHolder) holder).selectIcon.setBackground(context.getResources().getDrawable(2131230933));
            } else {
                ((StudentViewHolder) holder).selectIcon.setBackground(context.getResources().getDrawable(2131231031));

            }
            ((StudentViewHolder) holder).nicknameText.setText(students.get(position - 1).getNickname());
            ((StudentViewHolder) holder).ageText.setText("(Age " + students.get(position - 1).getAge() + ")");
            // Glide replaces any earlier load on this image view, so a recycled row shows this
            // student's avatar.
            Glide.with(context).load(students.get(position - 1).getAvatar()).into(((StudentViewHolder) holder).avatarImage);
            ((StudentViewHolder) holder).selectIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every flag first keeps at most one student selected.
                    for (int i = 0;i < students.size();i++) {
                        students.get(i).setFlag(false);
                    }
                    // The flags were all just cleared, so this always passes and a repeated tap
                    // reports the same student again.
                    if (!students.get(position - 1).isFlag()) {
                        students.get(position - 1).setFlag(true);
                        // Reports the list index, not the adapter position, e.g. a tap on row 2
                        // reports student 1.
                        listener.onStudentSelected(students.get(position - 1), position - 1);
                    }
                    // A full refresh redraws both the previously selected and the newly selected
                    // icon.
                    notifyDataSetChanged();
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the two types from getItemViewType reach this method, so the final return null is
        // not taken for them.
        if (viewType == typeHeader) {
            View view = LayoutInflater.from(context).inflate(2131493204, parent, false);
            return new CourseHeaderViewHolder(view);
        } else if (viewType == typeStudent) {
            View view = LayoutInflater.from(context).inflate(2131493203, parent, false);
            return new StudentViewHolder(view);
        }
        return null;
    }

    public class StudentViewHolder extends RecyclerView.ViewHolder {
        public ImageView selectIcon;
        public ImageView avatarImage;
        public TextView nicknameText;
        public TextView ageText;

        public StudentViewHolder(@NonNull View itemView) {
            super(itemView);
            // This row layout and its view lookups match the student rows in
            // PurchaseLessonAdapter.
            nicknameText = itemView.findViewById(2131297083);
            ageText = itemView.findViewById(2131296344);
            avatarImage = itemView.findViewById(2131297164);
            selectIcon = itemView.findViewById(2131296759);
        }
    }

    public class CourseHeaderViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView formatList;
        public TextView nextLessonText;
        public TextView quantityText;
        public TextView lessonCountText;

        public CourseHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            formatList = itemView.findViewById(2131297218);
            nextLessonText = itemView.findViewById(2131297098);
            quantityText = itemView.findViewById(2131296539);
            lessonCountText = itemView.findViewById(2131296604);
        }

        /**
         * Static getters that take the holder as an argument and return its views.
         */
        public static RecyclerView getFormatList(CourseHeaderViewHolder holder) {
            return holder.formatList;
        }

        public static TextView getNextLessonText(CourseHeaderViewHolder holder) {
            return holder.nextLessonText;
        }

        public static TextView getQuantityText(CourseHeaderViewHolder holder) {
            return holder.quantityText;
        }

        public static TextView getLessonCountText(CourseHeaderViewHolder holder) {
            return holder.lessonCountText;
        }
    }
}
