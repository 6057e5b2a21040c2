/*
 * Shows pictures from a list and lets the user pick one, with the selection held in each item's
 * flag. Binding loads the item's URL with Glide and highlights the container when its flag is set.
 * A tap clears every flag, sets the tapped one, reports it to the listener and redraws all rows,
 * so exactly one picture stays highlighted. setItems and setListener have to run before the list
 * is shown and tapped.
 */
package com.lorvitix.classoverparent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvitix.classoverparent.bean.PictureBean;

import java.util.List;

public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.PictureViewHolder> {
    public Context context;
    public List<PictureBean.DataListBean.DataListBeans> items;

    public PictureAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<PictureBean.DataListBean.DataListBeans> list) {
        items = list;
    }

    /**
     * Called on every tap of a picture, so it has to be set before the user can tap.
     */
    public PictureSelectListener listener;

    public void setListener(PictureSelectListener listener) {
        this.listener = listener;
    }

    public interface PictureSelectListener {
        void onPictureSelected(PictureBean.DataListBean.DataListBeans item);
    }

    @NonNull
    @Override
    public PictureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131493202, parent, false);
        return new PictureViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PictureViewHolder holder, int position) {
        Glide.with(context).load(items.get(position).getUrl()).into(holder.getImage(holder));
        // the selected picture gets a highlighted background
        if (items.get(position).isFlag()) {
            holder.container.setBackground(context.getResources().getDrawable(2131231244));
        } else {
            // Clearing the background is needed so a recycled row that was selected before does
            // not stay highlighted.
            holder.container.setBackground(null);
        }
        // The click handler captures the position from this bind and is replaced on the next bind
        // of the same view.
        holder.getImage(holder).setOnClickListener(v -> {
            // Clearing all flags first keeps at most one picture selected.
            for (int i = 0;i < items.size();i++) {
                items.get(i).setFlag(false);
            }
            // The loop above has just cleared every flag, so this test always passes and even a
            // tap on the already selected picture calls the listener again.
            if (!items.get(position).isFlag()) {
                items.get(position).setFlag(true);
                listener.onPictureSelected(items.get(position));
            }
            // A full refresh is needed because both the old and the new selection change their
            // highlight.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class PictureViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ConstraintLayout container;

        public PictureViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(2131297164);
            container = itemView.findViewById(2131296391);
        }

        public static ImageView getImage(PictureViewHolder holder) {
            return holder.image;
        }
    }
}
