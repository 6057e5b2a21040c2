/*
 * Lists public course offerings, one card per DataListBean. Each card holds a nested vertical list
 * of format settings fed to a fresh CouresePublicFormatAdapter, plus the next lesson format,
 * credits per lesson and duration in minutes. When the account has enough balance, the action
 * button gets one background and forwards the tap, with the item, to clickListener. Otherwise a
 * message is shown and the button gets another background and no listener. setDataList has to be
 * called before the first layout, since getItemCount reads dataList.size().
 */
package com.lorvitix.classoverparent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvitix.classoverparent.bean.CoursePublicBean;

import java.util.List;

public class CoursePublicFragmentAdapter extends RecyclerView.Adapter<CoursePublicFragmentAdapter.CoursePublicViewHolder> {
    public Context context;
    public List<CoursePublicBean.DataListBean> dataList;

    public CoursePublicFragmentAdapter(Context context) {
        this.context = context;
    }

    public void setDataList(List<CoursePublicBean.DataListBean> s) {
        this.dataList = s;
    }

    public interface CoursePublicItemClickListener {
        void onItemClick(int position,CoursePublicBean.DataListBean item);
    }

    public CoursePublicItemClickListener clickListener;

    public void setOnItemClickListener(CoursePublicItemClickListener l) {
        this.clickListener = l;
    }

    @Override
    public CoursePublicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131492961, parent, false);
        CoursePublicViewHolder couresePublicViewHolder = new CoursePublicViewHolder(view);
        return couresePublicViewHolder;
    }

    @Override
    public void onBindViewHolder(CoursePublicViewHolder holder, final int position) {
        // A new layout manager and nested adapter are built on every bind, so a recycled holder
        // never keeps the previous row's settings.
        holder.formatList.setLayoutManager(new LinearLayoutManager(context));
        CouresePublicFormatAdapter cfa = new CouresePublicFormatAdapter(context);
        cfa.setSettings(dataList.get(position).getSettingFormatArr());
        holder.formatList.setAdapter(cfa);
        holder.lessonFormat.setText(dataList.get(position).getNext_lesson_format());
        // Concatenated with no space, so a quantity of 2 reads "2credit/lesson". A lesson_quantity
        // of 45 reads "45 min".
        holder.credit.setText(dataList.get(position).getQuantity()+"credit/lesson");
        holder.duration.setText(dataList.get(position).getLesson_quantity()+" min");

        //正常book lesson , 点击不正常
        if (dataList.get(position).isAccount_is_enough()){
            // Hidden explicitly because a recycled holder may still show the message from an
            // unaffordable row.
            holder.message.setVisibility(View.GONE);

            holder.action.setBackground(context.getResources().getDrawable(2131230841));
            holder.action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is looked up from dataList at tap time, using the position captured
                    // at bind.
                    clickListener.onItemClick(position,dataList.get(position));
                }
            });
        }else {
            holder.message.setVisibility(View.VISIBLE);
            holder.message.setText(dataList.get(position).getAccount_is_message());

            holder.action.setBackground(context.getResources().getDrawable(2131230842));
            // Clearing the listener matters because holders are recycled: a holder last bound to
            // an affordable row would otherwise keep forwarding taps.
            holder.action.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class CoursePublicViewHolder extends RecyclerView.ViewHolder {
        /**
         * Nested RecyclerView whose adapter and layout manager are replaced on each bind.
         */
        public RecyclerView formatList;
        //公式
        public TextView lessonFormat;
        //credit
        public TextView credit;
        //时长

        public TextView duration;


        public TextView message;

        public TextView action;


        public CoursePublicViewHolder(View itemView) {
            super(itemView);
            formatList = itemView.findViewById(2131297218);
            lessonFormat = itemView.findViewById(2131297098);
            credit = itemView.findViewById(2131296539);
            duration = itemView.findViewById(2131296604);
            message = itemView.findViewById(2131296723);
            action = itemView.findViewById(2131297264);
        }
    }
}
