/*
 * Lists a child's course schedule as cards followed by one trailing empty-slot row, and forwards
 * taps on a card's join icon to scheduleClickListener. getItemCount adds extraCount to the
 * schedule count. isEmptyPosition and getItemViewType turn every position at or past
 * schedules.size() into type 2. onCreateViewHolder then builds an EmptyViewHolder for that slot
 * and a ScheduleViewHolder for each lesson. The trailing slot shows a highlighted no-schedule
 * message only when the list is empty and is blank otherwise, while each card is styled by
 * attendance and, when not attended, by status, with a shared footer background applied last
 * unless a branch returns early.
 */
package com.lorvitix.classoverparent.adapter.version.six;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.bean.CourseListBean;

import java.util.List;

public class MyScheduleFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Number of trailing slots after the lessons. With 3 lessons and 1 slot the list has 4 rows,
     * and position 3 is the slot.
     */
    public int extraCount = 1; // 空数据位数量
    public List<CourseListBean.DataListBean> schedules;
    public Context context;

    public int selectedPosition;

    public MyScheduleFragmentAdapter(Context context) {
        this.context = context;
    }



    public OnScheduleClickListener scheduleClickListener;


    // 判断当前位置是否是空数据位
    public boolean isEmptyPosition(int position) {
        // Reads schedules.size() directly, so schedules must be set before the list asks for view
        // types. With an empty list, position 0 is the slot.
        return (extraCount != 0) && (position >= schedules.size());
    }



    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setSchedules(List<CourseListBean.DataListBean> schedules) {
        this.schedules = schedules;
    }

    public void setScheduleClickListener(OnScheduleClickListener scheduleClickListener) {
        this.scheduleClickListener = scheduleClickListener;
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields only the slots, so the no-schedule message can still appear.
        if (schedules != null && schedules.size() >= 1) {
            return schedules.size() + extraCount; // 返回具体元素数 + 空数据位数
        } else {
            return extraCount; // 返回空数据位数
        }
    }


    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so a row's id changes when items before it are added
        // or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 is the empty slot and type 1 a lesson card; onCreateViewHolder tests the same
        // codes.
        if (isEmptyPosition(position)) {
            return 2;
        } else {
            return 1;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EmptyViewHolder) {
            // The slot's look depends only on whether this count is zero.
            int count = schedules.size();
            EmptyViewHolder holder1 = (EmptyViewHolder) holder;
            // When lessons exist, all three views are hidden so the slot renders blank after the
            // last card.
            if (count > 0) {
                holder1.messageView.setVisibility(View.GONE);
                holder1.hintView.setVisibility(View.GONE);
                holder1.iconView.setVisibility(View.GONE);
            } else {
                holder1.messageView.setVisibility(View.VISIBLE);
                // The hint stays hidden in both cases; only the message and icon change.
                holder1.hintView.setVisibility(View.GONE);
                holder1.iconView.setVisibility(View.VISIBLE);

                // The message is the parent text, then the weishes text, a space and the
                // no-new-schedule text.
                String speak = context.getResources().getString(R.string.parent) + context.getResources().getString(R.string.weishes) + " "
                        + context.getResources().getString(R.string.no_new_schedule);
                SpannableString ss = new SpannableString(speak);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF6440"));
                // The colored span starts right after the parent text and runs for the length of
                // the school_icon string. If parent has 4 characters and school_icon has 2,
                // characters 4 and 5 are painted #FF6440, because the end index is exclusive.
                int length = context.getResources().getString(R.string.parent).length();
                int length1 = context.getResources().getString(R.string.school_icon).length();
                ss.setSpan(foregroundColorSpan, length, length + length1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                holder1.messageView.setText(ss);
            }
        } else if (holder instanceof ScheduleViewHolder) {
            ScheduleViewHolder schedulesTodayFragmentViewHolder = (ScheduleViewHolder) holder;
            schedulesTodayFragmentViewHolder.dateView.setText(schedules.get(position).getStart_date());
            schedulesTodayFragmentViewHolder.durationView.setText(schedules.get(position).getDuration());
            schedulesTodayFragmentViewHolder.timeView.setText(schedules.get(position).getStart_time() + "-" + schedules.get(position).getEnd_time());
            schedulesTodayFragmentViewHolder.subjectView.setText(schedules.get(position).getSubject_title());
            schedulesTodayFragmentViewHolder.levelView.setText(schedules.get(position).getLevel_title());
            schedulesTodayFragmentViewHolder.topicView.setText(schedules.get(position).getLesson_topic());
            schedulesTodayFragmentViewHolder.aliasView.setText(schedules.get(position).getAlias());
            // Two Glide loads: the student avatar into avatarView and the subject image into
            // subjectImage.
            Glide.with(context).load(schedules.get(position).getStudent_avatar()).into(schedulesTodayFragmentViewHolder.avatarView);
            Glide.with(context).load(schedules.get(position).getSubject_img()).into(schedulesTodayFragmentViewHolder.subjectImage);

            schedulesTodayFragmentViewHolder.joinView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap on joinView reports the position captured at bind time together with
                    // its lesson.
                    scheduleClickListener.onScheduleClick(position, schedules.get(position));
                }
            });
            // Both badges are hidden first, and only status 1 shows the right badge again, so a
            // recycled card starts without badges.
            schedulesTodayFragmentViewHolder.leftBadgeView.setVisibility(View.GONE);
            schedulesTodayFragmentViewHolder.rightBadgeView.setVisibility(View.GONE);

            // Attends status 0 means not attended: the join icon shows and getStatus selects the
            // look. Any other value takes the attended branch.
            if (schedules.get(position).getAttends_status() == 0) {
                schedulesTodayFragmentViewHolder.attendView.setVisibility(View.GONE);
                schedulesTodayFragmentViewHolder.joinView.setVisibility(View.VISIBLE);
                // 即将上（黄背景）
                if (schedules.get(position).getStatus() == 0) {
                    schedulesTodayFragmentViewHolder.iconView.setBackground(context.getResources().getDrawable(R.drawable.kejianyellow));
                    schedulesTodayFragmentViewHolder.statusView.setText(context.getResources().getString(R.string.class_upcoming));
                    schedulesTodayFragmentViewHolder.statusView.setTextColor(context.getResources().getColor(R.color.color_b));
                    schedulesTodayFragmentViewHolder.statusView.setBackground(context.getResources().getDrawable(R.drawable.ffa100_5));
                    // 开始上（绿背景）
                } else if (schedules.get(position).getStatus() == 1) {
                    schedulesTodayFragmentViewHolder.iconView.setBackground(context.getResources().getDrawable(R.drawable.kejiangreen));
                    schedulesTodayFragmentViewHolder.statusView.setText(context.getResources().getString(R.string.join_course));
                    schedulesTodayFragmentViewHolder.statusView.setTextColor(context.getResources().getColor(R.color.color_ff6440));
                    schedulesTodayFragmentViewHolder.statusView.setBackground(context.getResources().getDrawable(R.drawable.ff6440_5_rect));

                    // 底部背景并显示右侧角标
                    schedulesTodayFragmentViewHolder.footerLayout.setBackgroundResource(2131230836);
                    // Only status 1 shows this badge.
                    schedulesTodayFragmentViewHolder.rightBadgeView.setVisibility(View.VISIBLE);
                    // Returning here skips the shared footer background at the end, so this card
                    // keeps the footer background set two lines above.
                    return;
                    // 没上
                } else if (schedules.get(position).getStatus() == 2) {
                    // Status 2 uses the plain icon and the missed-lesson label, then falls through
                    // to the shared footer background.
                    schedulesTodayFragmentViewHolder.iconView.setBackground(context.getResources().getDrawable(R.drawable.kejian));
                    schedulesTodayFragmentViewHolder.statusView.setText(context.getResources().getString(R.string.missed_lesson));
                    schedulesTodayFragmentViewHolder.statusView.setTextColor(context.getResources().getColor(R.color.color_ff6440));
                    schedulesTodayFragmentViewHolder.statusView.setBackground(context.getResources().getDrawable(R.drawable.ff6440_5));
                } else {
                    // A status other than 0, 1 or 2 returns before the icon, label or footer is
                    // styled, so those views keep what the layout or an earlier bind left.
                    return;
                }
            } else {
                // The attended state hides the join icon. The status text background is cleared
                // in this branch.
                schedulesTodayFragmentViewHolder.iconView.setBackground(context.getResources().getDrawable(R.drawable.kejian));
                schedulesTodayFragmentViewHolder.statusView.setBackground(null);
                schedulesTodayFragmentViewHolder.statusView.setText(context.getResources().getString(R.string.attends));
                schedulesTodayFragmentViewHolder.statusView.setTextColor(context.getResources().getColor(R.color.color_ff6440));
                // Attended cards show the attend marker in place of the join control, so they have
                // no join tap.
                schedulesTodayFragmentViewHolder.attendView.setVisibility(View.VISIBLE);
                schedulesTodayFragmentViewHolder.joinView.setVisibility(View.GONE);
            }

            // 底部背景
            schedulesTodayFragmentViewHolder.footerLayout.setBackgroundResource(R.drawable.ff1c1c_rect_bottom);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A view type other than 1 or 2 returns null.
        if (viewType == 2) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_my_schedule_empty, parent, false);
            return new EmptyViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_my_schedule, parent, false);
            return new ScheduleViewHolder(view);
        }
        return null;
    }

    /**
     * Callback for join taps, given the adapter position and the lesson at it.
     */
    public interface OnScheduleClickListener {
        void onScheduleClick(int position, CourseListBean.DataListBean data);
    }


    /**
     * Holder for the trailing slot. Its icon comes from the right_icon view of
     * item_my_schedule_empty.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public TextView messageView;
        public TextView hintView;
        public ImageView iconView;

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            messageView = itemView.findViewById(R.id.message);
            hintView = itemView.findViewById(R.id.hint);
            iconView = itemView.findViewById(R.id.right_icon);
        }
    }

    /**
     * 课程表
     */
    public class ScheduleViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;   // 图标
        public TextView dateView;   // 日期
        public TextView statusView;   // 列表状态
        public TextView durationView;   // 上课时长
        public TextView timeView;   // 上课时间
        public TextView subjectView;   // 课程
        public TextView levelView;   // 级别
        public ImageView joinView;   // 进入课堂
        public TextView topicView;   // 内容名称
        public TextView aliasView;   // 别称

        public RelativeLayout footerLayout;     // footer
        public TextView attendView;   // 已上
        public ImageView subjectImage;
        public ImageView avatarView;
        public ImageView leftBadgeView;
        public ImageView rightBadgeView;

        public ScheduleViewHolder(@NonNull View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.clock_image);
            dateView = itemView.findViewById(R.id.date);
            // statusView is read from id title and durationView from id status.
            statusView = itemView.findViewById(R.id.title);
            durationView = itemView.findViewById(R.id.status);
            timeView = itemView.findViewById(R.id.time);
            subjectView = itemView.findViewById(R.id.subject);
            levelView = itemView.findViewById(R.id.level);
            // joinView is the right_icon view of item_my_schedule, not the one of the same id in
            // the empty-slot layout.
            joinView = itemView.findViewById(R.id.right_icon);
            // avatarView and footerLayout are looked up by numeric id values instead of R.id
            // constants.
            avatarView = itemView.findViewById(2131296748);
            topicView = itemView.findViewById(R.id.topic);
            aliasView = itemView.findViewById(R.id.alias);
            footerLayout = itemView.findViewById(2131296973);
            attendView = itemView.findViewById(R.id.attend); // 已上的课程
            leftBadgeView = itemView.findViewById(R.id.left_icon);
            rightBadgeView = itemView.findViewById(R.id.right_icon_1);
            subjectImage = itemView.findViewById(R.id.subject_image);
        }
    }
}
