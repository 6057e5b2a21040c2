/*
 * Lists recharge records in a RecyclerView, one item_recharge_record row per record. setItems
 * supplies the list, and each holder caches its four text views when it is created. Binding fills
 * those views from the record at that position, adding fixed text prefixes to the order number,
 * price and quantity.
 */
package com.lorvitix.classoverparent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.bean.RechargeRecordBean;

import java.util.List;

public class RechargeRecordAdapter extends RecyclerView.Adapter<RechargeRecordAdapter.RechargeRecordViewHolder> {

    public Context context;
    /**
     * Must be set through setItems before the first layout pass, because getItemCount calls size()
     * on it with no null check.
     */
    public List<RechargeRecordBean.DataListBean> items;
    public RechargeRecordAdapter(Context context) {
         this.context=context;
    }

    @Override
    public void onBindViewHolder(RechargeRecordViewHolder holder, int position) {
        holder.createdAtView.setText(items.get(position).getCreated_at());
        // The prefixes are literal text. A record with order_no 1024, price 9.9 and quantity 5
        // shows "Order No. 1024", "$9.9" and "+5".
        holder.orderNoView.setText("Order No. "+items.get(position).getOrder_no());
        holder.priceView.setText("$"+items.get(position).getPrice());
        holder.quantityView.setText("+"+items.get(position).getQuantity());
    }

    @Override
    public RechargeRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recharge_record,parent,false);
        return new RechargeRecordViewHolder(view);
    }

    public void setItems(List<RechargeRecordBean.DataListBean> items){
        this.items=items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class RechargeRecordViewHolder extends RecyclerView.ViewHolder{
        public TextView createdAtView;
        public TextView orderNoView;
        public TextView priceView;
        public TextView quantityView;


        public RechargeRecordViewHolder(View itemView) {
            super(itemView);
            createdAtView=itemView.findViewById(R.id.created_at);
            orderNoView=itemView.findViewById(R.id.order_no);
            priceView=itemView.findViewById(R.id.price);
            quantityView=itemView.findViewById(R.id.quantity);
        }
    }
}
