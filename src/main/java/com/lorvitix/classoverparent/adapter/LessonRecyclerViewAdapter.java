/*
 * Lists lessons as selectable tiles, each with a circular cover image and a title, and keeps the
 * selection in the beans' flags rather than in the adapter. A tap clears every flag, sets the
 * tapped entry's flag, reports its position and rebinds the whole list. After any tap exactly one
 * entry is flagged. The flag decides which container background a row shows.
 */
package com.lorvitix.classoverparent.adapter;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.bean.LessonBean;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class LessonRecyclerViewAdapter extends RecyclerView.Adapter<LessonRecyclerViewAdapter.ViewHolder> {

    private Context context;
    private List<LessonBean.DataListBean> dataList;
    public LessonRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the reference without notifying. getItemCount reads it, so set it before the list is
     * attached.
     */
    public void setDataList(List<LessonBean.DataListBean> dataList){
        this.dataList = dataList;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131493130, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // CircleCrop crops the loaded cover into a circle before it is shown.
        Glide.with(context).load(dataList.get(position).getImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.coverImage);

        // Both branches set the background, so a recycled tile never keeps the previous row's
        // selection look.
        if(dataList.get(position).isFlag()){
            holder.container.setBackground(context.getResources().getDrawable(2131231152));
        }else{
            holder.container.setBackground(context.getResources().getDrawable(2131231151));
        }
        holder.titleView.setText(dataList.get(position).getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loop has just cleared every flag, so the check below passes on every tap.
                // The tapped row is flagged and reported even when it was already selected.
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setFlag(false);
                }
                if(!dataList.get(position).isFlag()){
                    dataList.get(position).setFlag(true);
                    // The listener must be set before any tap.
                    listener.onItemClick2(position);

                }
                // A full rebind lets the old selection lose its background and the new one gain it
                // in a single pass.
                notifyDataSetChanged();

            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    // 创建一个回调接口
    public interface OnItemClickListener {
        void onItemClick2(int position);
    }

    // 创建一个监听器对象
    private OnItemClickListener listener;

    // 设置 RecyclerView 中每一项的点击事件监听器
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView coverImage;
        LinearLayout container;
        TextView titleView;
        public ViewHolder(View itemView) {
            super(itemView);

            coverImage = itemView.findViewById(R.id.image);
            container = itemView.findViewById(2131296952);
            titleView = itemView.findViewById(com.lorvitix.classoverparent.R.id.title);

        }
    }
}
