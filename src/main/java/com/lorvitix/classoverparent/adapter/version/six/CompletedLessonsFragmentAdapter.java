/*
 * Renders past lessons from lessons as cards, styles each card by attendance, comment status and
 * lesson model, and forwards button taps to two listener interfaces. onBindViewHolder runs three
 * decision blocks in order, and later blocks overwrite what earlier ones set on the same views.
 * The attendance block sets the title, the attend marker and whether aButn is enabled. The
 * comment-status block then sets aButn's text, color and background, and the model check sets
 * rightIconView's final visibility. Taps on aButn go to buttonListener, and taps on bButn and
 * rightIconView go to actionListener's first and second actions, so setLessons and the listeners
 * must be set before binding or tapping.
 */
package com.lorvitix.classoverparent.adapter.version.six;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.bean.NewCompletedLessonBean;

import java.util.List;

/**
 * 课程表item适配器
 */

public class CompletedLessonsFragmentAdapter extends RecyclerView.Adapter<CompletedLessonsFragmentAdapter.LessonViewHolder> {

    /**
     * Backing list. getItemCount and every bind index into it directly.
     */
    public List<NewCompletedLessonBean.DataListBean> lessons;
    public LessonActionListener actionListener;
    public Context context;

    public OnButtonClickListener buttonListener;
    public CompletedLessonsFragmentAdapter(Context context) {
        this.context = context;
    }


