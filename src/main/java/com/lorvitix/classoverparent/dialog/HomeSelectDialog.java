/*
 * Bottom-anchored filter sheet that collects a time mode, a date with an hour range, a set of ages
 * and a set of subjects. When the user applies, it passes these to the listener and also starts
 * HomeSearchActivity with the same values before dismissing itself. The host stores presets and
 * the subject list through the setters before the view is built, because onCreateView reads them
 * once to seed the calendar, hour labels and selection flags. After that, click handlers and the
 * calendar listener change the shared fields timeType, date, start, end, start_min and the two
 * lists, and onAppleClick reads them back as comma-separated strings.
 */
package com.lorvitix.classoverparent.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.activity.HomeSearchActivity;
import com.lorvitix.classoverparent.bean.Age;
import com.lorvitix.classoverparent.bean.Subject;

import app.ui.select.AgeAdapter;
import app.ui.select.SubjectAdapter;
import app.ui.util.DateUtil;
import app.ui.util.ScreenUtil;

import java.util.ArrayList;

public class HomeSelectDialog extends DialogFragment {
    @BindView(R.id.ll_style_time) public LinearLayout ll_style_time;
    @BindView(R.id.ll_time) public LinearLayout ll_time;
    @BindView(R.id.tv_style_time) public TextView tv_style_time;
    @BindView(R.id.tv_hour) public TextView tv_hour;
    @BindView(R.id.tv_two_hour) public TextView tv_two_hour;
    @BindView(R.id.iv_age_close) public ImageView iv_age_close;
    @BindView(R.id.rv_age) public RecyclerView rv_age;
    @BindView(R.id.tv_age_select) public TextView tv_age_select;
    @BindView(R.id.tv_age_tip) public TextView tv_age_tip;
    @BindView(R.id.iv_subject_close) public ImageView iv_subject_close;
    @BindView(R.id.rv_subject) public RecyclerView rv_subject;
    @BindView(R.id.tv_subject_num) public TextView tv_subject_num;
    @BindView(R.id.tv_subject_tip) public TextView tv_subject_tip;
    @BindView(R.id.iv_time_close) public ImageView iv_time_close;
    @BindView(R.id.ll_sjd) public LinearLayout ll_sjd;
    @BindView(R.id.tv_time_select) public TextView tv_time_select;
    @BindView(R.id.calendarView) public CalendarView calendarView;
    @BindView(R.id.tv_end) public TextView tv_end;
    @BindView(R.id.tv_start) public TextView tv_start;
    @BindView(R.id.tvTitle) public TextView tvTitle;
    public Unbinder unbinder;
    /**
     * Filled in onCreateView with one item per age from 3 to 18. Taps flip each item's select
     * flag, and onAppleClick reads the flags back.
     */
    public ArrayList<Age> ages = new ArrayList<>();
    public AgeAdapter ageAdapter;

    /**
     * The host's list, used by reference. After onCreateView inserts the -1 entry, the handlers
     * and updateSubjectSummary treat index 0 as the all-subjects choice.
     */
    public ArrayList<Subject> subjects = new ArrayList<>();
    public SubjectAdapter subjectAdapter;

    /**
     * Must be set before the apply button is tapped, because onAppleClick calls it without a null
     * check.
     */
    public OnFilterChangedListener callback;

    public interface OnFilterChangedListener {
        /**
         * age and subject arrive as comma-separated values, for example "5,6" and "2,7". subject
         * is empty when only the all-subjects entry is chosen.
         */
        void onConditionChanged(int timeType, String date, int start, int end, String age, String subject);
    }

