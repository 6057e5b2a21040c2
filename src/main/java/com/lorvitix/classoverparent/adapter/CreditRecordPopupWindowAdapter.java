/*
 * Builds a list of type entries followed by one trailing footer row. Positions below
 * dataList.size() are item rows (type 2): each shows an entry's title in one colour and passes the
 * entry and its position to itemClickListener when tapped. The last position is the footer (type
 * 1): it shows a fixed string in another colour and calls footerClickListener. Both row kinds
 * inflate the same layout and use the same text view id, and differ only in how they are bound.
 * dataList has to be set before layout, and both listeners before a tap.
 */
package com.lorvitix.classoverparent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvitix.classoverparent.bean.TypeBean;

import java.util.List;

/**
 * credit record Adapter
 */

public class CreditRecordPopupWindowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * The footer is type 1 and an item is type 2. getItemViewType and onCreateViewHolder both use
     * these constants, so the two stay in step.
     */
    public final int  footerViewType = 1;
    public final int  itemViewType = 2;

    public int footerCount = 1;

    public CreditRecordPopupWindowAdapter(Context context){
        this.context=context;
    }

    /**
     * With 3 entries, positions 0–2 are items and position 3 is the footer. With footerCount 0,
     * getItemCount equals dataList.size(), so no position reaches this range.
     */
    public boolean isFooter(int position){
        return (footerCount!=0 && position>=dataList.size());
    }

    public List<TypeBean.DataListBean> dataList;

    public void setDataList(List<TypeBean.DataListBean> s){
        this.dataList=s;
    }

    public interface CreditRecordItemClickListener{
        void  onItemClick(TypeBean.DataListBean item,int position);
    }

    public CreditRecordItemClickListener itemClickListener;

    public void setItemClickListener(CreditRecordItemClickListener l){
        this.itemClickListener=l;
    }

    public interface CreditRecordFooterClickListener{
        void  onFooterClick();
    }

    public CreditRecordFooterClickListener footerClickListener;

    public void setFooterClickListener(CreditRecordFooterClickListener s){
        this.footerClickListener=s;
    }

    public class CreditRecordFooterViewHolder extends RecyclerView.ViewHolder{

        public TextView footerText;

        public CreditRecordFooterViewHolder(View itemView) {
            super(itemView);
            footerText= itemView.findViewById(2131297566);
        }
    }

    public class CreditRecordItemViewHolder extends RecyclerView.ViewHolder{

        public TextView itemText;

        public CreditRecordItemViewHolder(View itemView) {
            super(itemView);
            itemText= itemView.findViewById(2131297566);
        }
    }

    @Override
    public int getItemCount() {
        // For example, 3 entries plus one footer give 4 positions.
        return dataList.size()+footerCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (isFooter(position)){
            return footerViewType;
        }else {
            return itemViewType;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof CreditRecordFooterViewHolder){
            CreditRecordFooterViewHolder creditRecordFooterViewHolder = (CreditRecordFooterViewHolder) holder;
            // The footer's colour, text and listener are all reapplied on every bind.
            creditRecordFooterViewHolder.footerText.setTextColor(context.getResources().getColor(2131099703));
            creditRecordFooterViewHolder.footerText.setText(context.getResources().getString(2131820621));
            creditRecordFooterViewHolder.footerText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // footerClickListener has to be assigned before the footer is tapped.
                    footerClickListener.onFooterClick();
                   }
            });
        }else if (holder instanceof CreditRecordItemViewHolder){
            CreditRecordItemViewHolder creditRecordItemViewHolder = (CreditRecordItemViewHolder) holder;
            creditRecordItemViewHolder.itemText.setTextColor(context.getResources().getColor(2131099883));
            // Item positions match list indices directly, because the footer comes after every
            // entry.
            creditRecordItemViewHolder.itemText.setText(dataList.get(position).getTitle());
            creditRecordItemViewHolder.itemText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The entry is read from dataList when tapped, using the position captured at
                    // bind.
                    itemClickListener.onItemClick(dataList.get(position),position);
                }
            });
        }

    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        if (i==footerViewType){
            View view = LayoutInflater.from(context).inflate(2131492964, parent, false);
            return new CreditRecordFooterViewHolder(view);
        }else if(i==itemViewType){
            View view = LayoutInflater.from(context).inflate(2131492964, parent, false);
            return new CreditRecordItemViewHolder(view);
        }
        return null;
    }
}
