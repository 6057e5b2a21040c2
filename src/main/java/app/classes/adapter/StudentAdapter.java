/*
 * Lists students in a RecyclerView with avatar, name, age and three progress values, and lets the
 * user select one at a time. The selection is stored in each student's flag rather than in the
 * adapter. Binding picks the row background from the flag, and a tap clears every flag, sets the
 * tapped one and notifies the listener. setStudents must supply the list before the adapter is
 * bound or counted, and setListener must supply the listener before any tap.
 */
package app.classes.adapter;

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

public class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.StudentViewHolder> {

    public Context context;
    public String title;
    public List<FindStudentBean.DataListBean> students;
    public OnStudentSelectedListener listener;

    // 构造方法，传入 context 和标题
    public StudentAdapter(Context context, String title) {
        this.context = context;
        this.title = title;
    }

    @Override
    public StudentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 使用 LayoutInflater 加载条目布局
        View view = LayoutInflater.from(context).inflate(2131493220, parent, false);
        return new StudentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StudentViewHolder holder, final int position) {
        // 绑定数据到 ViewHolder
        Glide.with(context).load(students.get(position).getAvatar()).into(holder.avatar);
        holder.nameText.setText(students.get(position).getNickname());
        // The age is wrapped in fixed English text, e.g. age 7 shows "(Age 7)".
        holder.ageText.setText("(Age " + students.get(position).getAge() + ")");
        holder.completedText.setText(students.get(position).getComplete());
        holder.inProgressText.setText(students.get(position).getIn_progress());
        holder.notStartedText.setText(students.get(position).getNot_started());

        // The background marks selection: a flagged student gets the first drawable and every
        // other student the second.
        if (students.get(position).isFlag()) {
            holder.container.setBackground(context.getResources().getDrawable(2131231245));
        } else {
            holder.container.setBackground(context.getResources().getDrawable(2131230880));
        }

        // 设置点击事件
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 单选：先清除所有选中状态，再选中当前条目并通知监听器
                for (int i = 0; i < students.size(); i++) {
                    students.get(i).setFlag(false);
                }

                // Because the loop has just cleared this flag, tapping the student who is already
                // selected keeps them selected and notifies the listener again.
                if (!students.get(position).isFlag()) {
                    students.get(position).setFlag(true);
                    listener.onStudentSelected(students.get(position), position);
                }
                // A full refresh is needed because the previously selected row, wherever it sits
                // in the list, must redraw its background.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        // 返回数据列表的长度
        return students.size();
    }

    /**
     * Stores the given list itself, so flag changes made by taps are visible to any other holder.
     * Call notifyDataSetChanged after replacing the list, because this setter does not.
     */
    public void setStudents(List<FindStudentBean.DataListBean> studentList) {
        this.students = studentList;
    }

    public void setListener(OnStudentSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnStudentSelectedListener {
        void onStudentSelected(FindStudentBean.DataListBean student, int position);
    }

    // ViewHolder 类，绑定布局中的控件
    public class StudentViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public ConstraintLayout container;
        public TextView nameText, ageText, completedText, inProgressText, notStartedText;

        public StudentViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(2131296718);
            container = itemView.findViewById(2131296502);
            nameText = itemView.findViewById(2131297083);
            ageText = itemView.findViewById(2131296344);
            completedText = itemView.findViewById(2131297137);
            inProgressText = itemView.findViewById(2131297136);
            notStartedText = itemView.findViewById(2131297135);
        }
    }
}
