/*
 * Lists students followed by an optional trailing "add" cell; showAddItem is used both as a flag
 * and as the count of extra cells, and the add cell disappears once there are six or more
 * students. Tapping an avatar clears every student's flag, flags that one, reports it to
 * selectListener and redraws, and flagged rows draw with student_bg and white text. Tapping the
 * add cell calls addListener. Both listeners and the list are set through setters, and setStudents
 * does not refresh the view, so callers need to notify after it.
 */
package com.lorvitix.classoverparent.adapter;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.bean.FindStudentBean;

import java.util.List;

public class AddStudentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public AddStudentAdapter.OnStudentSelectedListener selectListener;
    public AddStudentAdapter.OnAddClickListener addListener;
    public List<FindStudentBean.DataListBean> students;
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder.
     */
    public final int ITEM_TYPE_ADD = 1;//添加item类型

    public final int ITEM_TYPE_STUDENT = 2;//正常item类型
    public Context context;

    /**
     * Added to the item count, and any nonzero value enables the add position. E.g. 3 students and
     * 1 give 4 items with the add cell at position 3.
     */
    public int showAddItem = 1;

    /**
     * With students null every position counts as the add cell; otherwise only positions at or
     * past the list size.
     */
    public boolean isAddPosition(int position) {
        return this.showAddItem != 0 && (this.students == null || position >= this.students.size());
    }

    /**
     * 设置添加点击事件
     */
    public void setAddListener(OnAddClickListener addListener) {
        this.addListener = addListener;
    }

    /**
     * 设置选择学生点击事件
     */
    public void setSelectListener(OnStudentSelectedListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Keeps the caller's list itself and does not notify, so selection flags set here change the
     * caller's objects.
     */
    public void setStudents(List<FindStudentBean.DataListBean> students) {
        this.students = students;
    }

    public AddStudentAdapter(Context mContext) {
        this.context = mContext;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_ADD) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_add_student, parent, false);
            return new AddStudentAdapter.AddViewHolder(view);
        } else if (viewType == ITEM_TYPE_STUDENT) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_student, parent, false);
            return new AddStudentAdapter.StudentViewHolder(view);
        }
        // Not reached for the types getItemViewType returns, which are only ITEM_TYPE_ADD and
        // ITEM_TYPE_STUDENT.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AddStudentAdapter.AddViewHolder) {
            ((AddStudentAdapter.AddViewHolder) holder).addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 添加孩子
                    addListener.onAddClick();
                }
            });
        } else if (holder instanceof AddStudentAdapter.StudentViewHolder) {
            // Both branches set background and both text colours, so a recycled holder never keeps
            // the previous row's selected look.
            if (students.get(position).isFlag()) {
                ((AddStudentAdapter.StudentViewHolder) holder).itemLayout.setBackground(context.getResources().getDrawable(R.drawable.student_bg));
                ((AddStudentAdapter.StudentViewHolder) holder).nicknameView.setTextColor(context.getResources().getColor(R.color.colorWhite));
                ((AddStudentAdapter.StudentViewHolder) holder).ageView.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else {
                ((AddStudentAdapter.StudentViewHolder) holder).itemLayout.setBackground(null);
                ((AddStudentAdapter.StudentViewHolder) holder).nicknameView.setTextColor(context.getResources().getColor(R.color.colorAssist));
                ((AddStudentAdapter.StudentViewHolder) holder).ageView.setTextColor(context.getResources().getColor(R.color.colorAssist));
            }
            Glide.with(context).load(students.get(position).getAvatar()).into(((AddStudentAdapter.StudentViewHolder) holder).avatarView);
            ((AddStudentAdapter.StudentViewHolder) holder).nicknameView.setText(students.get(position).getNickname());
            ((AddStudentAdapter.StudentViewHolder) holder).ageView.setText(students.get(position).getAge() + "");

            ((AddStudentAdapter.StudentViewHolder) holder).avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every flag first keeps at most one student selected.
                    for (int i = 0; i < students.size(); i++) {
                        students.get(i).setFlag(false);
                    }
                    if (!students.get(position).isFlag()) {
                        students.get(position).setFlag(true);
                        // Fires on every avatar tap, including a tap on the already selected
                        // student, since its flag was just cleared.
                        selectListener.onItemSelected(students.get(position), position);
                    }
                    // A full refresh so the previously selected row is redrawn in the unselected
                    // style.
                    notifyDataSetChanged();

                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {

        if (isAddPosition(position)) {
            return ITEM_TYPE_ADD;
        }
        return ITEM_TYPE_STUDENT;
    }

    @Override
    public int getItemCount() {

        if (students == null) {
            return showAddItem;
        }
        // E.g. 6 students give 6 items with no add cell; 5 students with showAddItem 1 give 6
        // items, the last being the add cell.
        return students.size() >= 6 ? students.size() : students.size() + showAddItem;
    }

    public class AddViewHolder extends RecyclerView.ViewHolder {
        public ImageView addButton;

        public AddViewHolder(View itemView) {
            super(itemView);
            addButton = itemView.findViewById(R.id.add);
        }
    }

    public class StudentViewHolder extends RecyclerView.ViewHolder {
        public TextView nicknameView;
        public TextView ageView;
        public ImageView avatarView;

        public ConstraintLayout itemLayout;

        public StudentViewHolder(View itemView) {
            super(itemView);
            nicknameView = itemView.findViewById(R.id.nickname);
            ageView = itemView.findViewById(R.id.age);
            avatarView = itemView.findViewById(R.id.selected_avatar);
            itemLayout = itemView.findViewById(R.id.item_layout);
        }
    }

    public interface OnAddClickListener {
        void onAddClick();
    }

    public interface OnStudentSelectedListener {
        void onItemSelected(FindStudentBean.DataListBean student, int position);
    }
}