    public void setCallback(OnFilterChangedListener callback) {
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Has to run here, before the fragment puts its view into the dialog, because a window
        // feature cannot be requested once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }
//    时间段类型 1 小时课程 2 两小时课程 3 上课时间
    public int timeType = 1;
    /**
     * Lowest hour the start may take: the next whole hour when the chosen day is today, 0 for any
     * other day.
     */
    public int start_min = 0;
    /**
     * -1 means no preset start; onCreateView then raises it to start_min.
     */
    public int start = -1;
    /**
     * Upper hour bound, capped at 24 by the end handlers and shown as "24:00".
     */
    public int end = 24;
    /**
     * Empty means today. A preset value is parsed with the pattern yyyy-MM-dd.
     */
    public String date = "";



    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart, once the dialog and its window exist. The sheet is pinned to the bottom
        // and the window background made transparent.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(2131492989, null, false);
        // Must run before any bound view is touched. onDestroyView releases the binding through
        // the unbinder kept here.
        unbinder = ButterKnife.bind(this, view);
        // Sets the chinese flag that picks the summary text: with 3 ages chosen, "zh" gives "已选3项"
        // and any other language gives "3selected".
        String lang = getResources().getConfiguration().locale.getLanguage();
        if (lang.equals("zh")) {
            chinese = true;
        }
        calendarView.scrollToCurrent();
        tv_time_select.setText(chinese ? "已选1项" :"1selected");
        // 最早可选的开始时间为下一个整点
        start_min = DateUtil.getHour(System.currentTimeMillis()) + 1;
        // Only a start that was not preset is moved. For example, at 14:20 start_min is 15, so
        // start and end both become 15.
        if (start == -1){
            if (start < start_min){
                start = start_min;
                end = start_min;
            }
        }

        setHourText(tv_start,start);
        setHourText(tv_end,end);
        // With no preset date, today is used. Otherwise the preset is parsed and the calendar
        // scrolled to that day so it matches the stored date.
        if (TextUtils.isEmpty(date)){
            date = DateUtil.formatDate(System.currentTimeMillis());
        }else {
            long parseTime = DateUtil.parseDate("yyyy-MM-dd", date);
            int YEAR = DateUtil.getYear(parseTime);
            int MONTH = DateUtil.getMonth(parseTime);
            int DAY = DateUtil.getDay(parseTime);
            calendarView.scrollToCalendar(YEAR, MONTH, DAY);
        }

        // Choosing today recomputes start_min and pulls start and end up to it when start is
        // earlier; for example, at 09:40 with start 5 both become 10. Choosing any other day
        // resets the range to 0 to 24. The hour labels are then redrawn.
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                if (TextUtils.equals(DateUtil.formatDate(calendar.getTimeInMillis()),DateUtil.formatDate(System.currentTimeMillis()))){
                    start_min = DateUtil.getHour(System.currentTimeMillis()) + 1;
                    if (start < start_min){
                        start = start_min;
                        end = start_min;
                    }
                }else {
                    start_min = 0;
                    start = 0;
                    end = 24;
                }
                date = DateUtil.formatDate(calendar.getTimeInMillis());
                setHourText(tv_start,start);
                setHourText(tv_end,end);
            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }
        });
        // This runs before the -1 entry is inserted, so get(0) here is the first host subject. Ids
        // are compared as strings against each token, so "2,7" selects the subjects with ids 2 and
        // 7.
        if (!TextUtils.isEmpty(selectedSubjectIds)){
            subjects.get(0).setSelect(false);
            String[] split = selectedSubjectIds.split(",");
            for (int i = 0; i < subjects.size(); i++) {
                for (int j = 0; j < split.length; j++) {
                    if (TextUtils.equals(""+subjects.get(i).getId(),split[j])){
                        subjects.get(i).setSelect(true);
                    }
                }
            }
        }
        rv_age.setLayoutManager(new GridLayoutManager(getContext(),4));
        // The loop runs from 3 up to 18, giving 16 entries in a 4-column grid.
        for (int i = 3; i < 19; i++) {
            Age age = new Age();
            age.setAge(i);
            ages.add(age);
        }
        // Same token matching as for subjects; "3,7" selects ages 3 and 7.
        if (!TextUtils.isEmpty(selectedAges)){
            String[] split = selectedAges.split(",");
            for (int i = 0; i < ages.size(); i++) {
                for (int j = 0; j < split.length; j++) {
                    if (TextUtils.equals(""+ages.get(i).getAge(),split[j])){
                        ages.get(i).setSelect(true);
                    }
                }
            }
        }
        ageAdapter = new AgeAdapter(ages);
        rv_age.setAdapter(ageAdapter);
        // A tap flips one age, redraws the whole list and recounts the summary, which also hides
        // the missing-age tip.
        ageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeSelectDialog.this.ages.get(position).setSelect(!HomeSelectDialog.this.ages.get(position).isSelect());
                ageAdapter.notifyDataSetChanged();
                updateAgeSummary();
            }
        });

        // The flexbox layout wraps the subject chips onto new rows by their width.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        rv_subject.setLayoutManager(flexboxLayoutManager);
        // Synthetic all-subjects entry with id -1 at index 0, selected unless subjects were passed in.
        Subject subject = new Subject();
        subject.setTitle(getContext().getString(2131820601));
        subject.setId(-1);
        subject.setSelect(TextUtils.isEmpty(selectedSubjectIds));
        subjects.add(0, subject);
        // Runs after the insert, so the index 0 check in updateSubjectSummary sees the
        // all-subjects entry.
        updateSubjectSummary();

        subjectAdapter = new SubjectAdapter(subjects);
        rv_subject.setAdapter(subjectAdapter);
        // Tapping index 0 selects all-subjects and clears every real subject. Tapping any other
        // subject flips it and clears the all-subjects entry, so the two kinds of choice are not
        // combined by taps.
        subjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == 0){
                    HomeSelectDialog.this.subjects.get(position).setSelect(true);
                    for (int i = 0; i < subjects.size(); i++) {
                        if (subjects.get(i).getId() != -1){
                            subjects.get(i).setSelect(false);
                        }
                    }
                }else {
                    HomeSelectDialog.this.subjects.get(position).setSelect(!HomeSelectDialog.this.subjects.get(position).isSelect());
                    HomeSelectDialog.this.subjects.get(0).setSelect(false);
                }
                subjectAdapter.notifyDataSetChanged();
                updateSubjectSummary();
            }
        });
        // Stretches the title to the full screen width.
        tvTitle.getLayoutParams().width = ScreenUtil.getScreenWidth(getContext());
        // Both list panels start collapsed, each with its collapsed icon, and the time-mode button
        // matching the preset timeType is highlighted.
        rv_age.setVisibility(View.GONE);
        iv_age_close.setImageResource(2131230934);
        rv_subject.setVisibility(View.GONE);
        iv_subject_close.setImageResource(2131230934);
        highlightTimeStyle();
        return view;
    }

    /**
     * Comma-separated preset values, read only once in onCreateView to set the initial selection
     * flags.
     */
    public String selectedAges;
    public String selectedSubjectIds;
    public boolean chinese = false;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * These setters only store values. onCreateView reads date, start, end and the selection
     * strings once, and highlightTimeStyle reads timeType, so calling a setter after the view
     * exists does not refresh what is shown.
     */
    public void setDate(String date) {
        this.date = date;
    }

    public void setEndHour(int end) {
        this.end = end;
    }

    public void setStartHour(int start) {
        this.start = start;
    }

    public void setSelectedAges(String selectedAges) {
        this.selectedAges = selectedAges;
    }

    public void setSelectedSubjectIds(String selectedSubjectIds) {
        this.selectedSubjectIds = selectedSubjectIds;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    /**
     * Zero-pads single-digit hours: 7 becomes "07:00", while 24 becomes "24:00".
     */
    public final void setHourText(TextView textView, int hour) {
        String time = "";
        if (hour >= 10) {
            time += hour + "";
        } else {
            time += "0" + hour;
        }
        time += ":00";
        textView.setText(time);
    }

    /**
     * Lowers end but keeps it above start. For example, with start 10 and end 11, end drops to 10
     * and is set back to 11.
     */
    @OnClick(R.id.iv_end_right)
    public void onEdnRightClick() {
        --end;
        if (end <= start){
            end = start + 1;
        }
        setHourText(tv_end, end);
    }

    /**
     * Raises end by one hour, held at 24 at most.
     */
    @OnClick(R.id.iv_end_left)
    public void onEndLeftClick() {
        ++end;
        if (end > 24){
            end = 24;
        }
        setHourText(tv_end, end);
    }

    /**
     * Raises start, capped at end - 1 but never below start_min.
     */
    @OnClick(R.id.iv_start_left)
    public void onStartLeftClick() {
        ++start;
        if (start >= end){
            start = end - 1;
        }
        // This check runs after the end - 1 cap, so start_min wins when the two conflict. For
        // example, with start_min 15 and end 15, start ends at 15.
        if (start < start_min){
            start = start_min;
        }
        setHourText(tv_start, start);
    }

    @OnClick(R.id.iv_start_right)
    public void onStartRightClick() {
        // Only a lower bound is needed here, because start only goes down.
        --start;
        if (start < start_min){
            start = start_min;
        }
        setHourText(tv_start, start);
    }

    /**
     * Builds comma lists from the selected ages and subjects, stopping with a visible tip if
     * either list is empty. It then reports the values to the listener, opens the search screen
     * with the same extras and closes the sheet.
     */
    @OnClick(R.id.tv_apple)
    public void onAppleClick() {
        String selected_age = "";
        for (int i = 0; i < ages.size(); i++) {
            Age age = ages.get(i);
            if (age.isSelect()){
                selected_age += ages.get(i).getAge() + ",";
            }
        }
        if (TextUtils.isEmpty(selected_age)){
            tv_age_tip.setVisibility(View.VISIBLE);
            return;
        }
        String seSubjectID = "";
        for (int i = 0; i < subjects.size(); i++) {
            Subject subject = subjects.get(i);
            if (subject.isSelect()){
                seSubjectID += subject.getId() + ",";
            }
        }
        if (TextUtils.isEmpty(seSubjectID)){
            tv_subject_tip.setVisibility(View.VISIBLE);
            return;
        }
        // Both strings are known to be non-empty here, so cutting the last character removes only
        // the trailing comma; for example, "5,6," becomes "5,6".
        selected_age = selected_age.substring(0,selected_age.length() - 1);
        seSubjectID = seSubjectID.substring(0,seSubjectID.length() - 1);
        // A lone all-subjects id becomes an empty string, which stands for no subject filter.
        if (TextUtils.equals(seSubjectID,"-1")){
            seSubjectID = "";
        }

        callback.onConditionChanged(timeType, date, start, end, selected_age, seSubjectID);
        Intent intent = new Intent(getContext(), HomeSearchActivity.class);
        intent.putExtra("timeType", timeType);
        intent.putExtra("date", date);
        intent.putExtra("start", start);
        intent.putExtra("end", end);
        intent.putExtra("age", selected_age);
        intent.putExtra("subject", seSubjectID);
        startActivity(intent);
        dismiss();
    }

    @OnClick(R.id.tv_clear)
    public void onClearClick() {
        // Clearing also unselects the all-subjects entry, so applying right after shows both tips
        // until the user picks again. The time mode goes back to one-hour via onHourClick.
        for (int i = 0; i < ages.size(); i++) {
            ages.get(i).setSelect(false);
        }
        ageAdapter.notifyDataSetChanged();
        for (int i = 0; i < subjects.size(); i++) {
            subjects.get(i).setSelect(false);
        }
        subjectAdapter.notifyDataSetChanged();
        updateAgeSummary();
        updateSubjectSummary();
        onHourClick();
    }

    /**
     * 统计选中年龄个数
     */
    public final void updateAgeSummary() {
        // Hides the tip first, so any change to the selection removes an earlier missing-age
        // warning.
        tv_age_tip.setVisibility(View.GONE);
        int count = 0;
        for (Age age : ages) {
            if (age.isSelect()) {
                count++;
            }
        }
        if (count > 0) {
            String text = chinese ? "已选" + count + "项" : count + "selected";
            tv_age_select.setText(text);
            tv_age_select.setVisibility(View.VISIBLE);
        } else {
            tv_age_select.setVisibility(View.GONE);
        }
    }

    /**
     * 统计选中科目个数
     */
    public final void updateSubjectSummary() {
        tv_subject_tip.setVisibility(View.GONE);

        // When all-subjects is chosen, its label is shown instead of a count. Past this return,
        // index 0 is unselected, so the count covers real subjects only.
        if (subjects.get(0).isSelect()) {
            tv_subject_num.setText(getContext().getString(2131820601));
            tv_subject_num.setVisibility(View.VISIBLE);
            return;
        }

        int count = 0;
        for (Subject subject : subjects) {
            if (subject.isSelect()) {
                count++;
            }
        }
        if (count > 0) {
            String text = chinese ? "已选" + count + "项" : count + "selected";
            tv_subject_num.setText(text);
            tv_subject_num.setVisibility(View.VISIBLE);
        } else {
            tv_subject_num.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_hour)
    public void onHourClick() {
        // Each mode handler first resets all three buttons, then sets timeType and highlights its
        // own button. Only mode 3 shows the hour-range row, ll_time.
        resetTimeStyles();
        timeType = 1;
        tv_hour.setBackgroundResource(2131230824);
        tv_hour.setTextColor(ContextCompat.getColor(getContext(), 2131100024));
    }

    @OnClick(R.id.tv_two_hour)
    public void onTwoHourClick() {
        resetTimeStyles();
        timeType = 2;
        tv_two_hour.setBackgroundResource(2131230824);
        tv_two_hour.setTextColor(ContextCompat.getColor(getContext(), 2131100024));
    }

    @OnClick(R.id.ll_style_time)
    public void onTimeClick() {
        resetTimeStyles();
        timeType = 3;
        ll_time.setVisibility(View.VISIBLE);
        ll_style_time.setBackgroundResource(2131230824);
        tv_style_time.setTextColor(ContextCompat.getColor(getContext(), 2131100024));
    }

    @OnClick(R.id.iv_time_close)
    public void onTimeCloseClick() {
        collapseOthers(0);
        if (ll_sjd.getVisibility() == View.VISIBLE){
            ll_sjd.setVisibility(View.GONE);
            iv_time_close.setImageResource(2131230934);
        }else {
            ll_sjd.setVisibility(View.VISIBLE);
            iv_time_close.setImageResource(2131230936);
        }
    }


    @OnClick(R.id.iv_age_close)
    public void onAgeClose() {
        collapseOthers(1);
        // The icon is picked from the visibility just set, so it reflects the new state.
        rv_age.setVisibility(rv_age.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        iv_age_close.setImageResource(rv_age.getVisibility() == View.VISIBLE ? 2131230936 : 2131230934);
    }

    @OnClick(R.id.iv_subject_close)
    public void onSubjectClose() {
        collapseOthers(2);
        rv_subject.setVisibility(rv_subject.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        iv_subject_close.setImageResource(rv_subject.getVisibility() == View.VISIBLE ? 2131230936 : 2131230934);
    }

    /**
     * flag 0 keeps the time panel, 1 the age panel and 2 the subject panel; every other panel is
     * hidden and given the collapsed icon.
     */
    public final void collapseOthers(int flag) {
        if (flag != 0) {
            ll_sjd.setVisibility(View.GONE);
            iv_time_close.setImageResource(2131230934);
        }
        if (flag != 1) {
            rv_age.setVisibility(View.GONE);
            iv_age_close.setImageResource(2131230934);
        }
        if (flag != 2) {
            rv_subject.setVisibility(View.GONE);
            iv_subject_close.setImageResource(2131230934);
        }
    }

    /**
     * Puts all three mode buttons in their unselected look and hides the hour-range row. Callers
     * then highlight one button.
     */
    public final void resetTimeStyles() {
        ll_time.setVisibility(View.GONE);
        tv_hour.setBackgroundResource(2131230829);
        tv_two_hour.setBackgroundResource(2131230829);
        ll_style_time.setBackgroundResource(2131230829);
        tv_hour.setTextColor(ContextCompat.getColor(getContext(), 2131099654));
        tv_two_hour.setTextColor(ContextCompat.getColor(getContext(), 2131099654));
        tv_style_time.setTextColor(ContextCompat.getColor(getContext(), 2131099654));
    }

    /**
     * Highlights the button for the current timeType. A value outside 1 to 3 leaves every mode
     * unhighlighted.
     */
    public final void highlightTimeStyle() {
        resetTimeStyles();
        switch (timeType) {
            case 1:
                tv_hour.setBackgroundResource(2131230824);
                tv_hour.setTextColor(ContextCompat.getColor(getContext(), 2131100024));
                break;
            case 2:
                tv_two_hour.setBackgroundResource(2131230824);
                tv_two_hour.setTextColor(ContextCompat.getColor(getContext(), 2131100024));
                break;
            case 3:
                ll_time.setVisibility(View.VISIBLE);
                ll_style_time.setBackgroundResource(2131230824);
                tv_style_time.setTextColor(ContextCompat.getColor(getContext(), 2131100024));
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the caller's list itself, and onCreateView later inserts the -1 entry into that same
     * list. It must therefore be called before the view is created.
     */
    public void setSubjects(ArrayList<Subject> subjects) {
        this.subjects = subjects;
    }
}