    @Override
    public LessonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_new_completed_lesson, parent, false);
        return new LessonViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull LessonViewHolder holder, int position) {
        // The clock icon and the title's color and background are the same for every row, whatever
        // its state.
        holder.iconView.setBackground(context.getResources().getDrawable(R.drawable.kejian));
        holder.titleView.setTextColor(context.getResources().getColor(R.color.color_ff6440));
        holder.titleView.setBackground(context.getResources().getDrawable(R.drawable.ff6440_5));
        holder.dateView.setText(lessons.get(position).getStart_date());
        holder.durationView.setText(lessons.get(position).getDuration());
        // The time range is the start and end joined by a hyphen, for example 10:00-10:45.
        holder.timeView.setText(lessons.get(position).getStart_time() + "-" + lessons.get(position).getEnd_time());
        holder.subjectView.setText(lessons.get(position).getSubject_title());
        holder.levelView.setText(lessons.get(position).getLevel_title());
        holder.topicView.setText(lessons.get(position).getLesson_topic());
        holder.aliasView.setText(lessons.get(position).getAlias());
        Glide.with(context).load(lessons.get(position).getSubject_img()).into(holder.subjectImage);

        // This makes the icon visible first. The attended branch hides it, but the model check
        // further down sets its final visibility in both cases.
        holder.rightIconView.setVisibility(View.VISIBLE);

        // Attends status 0 shows the lesson as missed with aButn enabled; any other value shows it
        // as attended with aButn disabled.
        if (lessons.get(position).getAttends_status() == 0) {
            holder.attendView.setVisibility(View.GONE);
            holder.leftIconView.setVisibility(View.GONE);
            holder.titleView.setText(context.getResources().getString(R.string.missed_lesson));
            holder.bottomRlLy.setBackgroundResource(R.drawable.ff1c1c_rect_bottom);
            // This background is replaced by the comment-status block below, which always sets
            // aButn's background. Only the enabled state from this branch survives.
            holder.aButn.setBackgroundResource(R.drawable.ff1c1c_rect_top);
            holder.aButn.setEnabled(true);

        } else {

            holder.titleView.setText(context.getResources().getString(R.string.attends));
            holder.leftIconView.setVisibility(View.VISIBLE);
            holder.attendView.setVisibility(View.VISIBLE);
            holder.bottomRlLy.setBackgroundResource(R.drawable.ff1c1c_rect_bottom);
            holder.rightIconView.setVisibility(View.GONE);
            // The grey background is overwritten by the comment-status block below, but the
            // disabled state set next remains.
            holder.aButn.setBackgroundResource(R.drawable.c3c3c3_rect_top);
            holder.aButn.setEnabled(false);
        }
        // Comment status picks aButn's label and colors whatever the attendance. Commented uses
        // the ff1c1c background with color_b text; not commented uses ffa100 with color_c3.
        if (lessons.get(position).isComments_status()) {
            holder.aButn.setText(context.getResources().getString(R.string.commented));
            holder.aButn.setBackgroundResource(R.drawable.ff1c1c_rect_top);
            holder.aButn.setTextColor(ContextCompat.getColor(context, R.color.color_b));
        } else {
            holder.aButn.setText(context.getResources().getString(R.string.assessment_n));
            holder.aButn.setBackgroundResource(R.drawable.ffa100_rect_top);
            holder.aButn.setTextColor(ContextCompat.getColor(context, R.color.color_c3));
        }

        // Calls equals on getModel(), so the model value must be non-null. A temporary lesson
        // hides the right icon and any other model shows it. bButn is GONE in both branches.
        if (lessons.get(position).getModel().equals("temporary")) {
            holder.bButn.setVisibility(View.GONE);
            holder.rightIconView.setVisibility(View.GONE);
        } else {
            holder.bButn.setVisibility(View.GONE);
            holder.rightIconView.setVisibility(View.VISIBLE);
        }
        holder.aButn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener receives the position captured when the row was bound, with the
                // lesson at that position.
                buttonListener.onButtonClick(position, lessons.get(position));
            }
        });
        holder.bButn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionListener.onFirstAction(position, lessons.get(position));
            }
        });
        holder.rightIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionListener.onSecondAction(position, lessons.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return lessons.size();
    }

    public class LessonViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView dateView;
        public TextView titleView;
        public TextView durationView;
        public TextView timeView;
        public TextView subjectView;
        public TextView levelView;
        public ImageView leftIconView;
        /**
         * Main action button. The bind blocks set its text, text color, background and enabled
         * state.
         */
        public TextView aButn;
        public TextView bButn;
        public ImageView rightIconView;
        public TextView aliasView;
        public RelativeLayout bottomRlLy;

        public TextView topicView;


        public TextView attendView;
        public ImageView subjectImage;

        public LessonViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.clock_image);
            dateView = itemView.findViewById(R.id.date);
            titleView = itemView.findViewById(R.id.title);
            // durationView is read from the view with id status, and titleView from id title.
            durationView = itemView.findViewById(R.id.status);
            timeView = itemView.findViewById(R.id.time);
            subjectView = itemView.findViewById(R.id.subject);
            levelView = itemView.findViewById(R.id.level);
            leftIconView = itemView.findViewById(R.id.left_icon);
            aButn = itemView.findViewById(R.id.aButn);
            bButn = itemView.findViewById(R.id.bButn);
            rightIconView = itemView.findViewById(R.id.right_icon);
            topicView = itemView.findViewById(R.id.topic);
            aliasView = itemView.findViewById(R.id.alias);
            bottomRlLy = itemView.findViewById(R.id.bottom_rl_ly);
            attendView = itemView.findViewById(R.id.attend); // 已上的课程
            subjectImage = itemView.findViewById(R.id.subject_image);
        }
    }


    public interface OnButtonClickListener {
        void onButtonClick(int position, NewCompletedLessonBean.DataListBean data);
    }
    public void setButtonListener(OnButtonClickListener listener) {
        this.buttonListener = listener;
    }

    /**
     * Two callbacks for the card's secondary controls: the first is wired to bButn and the second
     * to the right icon.
     */
    public interface LessonActionListener {
        void onFirstAction(int position, NewCompletedLessonBean.DataListBean data);
        void onSecondAction(int position, NewCompletedLessonBean.DataListBean data);
    }
    public void setActionListener(LessonActionListener listener) {
        this.actionListener = listener;
    }

    public void setLessons(List<NewCompletedLessonBean.DataListBean> lessons) {
        this.lessons = lessons;
    }
}
