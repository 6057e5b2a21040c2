/*
 * Shows lessons between one header row and one footer row, so adapter position p shows lesson
 * index p - 1. View types are plain ints: 2 for the header, 3 for the footer, 1 for a lesson.
 * getItemViewType and onCreateViewHolder must keep using the same numbers. A null or empty list
 * gives zero rows, which hides the header and footer too. Lesson rows show day, time slot,
 * weekday, month, an attend icon and one status badge chosen from sign-up, attendance and
 * remaining seats. Taps report the lesson index and its bean.
 */
package com.lorvitix.classoverparent.adapter;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.bean.NewLessonBean;

import app.ui.util.DateUtil;

import java.util.List;
import java.util.Locale;

public class LessonsFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<NewLessonBean.DataListBean> lessonList;
    /**
     * Header and footer counts feed the position math in isHeaderPosition, isFooterPosition and
     * getItemCount. Binding subtracts a literal 1, so headerCount must stay 1 to match.
     */
    private int headerCount = 1;
    private int footerCount = 1;

    public LessonsFragmentAdapter(Context context) {
        this.context = context;
    }

    public void setLessonList(List<NewLessonBean.DataListBean> lessonList) {
        this.lessonList = lessonList;
        // Notifies right away, so setting a new list redraws the rows at once.
        notifyDataSetChanged();
    }

    public boolean isHeaderPosition(int position) {
        return headerCount != 0 && position < headerCount;
    }

    public boolean isFooterPosition(int position) {
        // The footer starts right after the last lesson: with 4 lessons and one header it is
        // position 5. This reads lessonList, but it is only asked for positions that exist, and
        // positions exist only when getItemCount found a non-empty list.
        return footerCount != 0 && position >= lessonList.size() + headerCount;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows; 4 lessons give 6 (header, 4 lessons, footer).
        if (lessonList != null && lessonList.size() >= 1) {
            return lessonList.size() + headerCount + footerCount;
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        // Uses the position itself as the id, so an id follows the slot, not the lesson in it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return 2;
        }
        if (isFooterPosition(position)) {
            return 3;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 2) {
            view = LayoutInflater.from(context).inflate(2131493133, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == 3) {
            view = LayoutInflater.from(context).inflate(2131493132, parent, false);
            return new FooterViewHolder(view);
        } else if (viewType == 1) {
            view = LayoutInflater.from(context).inflate(2131493131, parent, false);
            return new LessonViewHolder(view);
        }
        // getItemViewType returns only 1, 2 or 3, so this branch is not reached through it.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof FooterViewHolder) {

        } else if (holder instanceof LessonViewHolder) {

            ((LessonViewHolder) holder).getDayView().setText(lessonList.get(position - 1).getLesson_day());
            ((LessonViewHolder) holder).getTimeSlotView().setText(lessonList.get(position - 1).getLesson_time_slot());
            ((LessonViewHolder) holder).getWeekdayView().setText(lessonList.get(position - 1).getLesson_weekday());
            ((LessonViewHolder) holder).getMonthView().setText(lessonList.get(position - 1).getLesson_month());
            // Logs the current time on every lesson bind.
            Log.e("time_time_time------>", "onBindViewHolder:" + DateUtil.getCurrentTime());

            ((LessonViewHolder) holder).getAttendIcon().setVisibility(lessonList.get(position - 1).isIs_attend() ? View.VISIBLE : View.GONE);
            // Chooses between the Chinese and English seats-left wording below by the
            // configuration's language code.
            Locale locale = context.getResources().getConfiguration().locale;
            Boolean isChId = locale.getLanguage().equals("zh");

            NewLessonBean.DataListBean lessonBean = lessonList.get(position - 1);
            ((LessonViewHolder) holder).getStatusView().setVisibility(View.GONE);
            // Priority: sign-up wins over attendance, and the seat badge is considered only when
            // neither is set.
            if (lessonBean.isIs_sign_up()) {
                ((LessonViewHolder) holder).getStatusView().setVisibility(View.VISIBLE);
                ((LessonViewHolder) holder).getStatusView().setBackgroundResource(2131230819);
                ((LessonViewHolder) holder).getStatusView().setTextColor(ContextCompat.getColor(context, 2131100024));
                ((LessonViewHolder) holder).getStatusView().setText(2131820712);
            } else if (lessonBean.isIs_attend()) {
                ((LessonViewHolder) holder).getStatusView().setVisibility(View.VISIBLE);
                ((LessonViewHolder) holder).getStatusView().setBackgroundResource(2131230820);
                ((LessonViewHolder) holder).getStatusView().setTextColor(ContextCompat.getColor(context, 2131100024));
                ((LessonViewHolder) holder).getStatusView().setText(2131821156);
            } else {
                // Shows the badge only for 3 or fewer seats: 2 seats shows "2 Spots Left" in
                // English, and 5 seats leaves the badge hidden.
                if (lessonBean.getSeat_num() <= 3) {
                    ((LessonViewHolder) holder).getStatusView().setVisibility(View.VISIBLE);
                    ((LessonViewHolder) holder).getStatusView().setBackgroundResource(2131230832);
                    ((LessonViewHolder) holder).getStatusView().setTextColor(ContextCompat.getColor(context, 2131099703));
                    ((LessonViewHolder) holder).getStatusView().setText(isChId ? ("剩余"+lessonBean.getSeat_num()+"个位置！") : (lessonBean.getSeat_num()+" Spots Left"));
                }
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the lesson index and the bean, so a tap on position 2 passes index 1
                    // and lessonList.get(1). The listener must be set before any tap.
                    listener.onItemClick(position - 1, lessonList.get(position - 1));
                }
            });
        }

    }

    // 创建一个回调接口
    public interface OnItemClickListener {
        void onItemClick(int position, NewLessonBean.DataListBean lessonBean);
    }

    // 创建一个监听器对象
    private LessonsFragmentAdapter.OnItemClickListener listener;

    // 设置 RecyclerView 中每一项的点击事件监听器
    public void setOnItemClickListener(LessonsFragmentAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }

    }

    public class LessonViewHolder extends RecyclerView.ViewHolder {

        private View attendIcon;
        private TextView dayView;
        private TextView timeSlotView;
        private TextView weekdayView;
        private TextView monthView;
        private TextView statusView;
        private ConstraintLayout statusContainer;


        public LessonViewHolder(View itemView) {
            super(itemView);
            attendIcon = itemView.findViewById(R.id.attend_icon);
            dayView = itemView.findViewById(R.id.date);
            timeSlotView = itemView.findViewById(com.lorvitix.classoverparent.R.id.time);

            weekdayView = itemView.findViewById(R.id.weekday);
            monthView = itemView.findViewById(R.id.month);

            statusContainer = itemView.findViewById(R.id.status_container);
            // Searches inside the status container, so the id is resolved within that part of the
            // row.
            statusView = statusContainer.findViewById(R.id.status_text);


        }

        public TextView getDayView() {
            return dayView;
        }

        public TextView getTimeSlotView() {
            return timeSlotView;
        }

        public TextView getWeekdayView() {
            return weekdayView;
        }

        public TextView getMonthView() {
            return monthView;
        }

        public TextView getStatusView() {
            return statusView;
        }

        public View getAttendIcon() {
            return attendIcon;
        }
    }

}
