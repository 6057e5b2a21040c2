/*
 * Displays a grid of course cards behind one leading non-card row at position 0 (named footer but
 * placed first). Positions below footerCount get view type 2, which binds nothing. Every other
 * position gets type 1, which loads the image with Glide, sets the title from dataList at position
 * minus 1, and reports that index to clickListener when tapped. setDataList has to be called
 * before the RecyclerView asks for a count, because getItemCount reads dataList.size(). When the
 * adapter is attached to a GridLayoutManager, the leading row spans 3 columns and each card spans
 * 1.
 */
package com.lorvitix.classoverparent.adapter;

import com.bumptech.glide.Glide;
import com.lorvitix.classoverparent.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvitix.classoverparent.bean.CourseBean;

import java.util.List;

public class CourseFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Number of leading non-card rows. Binding subtracts a fixed 1 from the position, so with
     * footerCount 1, position 1 shows dataList item 0.
     */
    public int footerCount = 1;

    public CourseFragmentAdapter(Context context){
        this.context=context;
    }
    public interface CourseFragmentItemClickListener{
        void  onItemClick(int position);
    }

    public CourseFragmentItemClickListener clickListener;

    public void setOnItemClickListener(CourseFragmentItemClickListener l){
        this.clickListener=l;
    }

    /**
     * With footerCount 1 only position 0 matches, and with footerCount 0 no position does.
     */
    public boolean isFooter(int position){
        return (footerCount!=0 && position<footerCount);
    }

    public List<CourseBean.DataListBeans> dataList;

    public void setDataList(List<CourseBean.DataListBeans> s){
        this.dataList=s;
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder{
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class CourseItemViewHolder extends RecyclerView.ViewHolder{
       public ImageView image;
       public TextView title;

        public CourseItemViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(2131296759);
            title = itemView.findViewById(R.id.title);
        }
    }

    @Override
    public int getItemCount() {
        // For example, 5 courses plus the leading row give 6 positions.
        return dataList.size()+footerCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (isFooter(position)){
            return 2;
        }else {
        return 1;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager mManager = recyclerView.getLayoutManager();
        if (mManager instanceof GridLayoutManager){
            GridLayoutManager grid = (GridLayoutManager) mManager;
            // The lookup reuses getItemViewType, so in a three-span grid the leading row fills a
            // whole line and cards sit three to a line.
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int s) {
                    return (1 == getItemViewType(s))? 1:3;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof FooterViewHolder){

        }else if (holder instanceof CourseItemViewHolder){
            // Subtracting 1 turns the adapter position into a list index, skipping the leading
            // row.
            Glide.with(context).load(dataList.get(position-1).getImg()).into(((CourseItemViewHolder)holder).image);

            ((CourseItemViewHolder)holder).title.setText(dataList.get(position-1).getTitle());

            // A new listener is set on each bind, replacing the one from the holder's previous
            // row. clickListener has to be assigned before a card is tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClick(position-1);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType==2){
            View view = LayoutInflater.from(context).inflate(2131492960, parent, false);
            return new FooterViewHolder(view);
        }else if(viewType==1){
            View view = LayoutInflater.from(context).inflate(2131492959, parent, false);
            return new CourseItemViewHolder(view);
        }
        // Reached only for a view type other than 1 or 2, and getItemViewType produces only those
        // two.
        return null;
    }
}
