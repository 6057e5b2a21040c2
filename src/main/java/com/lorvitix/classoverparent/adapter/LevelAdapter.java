/*
 * Lists level entries as text rows and forwards row taps to a listener by adapter position. Only
 * the background changes with each entry's flag. The text colour is left as the layout sets it,
 * and the adapter never changes flags itself, so the caller updates the data and notifies.
 */
package com.lorvitix.classoverparent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.bean.LevelBean;

import java.util.List;

public class LevelAdapter extends RecyclerView.Adapter<LevelAdapter.LevelViewHolder> {

    private Context context;
    private List<LevelBean.DataListBean> dataList;

    public LevelAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the reference without notifying. getItemCount reads it directly, so it must be set
     * before the list is attached.
     */
    public void setDataList(List<LevelBean.DataListBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public LevelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131493134, parent, false);
        return new LevelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LevelViewHolder holder, final int position) {
        // Setting the background in both branches keeps a recycled holder from showing the
        // previous row's selected look.
        if(dataList.get(position).isFlag()){
            holder.getTitleView().setBackground(context.getResources().getDrawable(2131230818));
        }else{
            holder.getTitleView().setBackground(context.getResources().getDrawable(2131231147));
        }
        holder.getTitleView().setText(dataList.get(position).getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No header, so the adapter position is the data index. The listener must be set
                // before any tap.
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Equals the list size, with no extra rows.
        return dataList.size();
    }

    // 创建一个回调接口
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    // 创建一个监听器对象
    private LevelAdapter.OnItemClickListener listener;

    // 设置 RecyclerView 中每一项的点击事件监听器
    public void setOnItemClickListener(LevelAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }


    public class LevelViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView subtitleView;

        public LevelViewHolder(View itemView) {
            super(itemView);

            // Looked up once per inflated row so binding only calls setters.
            titleView = itemView.findViewById(2131296935);
            subtitleView = itemView.findViewById(R.id.subtitle);
        }

        public TextView getTitleView() {
            return titleView;
        }
    }
}
