/*
 * Shows one row per month of sharing data, with an icon for the upload status and, in one case, a
 * share count. Each bind sets the divider's visibility from the row position, hides the count
 * label, then picks the icon from upload_status and share_num and fills the month text. The
 * holder's views are reached through static getters that take the holder itself as their argument.
 * setItems has to run before the list is shown.
 */
package com.lorvitix.classoverparent.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvitix.classoverparent.bean.ReferralBean;

import java.util.List;

public class NewReferralAdapter extends RecyclerView.Adapter<NewReferralAdapter.ReferralViewHolder> {
    public Context context;

    public NewReferralAdapter(Context context) {
        this.context = context;
    }

    public List<ReferralBean.DataListBean.ShareDataListBean> items;

    public void setItems(List<ReferralBean.DataListBean.ShareDataListBean> list) {
        items = list;
    }

    @NonNull
    @Override
    public ReferralViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131493185, parent, false);
        return new ReferralViewHolder(view);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull ReferralViewHolder holder, int position) {
        // the divider is hidden on the last row
        if (items.size() == position + 1) {
            // The else branch has to turn the divider back on, because a recycled holder may have
            // been the last row before.
            holder.getDividerImage(holder).setVisibility(View.GONE);
        } else {
            holder.getDividerImage(holder).setVisibility(View.VISIBLE);
        }
        // Hidden on every bind so a recycled row that showed a count does not keep it; only status
        // 2 with fewer than ten shares shows it again.
        holder.getShareCountText(holder).setVisibility(View.GONE);
        if (items.get(position).getUpload_status() == 0) {
            holder.getStatusIcon(holder).setImageDrawable(context.getResources().getDrawable(2131231000));
        } else if (items.get(position).getUpload_status() == 2) {
            // Status 2 splits at ten shares: 10 or 12 shares give one icon and no count, while 7
            // shows "7" beside a different icon.
            if (items.get(position).getShare_num() >= 10) {
                holder.getStatusIcon(holder).setImageDrawable(context.getResources().getDrawable(2131231018));
            } else {
                holder.getShareCountText(holder).setVisibility(View.VISIBLE);
                holder.getShareCountText(holder).setText(String.valueOf(items.get(position).getShare_num()));
                holder.getStatusIcon(holder).setImageDrawable(context.getResources().getDrawable(2131231001));
            }
        } else if (items.get(position).getUpload_status() == 1) {
            // Status values other than 0, 1 and 2 leave the icon as the recycled view last had it.
            holder.getStatusIcon(holder).setImageDrawable(context.getResources().getDrawable(2131231019));
        }
        holder.getMonthText(holder).setText(items.get(position).getMonth());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ReferralViewHolder extends RecyclerView.ViewHolder {
        public ImageView dividerImage;
        public TextView shareCountText;
        public TextView monthText;

        public ImageView statusIcon;

        public ReferralViewHolder(@NonNull View itemView) {
            super(itemView);
            shareCountText = itemView.findViewById(2131297300);
            statusIcon = itemView.findViewById(2131297297);
            dividerImage = itemView.findViewById(2131296759);
            monthText = itemView.findViewById(2131297043);
        }

        /**
         * Static getter taking the holder explicitly; each call returns that holder's own view.
         */
        public static ImageView getDividerImage(ReferralViewHolder holder) {
            return holder.dividerImage;
        }

        public static TextView getShareCountText(ReferralViewHolder holder) {
            return holder.shareCountText;
        }

        public static ImageView getStatusIcon(ReferralViewHolder holder) {
            return holder.statusIcon;
        }

        public static TextView getMonthText(ReferralViewHolder holder) {
            return holder.monthText;
        }
    }
}
