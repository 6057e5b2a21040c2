/*
 * Shows one row per entry in children, with the avatar loaded by Glide, the nickname and an age
 * label, and reports taps on the edit icon to editClickListener. getItemCount and onBindViewHolder
 * read children directly, so setChildren must be called before the list lays out.
 * setEditClickListener must be called before a tap is handled.
 */
package com.lorvitix.classoverparent.adapter.version.seven.adapter;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.bean.FindStudentBean;

import java.util.List;

/**
 * 编辑孩子
 */
public class NewEditChildrenAdapter extends RecyclerView.Adapter<NewEditChildrenAdapter.ChildViewHolder> {

    public List<FindStudentBean.DataListBean> children;
    public Context context;

    public OnEditClickListener editClickListener;

    public NewEditChildrenAdapter(Context context) {
        this.context = context;
    }


    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChildViewHolder(LayoutInflater.from(context).inflate(
                R.layout.item_new_edit_children, parent, false));
    }

    @Override
    public void onBindViewHolder(ChildViewHolder holder, int position) {
        // Glide loads the avatar source from the child's getAvatar value into avatarView, tied to
        // this context.
        Glide.with(context).load(children.get(position).getAvatar()).into(holder.avatarView);
        holder.nameView.setText(children.get(position).getNickname());
        String years = context.getResources().getString(R.string.yearold);
        // The age label is the yearold string followed by the integer part of getAge, wrapped in
        // parentheses. For a string S and an age of 7.0 it reads (S7).
        holder.ageView.setText("(" + years + children.get(position).getAge().intValue() + ")");
        holder.editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click passes the child and the position captured when the row was bound.
                editClickListener.onChildClick(children.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return children.size();
    }

    public class ChildViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView ageView;
        public ImageView avatarView;
        public ImageView editView;

        public ChildViewHolder(View itemView) {
            super(itemView);
            // The four views come from the ids name, age, use_avatar and edit_image in
            // item_new_edit_children.
            nameView = itemView.findViewById(R.id.name);
            ageView = itemView.findViewById(R.id.age);
            avatarView = itemView.findViewById(R.id.use_avatar);
            editView = itemView.findViewById(R.id.edit_image);
        }
    }

    public interface OnEditClickListener {
        void onChildClick(FindStudentBean.DataListBean children, int position);
    }


    public void setEditClickListener(OnEditClickListener editClickListener) {
        this.editClickListener = editClickListener;
    }

    public void setChildren(List<FindStudentBean.DataListBean> children) {
        this.children = children;
    }
}
