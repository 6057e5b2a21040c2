/*
 * Shows a selectable list of country entries, each row showing the entry's title followed by its
 * country code in a bundled font. setItems supplies the data and setClickListener the callback.
 * Binding fills the row's single text view and attaches a click handler that reports the row's
 * position, leaving lookup of the chosen entry to the caller.
 */
package com.lorvitix.classoverparent.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.bean.CountrieBean;

import java.util.List;

public class SelectTimeZoneAdapter extends RecyclerView.Adapter<SelectTimeZoneAdapter.TimeZoneViewHolder> {

    public Context context;
    public List<CountrieBean.DataBean> items;
    public OnTimeZoneClickListener clickListener;

    public SelectTimeZoneAdapter(Context context) {
        this.context=context;
    }

    @Override
    public void onBindViewHolder(TimeZoneViewHolder holder, int position) {
        // A title "Japan" with country code "81" shows as "Japan 81".
        holder.contentView.setText(items.get(position).getTitle()+" "+items.get(position).getCountry_code());
        // Reads the font file from the app's assets on every bind. The path must match the asset
        // name exactly, spaces included.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Sofia Pro Medium Az.otf");
        holder.contentView.setTypeface(typeface);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time. clickListener is called with no null
                // check, so it must be set before rows can be tapped.
                clickListener.onTimeZoneSelected(position);
            }
        });

    }

    @Override
    public TimeZoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_time_zone_select,parent,false);
        return new TimeZoneViewHolder(view);
    }

    public void setItems( List<CountrieBean.DataBean> items){
        this.items=items;
    }

    public void setClickListener(OnTimeZoneClickListener clickListener){
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // items must be set through setItems before the first count request, because size() is
        // called with no null check.
        return items.size();
    }

    public class TimeZoneViewHolder extends RecyclerView.ViewHolder{
        public TextView contentView;

        public TimeZoneViewHolder(View itemView) {
            super(itemView);
            contentView=itemView.findViewById(R.id.content);
        }
    }

    public interface OnTimeZoneClickListener{
        void onTimeZoneSelected(int position);
    }
}
