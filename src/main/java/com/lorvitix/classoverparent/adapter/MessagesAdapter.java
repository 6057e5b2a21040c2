/*
 * Lists messages with creation time, subject and body, and shades each row by its last-read value.
 * A non-null, non-empty value picks one colour; null or empty picks another. Row taps pass the
 * position and the message bean to the listener. The list must be set before the RecyclerView asks
 * for its count, since getItemCount reads it directly.
 */
package com.lorvitix.classoverparent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.bean.MessageBean;

import java.util.List;

public class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.ViewHolder> {

    private Context context;
    private List<MessageBean.DataListBean.ResListBean> messageList;

    /**
     * Stores the reference without notifying; the caller triggers the redraw.
     */
    public void setMessageList(List<MessageBean.DataListBean.ResListBean> messageList) {
        this.messageList = messageList;
    }

    public MessagesAdapter(Context context) {
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131493152, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Appending "" turns created_at into text, so a numeric value is shown as its digits
        // rather than being taken as a string resource id by setText.
        holder.timeView.setText(messageList.get(position).getCreated_at() + "");
        holder.titleView.setText(messageList.get(position).getSubject());
        holder.bodyView.setText(messageList.get(position).getBody());
        // Both null and "" count as no last-read value, so they get the second colour.
        if (messageList.get(position).getLast_read() != null && !messageList.get(position).getLast_read().equals("")) {
            // Both branches set the colour, so a recycled row never keeps the previous message's
            // shade.
            holder.container.setBackgroundColor(context.getResources().getColor(2131099797));
        } else {
            holder.container.setBackgroundColor(context.getResources().getColor(2131099970));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (messageList.size()>0){
                    // Passes the bean along with the position so the listener need not look it up
                    // in the list. The listener must be set before any tap.
                    listener.onItemClick(position, messageList.get(position));}
            }
        });
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    // 创建一个回调接口
    public interface OnItemClickListener {
        void onItemClick(int position, MessageBean.DataListBean.ResListBean resListBean);
    }

    // 创建一个监听器对象
    private MessagesAdapter.OnItemClickListener listener;

    // 设置 RecyclerView 中每一项的点击事件监听器
    public void setOnItemClickListener(MessagesAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView timeView;
        private TextView titleView;
        private TextView bodyView;
        private ConstraintLayout container;


        public ViewHolder(View itemView) {
            super(itemView);
            timeView = itemView.findViewById(com.lorvitix.classoverparent.R.id.time);
            titleView = itemView.findViewById(com.lorvitix.classoverparent.R.id.title);
            bodyView = itemView.findViewById(com.lorvitix.classoverparent.R.id.message);
            // This is the view whose background colour marks whether the message has a last-read
            // value.
            container = itemView.findViewById(R.id.container);

        }

    }
}
