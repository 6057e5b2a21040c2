/*
 * Shows lesson slots with date, time, credit cost and duration, and an action button whose look
 * and clickability depend on isAccount_is_enough. When it is true, the message is hidden and a tap
 * on the button reports the row position to the listener. Otherwise the account message is shown,
 * the button gets a different background and loses its click listener. Only the button is wired;
 * tapping elsewhere on the row does nothing.
 */
package com.lorvitix.classoverparent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.bean.LessonPublicBean;

import java.util.List;

public class LessonPublicFragmentAdapter extends RecyclerView.Adapter<LessonPublicFragmentAdapter.ViewHolder> {

    private Context context;
    private List<LessonPublicBean.DataListBean> dataList;

    public LessonPublicFragmentAdapter(Context context) {
        this.context = context;

    }

    /**
     * Stores the reference without notifying. getItemCount reads it, so it must be set before the
     * list is attached.
     */
    public void setDataList(List<LessonPublicBean.DataListBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131493129, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


        holder.getDateView().setText(dataList.get(position).getLesson_date());
        holder.getTimeView().setText(dataList.get(position).getLesson_time());

        // Appends the unit with no space, so a quantity of 2 shows "2credit" and a duration of 45
        // shows "45min".
        holder.getCreditsView().setText(dataList.get(position).getQuantity() + "credit");
        holder.getDurationView().setText(dataList.get(position).getDuration() + "min");
        if (dataList.get(position).isAccount_is_enough()) {
            // Hiding the message here matters because holders are recycled. A holder last used for
            // a short-balance row would otherwise keep showing that row's message.
            holder.getMessageView().setVisibility(View.GONE);
            holder.getActionButton().setBackground(context.getResources().getDrawable(2131230841));

            holder.getActionButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the adapter position, which equals the data index because this list
                    // has no header. The listener must be set before a tap.
                    listener.onItemClick(position);
                }
            });
        } else {
            holder.getMessageView().setVisibility(View.VISIBLE);
            holder.getMessageView().setText(dataList.get(position).getAccount_is_message());
            holder.getActionButton().setBackground(context.getResources().getDrawable(2131230842));
            // Clearing the listener stops a recycled holder from keeping the click handler of an
            // earlier row that had enough balance.
            holder.getActionButton().setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    // 创建一个回调接口
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    // 创建一个监听器对象
    private LessonPublicFragmentAdapter.OnItemClickListener listener;

    // 设置 RecyclerView 中每一项的点击事件监听器
    public void setOnItemClickListener(LessonPublicFragmentAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Finds the six views once per inflated row so each bind only sets text, visibility and
     * backgrounds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView dateView;
        private TextView timeView;
        private TextView messageView;
        private TextView creditsView;
        private TextView durationView;
        private TextView actionButton;


        public ViewHolder(View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.date);
            timeView = itemView.findViewById(com.lorvitix.classoverparent.R.id.time);
            messageView = itemView.findViewById(2131296723);
            creditsView = itemView.findViewById(R.id.credits);
            durationView = itemView.findViewById(R.id.duration);
            actionButton = itemView.findViewById(R.id.action_button);

        }

        public TextView getDateView() {
            return dateView;
        }

        public TextView getTimeView() {
            return timeView;
        }

        public TextView getCreditsView() {
            return creditsView;
        }

        public TextView getDurationView() {
            return durationView;
        }

        public TextView getMessageView() {
            return messageView;
        }

        public TextView getActionButton() {
            return actionButton;
        }
    }
}
