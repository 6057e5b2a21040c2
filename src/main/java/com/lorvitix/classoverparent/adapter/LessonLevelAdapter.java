/*
 * Lists level entries as text rows styled by each entry's flag. A set flag picks one background
 * and text colour, a clear flag picks another pair. Row taps pass the adapter position to the
 * listener. The adapter never changes flags itself, so the caller updates the data and notifies.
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

public class LessonLevelAdapter extends RecyclerView.Adapter<LessonLevelAdapter.LevelViewHolder> {

    private Context context;
    private List<LevelBean.DataListBean> dataList;

    public LessonLevelAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the reference without notifying. getItemCount reads it directly, so it must be set
     * before the list is shown.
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
        // Both branches set the background and the colour, so a recycled holder never keeps the
        // style of its previous row.
        if(dataList.get(position).isFlag()){
            holder.getTitleView().setBackground(context.getResources().getDrawable(2131231150));
            holder.getTitleView().setTextColor(context.getResources().getColor(2131099797));
        }else{
            holder.getTitleView().setBackground(context.getResources().getDrawable(2131231147));
            holder.getTitleView().setTextColor(context.getResources().getColor(2131099703));
        }
        holder.getTitleView().setText(dataList.get(position).getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No header here, so the adapter position is also the data index.
                listener.onItemClick(position);
            }
        });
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
    private LessonLevelAdapter.OnItemClickListener listener;

    // 设置 RecyclerView 中每一项的点击事件监听器
    public void setOnItemClickListener(LessonLevelAdapter.OnItemClickListener listener) {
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
