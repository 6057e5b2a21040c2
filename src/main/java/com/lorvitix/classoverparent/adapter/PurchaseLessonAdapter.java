/*
 * Shows a single lesson's summary header followed by student rows, for picking one student to buy
 * the lesson for. Positions below headerCount are the header and the rest are students, with the
 * student index being position minus one. The header fills the lesson's topic, date, time,
 * duration and credit cost. A tap on a student's icon clears every flag, selects that student,
 * reports it and its list index to the listener and redraws. setLesson, setStudents and
 * setListener have to run before the list is shown and tapped.
 */
package com.lorvitix.classoverparent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvitix.classoverparent.bean.FindStudentBean;
import com.lorvitix.classoverparent.bean.LessonPublicBean;

import java.util.List;

public class PurchaseLessonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<FindStudentBean.DataListBean> students;

    public PurchaseLessonAdapter(Context context) {
        this.context = context;
    }

    public boolean isHeaderPosition(int position) {
        // True only for positions 0 through headerCount minus 1; with headerCount 0 no position is
        // a header.
        return headerCount != 0 && position < headerCount;
    }

    public void setLesson(LessonPublicBean.DataListBean lesson) {
        this.lesson = lesson;
    }

    public LessonPublicBean.DataListBean lesson;

    public void setListener(LessonStudentSelectListener listener) {
        this.listener = listener;
    }

    public LessonStudentSelectListener listener;

    public interface LessonStudentSelectListener {
        void onStudentSelected(FindStudentBean.DataListBean student, int pos);
    }

    public void setStudents(List<FindStudentBean.DataListBean> list) {
        students = list;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, e.g. 4 students give 5 rows.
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
        // A duration of 45 shows as "45 min" and a quantity of 2 as "2credit".
        if (holder instanceof LessonHeaderViewHolder) {
            ((LessonHeaderViewHolder)holder).topicText.setText(lesson.getLesson_topic());
            ((LessonHeaderViewHolder)holder).dateText.setText(lesson.getLesson_date());
            ((LessonHeaderViewHolder)holder).timeText.setText(lesson.getLesson_time());
            ((LessonHeaderViewHolder)holder).durationText.setText(lesson.getDuration() + " min");
            ((LessonHeaderViewHolder)holder).creditText.setText(lesson.getQuantity() + "credit");
        } else if (holder instanceof LessonStudentViewHolder) {
            // the header occupies the first row, so students start at position 1
            if (students.get(position - 1).isFlag()) {
                ((LessonStudentViewHolder) holder).selectIcon.setBackground(context.getResources().getDrawable(2131230933));
            } else {
                ((LessonStudentViewHolder) holder).selectIcon.setBackground(context.getResources().getDrawable(2131231031));

            }
            ((LessonStudentViewHolder) holder).nicknameText.setText(students.get(position - 1).getNickname());
            ((LessonStudentViewHolder) holder).ageText.setText("(Age " + students.get(position - 1).getAge() + ")");
            // Glide replaces any earlier load on this image view, so a recycled row shows this
            // student's avatar.
            Glide.with(context).load(students.get(position - 1).getAvatar()).into(((LessonStudentViewHolder) holder).avatarImage);
            ((LessonStudentViewHolder) holder).selectIcon.setOnClickListener(new View.OnClickListener() {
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
                        // Reports the list index, not the adapter position, e.g. a tap on row 3
                        // reports student 2.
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
        // The header uses its own layout, while the student rows share the student layout used by
        // PurchaseCourseAdapter.
        if (viewType == typeHeader) {
            View view = LayoutInflater.from(context).inflate(2131493205, parent, false);
            return new LessonHeaderViewHolder(view);
        } else if (viewType == typeStudent) {
            View view = LayoutInflater.from(context).inflate(2131493203, parent, false);
            return new LessonStudentViewHolder(view);
        }
        return null;
    }

    public class LessonStudentViewHolder extends RecyclerView.ViewHolder {
        public ImageView selectIcon;
        public ImageView avatarImage;
        public TextView nicknameText;
        public TextView ageText;

        public LessonStudentViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused whenever the row is rebound.
            nicknameText = itemView.findViewById(2131297083);
            ageText = itemView.findViewById(2131296344);
            avatarImage = itemView.findViewById(2131297164);
            selectIcon = itemView.findViewById(2131296759);
        }
    }

    public class LessonHeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView topicText;
        public TextView dateText;
        public TextView timeText;
        public TextView durationText;
        public TextView creditText;

        /**
         * Header views are looked up once and refilled from the lesson on each bind.
         */
        public LessonHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            topicText = itemView.findViewById(2131296930);
            dateText = itemView.findViewById(2131296926);
            timeText = itemView.findViewById(2131296929);
            durationText = itemView.findViewById(2131296604);
            creditText = itemView.findViewById(2131296539);
        }
    }
}
