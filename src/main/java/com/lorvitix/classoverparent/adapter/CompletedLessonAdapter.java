/*
 * Displays one row per completed lesson and binds only click handlers, with no text set on the
 * title. A title tap reports its position to clickListener.onClick2 and an action-image tap
 * reports it to actionListener.onAction. lessons and both listeners are public fields read
 * directly, so they must be assigned before the list is laid out or tapped.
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

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.bean.CompletedLessonBean;

import java.util.List;

public class CompletedLessonAdapter extends RecyclerView.Adapter<CompletedLessonAdapter.LessonViewHolder> {
    public OnLessonActionListener actionListener;
    public List<CompletedLessonBean.DataListBean> lessons;
    public Context context;
    public OnLessonClickListener clickListener;

    public CompletedLessonAdapter(Context mContext) {
        this.context = mContext;
    }

    @NonNull
    @Override
    public CompletedLessonAdapter.LessonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_lesson, parent, false);
        return new LessonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final LessonViewHolder holder, final int position) {
        // Both handlers report the position the holder was bound at and leave the lookup of the
        // lesson to the listener.
        holder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClick2(position);
            }
        });
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onAction(position);
            }
        });
    }

    @Override
    public int getItemCount() {

        // Reads lessons directly, so a null list throws here when the RecyclerView asks for the
        // count.
        return lessons.size();
    }

    public class LessonViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView imageView;

        public LessonViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.action_btn);
            titleView = itemView.findViewById(R.id.title);
        }

    }

    public interface OnLessonActionListener {
        void onAction(int position);
    }

    public interface OnLessonClickListener {
        void onClick2(int position);
    }
}
