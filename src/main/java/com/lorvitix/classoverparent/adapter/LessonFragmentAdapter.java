/*
 * Shows lessons in a RecyclerView with one header row in front, so adapter position p shows data
 * index p - 1. getItemViewType tells the header from items by position, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills item rows with a Glide-loaded image and
 * a title. When attached to a GridLayoutManager, headers get a span size of 3 and items 1. Clicks
 * reach the listener as data indexes, not adapter positions.
 */
package com.lorvitix.classoverparent.adapter;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.bean.LessonBean;

import java.util.List;

public class LessonFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<LessonBean.DataListBean> dataList;
    private final int itemViewType = 1;
    private final int headerViewType = 2;
    /**
     * Number of leading header rows. Binding subtracts a literal 1 from the position, so this
     * value and that offset must stay equal.
     */
    private int headerCount = 1;

    public LessonFragmentAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the list reference as given and does not notify. The caller must trigger a notify
     * call for rows to redraw, and must set the list before the count is first read.
     */
    public void setDataList(List<LessonBean.DataListBean> dataList) {
        this.dataList = dataList;
    }

    public boolean isHeaderPosition(int position) {
        // With headerCount 1, only position 0 is a header; with 0, no position is.
        return headerCount != 0 && position < headerCount;
    }

    @Override
    public int getItemCount() {
        // Data size plus the header, so 5 lessons give 6 rows.
        return dataList.size() + headerCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return headerViewType;
        }
        return itemViewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == headerViewType) {
            view = LayoutInflater.from(context).inflate(2131493128, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == itemViewType) {
            view = LayoutInflater.from(context).inflate(2131492959, parent, false);
            return new ItemViewHolder(view);
        }
        // getItemViewType only returns the two types above, so this branch is not reached through
        // it.
        return null;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = getItemViewType(position);
                    return itemViewType == viewType ? 1 : 3;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The header has no data to bind.
        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof ItemViewHolder) {
            // Position 1 shows dataList index 0 because position 0 is the header.
            Glide.with(context).load(dataList.get(position - 1).getImg()).into(((ItemViewHolder) holder).image);
            ((ItemViewHolder) holder).title.setText(dataList.get(position - 1).getTitle());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the data index, so a tap on position 3 passes 2. The listener must
                    // be set before any tap.
                    listener.onItemClick(position - 1);
                }
            });
        }

    }

    // 创建一个回调接口
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    // 创建一个监听器对象
    private OnItemClickListener listener;

    // 设置 RecyclerView 中每一项的点击事件监听器
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);

        }

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView title;

        public ItemViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(com.lorvitix.classoverparent.R.id.title);
        }


    }
}
