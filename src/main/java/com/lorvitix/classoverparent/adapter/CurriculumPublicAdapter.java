/*
 * Shows a curriculum as a header row at position 0 followed by one numbered row per topic. The
 * header (type 2) shows the subtitle and, when the list is non-empty, a lesson count read from the
 * entry at the header's own position, which is the first entry. Each topic row (type 1) shows its
 * adapter position as its number and the topic from dataList at position minus 1, or blank text
 * when the topic is null. setDataList and setSubtitle store state that binding reads, and dataList
 * has to be non-null before layout.
 */
package com.lorvitix.classoverparent.adapter;

import com.lorvitix.classoverparent.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvitix.classoverparent.bean.TopicBean;

import java.util.List;

public class CurriculumPublicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context2;

    public int footerCount = 1;

    public CurriculumPublicAdapter(Context context) {
        this.context2 = context;
    }

    public boolean isFooter(int position) {
        // The header is the leading row: with footerCount 1, only position 0 matches.
        return (footerCount != 0 && position < footerCount);
    }

    public List<TopicBean.DataListBean> dataList;

    public void setDataList(List<TopicBean.DataListBean> s) {
        this.dataList = s;
    }

    public String subtitle;

    public void setSubtitle(String s) {
        this.subtitle = s;
    }

    public interface CurriculumItemClickListener {
    }

    public CurriculumItemClickListener clickListener;

    public void setOnItemClickListener(CurriculumItemClickListener l) {
        this.clickListener = l;
    }

    public class CurriculumHeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView subtitle;
        public TextView lessonsCount;

        public CurriculumHeaderViewHolder(View itemView) {
            super(itemView);
            subtitle = itemView.findViewById(2131296572);
            lessonsCount = itemView.findViewById(2131296934);
        }
    }

    public class CurriculumItemViewHolder extends RecyclerView.ViewHolder {
        public TextView numberText;
        public TextView topicText;

        public CurriculumItemViewHolder(View itemView) {
            super(itemView);
            topicText = itemView.findViewById(2131297499);
            numberText = itemView.findViewById(R.id.title);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list yields only the header row, and 4 topics yield 5 rows.
        if (dataList.size() == 0) {
            return footerCount;
        } else {
            return dataList.size() + footerCount;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isFooter(position)) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof CurriculumHeaderViewHolder) {
            ((CurriculumHeaderViewHolder) holder).subtitle.setText(subtitle);

            // With no entries the header shows only the subtitle, and returning here keeps get(0)
            // from being called on an empty list. Otherwise, for example, 12 lessons on the first
            // entry read "12Lessons".
            if (dataList.size() <= 0) {
                return;
            }

            ((CurriculumHeaderViewHolder) holder).lessonsCount.setText(dataList.get(position).getLessons() + "Lessons");

        } else if (holder instanceof CurriculumItemViewHolder) {
            ((CurriculumItemViewHolder) holder).numberText.setText(position + "");

            // Numbers start at 1 because the header takes position 0: position 3 shows "3" and the
            // topic at index 2. A null topic is set to empty text so that a recycled row drops the
            // previous topic.
            if (dataList.get(position - 1).getLesson_topic() == null) {
                ((CurriculumItemViewHolder) holder).topicText.setText("");
                return;
            }
            ((CurriculumItemViewHolder) holder).topicText.setText(dataList.get(position - 1).getLesson_topic() + "");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 2 inflates the header layout and type 1 inflates the topic row layout, matching
        // getItemViewType.
        if (viewType == 2) {
            View view = LayoutInflater.from(context2).inflate(2131492966, parent, false);
            return new CurriculumHeaderViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(context2).inflate(2131492965, parent, false);
            return new CurriculumItemViewHolder(view);
        }
        return null;
    }
}
