/*
 * Backs a student picker list with one header row, one row per student from dataList, and one
 * footer row that offers adding a child. getItemCount, getItemViewType and the two position checks
 * share headerCount, footerCount and dataList to map an adapter position to a row kind.
 * onCreateViewHolder then inflates the same layout for each kind, and onBindViewHolder styles the
 * row by holder class. Taps on a student row go to itemClickListener with the student and its
 * adapter position, and taps on the footer go to footerClickListener. dataList and the listeners
 * are read directly during binding and clicks, so callers set them before the list binds.
 */
package com.lorvitix.classoverparent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.bean.FindStudentBean;

import java.util.List;

public class StudentPopupWindowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows reserved before the students. Binding finds a student as position minus one, which
     * lines up with this default of 1.
     */
    public int headerCount = 1; // 头部数量
    /**
     * Rows after the students. While this is non-zero, isFooterPosition treats every position past
     * the student rows as footer.
     */
    public int footerCount = 1; // 尾部数量
    public List<FindStudentBean.DataListBean> dataList;
    public Context context;

    public OnItemClickListener itemClickListener;
    public OnFooterClickListener footerClickListener;
    public StudentPopupWindowAdapter(Context context) {
        this.context = context;
    }


    // 判断位置是否为尾部
    public boolean isFooterPosition(int position) {
        // The footer begins right after the header and data rows. With headerCount 1 and 3
        // students, position 0 is the header, 1–3 are students and 4 is the footer. A null
        // dataList counts as empty, as in getItemCount.
        return footerCount != 0 && position >= ((dataList == null ? 0 : dataList.size()) + headerCount);
    }

    // 判断位置是否为头部
    public boolean isHeaderPosition(int position) {
        // With headerCount 1 only position 0 is a header, and with 0 no position is.
        return headerCount != 0 && position < headerCount;
    }

    @Override
    public int getItemCount() {
        // A null dataList counts as zero students, so the header and footer still show. With both
        // counts at 1 that gives 2 rows, and with 3 students it gives 5.
        return (dataList == null ? headerCount : dataList.size() + headerCount) + footerCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Header is checked before footer, so with an empty list and both counts at 1, position 0
        // is the header and position 1 is the footer. The type codes 2, 3 and 1 must match the
        // ones tested in onCreateViewHolder.
        if (isHeaderPosition(position)) {
            return 2;
        } else if (isFooterPosition(position)) {
            return 3;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on holder class, not view type; onCreateViewHolder creates each class only
        // for its matching type code.
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.textView.setTextColor(context.getResources().getColor(R.color.color_c2));
            headerViewHolder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            footerViewHolder.textView.setTextColor(context.getResources().getColor(R.color.color_b));
            // The footer label is always the add-a-child string; this method sets no text on the
            // header.
            footerViewHolder.textView.setText(context.getResources().getString(R.string.add_a_child));
            footerViewHolder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    footerClickListener.onFooterClick();
                }
            });
        } else if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.textView.setTextColor(context.getResources().getColor(R.color.color_c2));
            // Student index is position minus one. With one header, position 3 shows
            // dataList.get(2).
            itemViewHolder.textView.setText(dataList.get(position - 1).getNickname());
            itemViewHolder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener gets the adapter position, not the list index, together with
                    // the student. The position is the one captured when the row was bound.
                    itemClickListener.onItemClick(dataList.get(position - 1), position);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All three row kinds inflate item_student_popup_window2, and only the holder class
        // differs. A type other than 1, 2 or 3 returns null.
        if (viewType == 2) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_student_popup_window2, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_student_popup_window2, parent, false);
            return new FooterViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_student_popup_window2, parent, false);
            return new ItemViewHolder(view);
        }
        return null;
    }


    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            // Every holder looks up only tvName, the single view that binding touches.
            textView = itemView.findViewById(R.id.tvName);
        }
    }

    public interface OnFooterClickListener {
        void onFooterClick();
    }


    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tvName);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tvName);
        }

    }

    public interface OnItemClickListener {
        void onItemClick(FindStudentBean.DataListBean data, int position);
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

}
