/*
 * Lists a parent's children with an add-child row after them. Child rows (type 2) show an avatar
 * loaded with Glide, a nickname and the age. Their more button passes the child and its position
 * to childClickListener. The add row (type 1) forwards taps to addClickListener. A null childList
 * yields only the add row, and at six or more children the count leaves the add row out. childList
 * and both listeners are public fields with no setters here, so callers assign them directly.
 */
package com.lorvitix.classoverparent.adapter;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvitix.classoverparent.bean.FindStudentBean;

import java.util.List;

public class EditChildrenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Type constants shared by getItemViewType and onCreateViewHolder so that the two stay
     * matched.
     */
    public final int addViewType = 1;
    public final int childViewType = 2;
    public List<FindStudentBean.DataListBean> childList;
    /**
     * Rows added after the children. Setting it to 0 makes isAddPosition always false and adds
     * nothing to the count.
     */
    public int addButtonCount = 1;

    public EditChildrenAdapter(Context context) {
        this.context = context;
    }

    public interface AddClickListener {
        void onAddClick();
    }

    public AddClickListener addClickListener;

    public interface ChildClickListener {
        void onChildClick(FindStudentBean.DataListBean item, int position);
    }

    public ChildClickListener childClickListener;

    /**
     * The add row is every position at or past childList.size(). With 2 children, position 2 is
     * the add button. With a null childList, every position is the add row.
     */
    public boolean isAddPosition(int position) {
        return (addButtonCount != 0 && (childList == null || position >= childList.size()));
    }

    public class AddViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout addButton;

        public AddViewHolder(View itemView) {
            super(itemView);
            addButton = itemView.findViewById(2131296340);
        }
    }

    public class ChildViewHolder extends RecyclerView.ViewHolder {

        public TextView nickname, age;
        public ImageView moreButton, avatar;

        public ChildViewHolder(View itemView) {
            super(itemView);
            nickname = itemView.findViewById(2131297083);
            age = itemView.findViewById(2131296344);
            avatar = itemView.findViewById(2131297164);
            moreButton = itemView.findViewById(2131296759);
        }
    }

    @Override
    public int getItemCount() {
        // With no list at all there is one row, the add button.
        if (childList==null){
            return addButtonCount;
        }else {
            // At 6 children the count is 6, so every position is below the size and no add row
            // appears. With 5 children the count is 6 and position 5 is the add row.
            if (childList.size() >= 6) {
                return childList.size();
            } else {
                return childList.size() + addButtonCount;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            return addViewType;
        } else {
            return childViewType;
        }
    }


    /**
     * Child positions match list indices directly, because the add row comes last. An age of 7
     * renders as "(Age 7)".
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof AddViewHolder) {

            //add button
            ((AddViewHolder) holder).addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // addClickListener has to be assigned before the add row is tapped.
                    addClickListener.onAddClick();
                }
            });

        } else if (holder instanceof ChildViewHolder) {
            //avatar
            Glide.with(context).load(childList.get(position).getAvatar()).into(((ChildViewHolder) holder).avatar);

            //nick name
            ((ChildViewHolder) holder).nickname.setText(childList.get(position).getNickname());

            //age
            ((ChildViewHolder) holder).age.setText("(Age" + " " + childList.get(position).getAge() + ")");

            ((ChildViewHolder) holder).moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The child is read from childList when tapped, at the position captured at
                    // bind, and childClickListener has to be set by then.
                    childClickListener.onChildClick(childList.get(position),position);
                }
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The add type gets its own layout, separate from the child row layout inflated below.
        if (viewType == addViewType) {
            //this is add child
            View view = LayoutInflater.from(context).inflate(2131492993, parent, false);
            return new AddViewHolder(view);
        } else if (viewType == childViewType) {
            View view = LayoutInflater.from(context).inflate(2131492992, parent, false);
            return new ChildViewHolder(view);
        }
        // Reached only for a view type other than addViewType or childViewType, and
        // getItemViewType returns only those two.
        return null;
    }


}
