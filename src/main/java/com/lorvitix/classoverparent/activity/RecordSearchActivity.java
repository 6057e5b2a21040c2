/*
 * Lets the user pick a time range and a kind of credit, then returns them to the caller as result
 * extras. init wires two radio groups. One sets timeType to 1–4 for the preset buttons, or to 0
 * for the custom button, which also shows the calendar block. The other sets creditType to 1 or 2.
 * The two date fields each open a calendar dialog that writes startDate or endDate as
 * year-month-day text. Confirm returns result code 1000 only when a credit kind is set and, for
 * the custom range, both dates are filled in; reset clears all choices.
 */
package com.lorvitix.classoverparent.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.CalendarView;
import com.jason.jlib.base.widget.CustomDialog;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;

import app.contract.MessagesView;
import app.presenter.MessagesPresenter2;

import com.haibin.calendarview.Calendar;

@SuppressLint("CheckResult")
public class RecordSearchActivity extends BaseRootActivity<MessagesPresenter2> implements MessagesView {
    /**
     * A value of 0 has two meanings: for timeType it is the custom range (or nothing picked yet),
     * and for creditType it means nothing picked, which blocks confirm. Both start at 0, so
     * confirming before any choice does nothing.
     */
    public int timeType = 0, creditType = 0;
    /**
     * Empty means no date picked. The dialogs fill these as year, month and day joined by dashes
     * with no zero padding, so single-digit months and days stay one digit.
     */
    public String startDate = "", endDate = "";
    @BindView(R.id.radioButton00)
    public RadioButton radioButton00;
    @BindView(R.id.radioButton01)
    public RadioButton radioButton01;
    @BindView(R.id.radioButton02)
    public RadioButton radioButton02;
    @BindView(R.id.radioButton03)
    public RadioButton radioButton03;
    @BindView(R.id.radioButton04)
    public RadioButton radioButton04;
    @BindView(R.id.rb_paid_credit)
    public RadioButton rb_paid_credit;
    @BindView(R.id.rb_reward_credit)
    public RadioButton rb_reward_credit;
    @BindView(R.id.radio_group)
    public RadioGroup radioGroup;
    @BindView(R.id.radio_group_credit)
    public RadioGroup radioGroup_credit;
    @BindView(R.id.ll_calendar)
    public LinearLayout ll_calendar;
    @BindView(R.id.tv_start_date)
    public TextView tv_start_date;
    @BindView(R.id.tv_end_date)
    public TextView tv_end_date;


    public void onStart(String result) {

    }

    public void onFinish(String result) {

    }

    @Override
    public void onError(String result) {

    }

    @Override
    public void onCreditLoaded(String response) {

    }

    @Override
    public void init() {
        // The calendar block stays hidden until the custom range button is chosen.
        ll_calendar.setVisibility(View.GONE);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Hiding first means that picking any preset after the custom option closes the
                // block again.
                ll_calendar.setVisibility(View.GONE);
                // The listener checks each button instead of using checkedId. When clearCheck
                // fires it with no button checked, no branch matches and timeType keeps its value,
                // which is why reset zeroes it separately.
                if (radioButton00.isChecked()) {
                    timeType=1;
                } else if (radioButton01.isChecked()) {
                    timeType=2;
                } else if (radioButton02.isChecked()) {
                    timeType=3;
                } else if (radioButton03.isChecked()) {
                    timeType=4;
                } else if (radioButton04.isChecked()) {
                    // The custom range is timeType 0, which sends the two picked dates.
                    timeType=0;
                    ll_calendar.setVisibility(View.VISIBLE);
                }
            }
        });
        radioGroup_credit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // As with the time group, a cleared group matches neither branch, so reset has to
                // zero creditType itself.
                if (rb_paid_credit.isChecked()) {
                    creditType=1;
                } else if (rb_reward_credit.isChecked()) {
                    creditType=2;
                }
            }
        });
    }

    public void onMessage(String message) {

    }

    public void onWarning(String message) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_record_search;
    }


    @OnClick({R.id.back, R.id.tv_reset, R.id.tv_start_date, R.id.tv_end_date, R.id.address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_reset:
                // Unchecks every option through its group (unchecking a button itself leaves the
                // group unable to check it again) and clears the chosen values and dates.
                radioGroup.clearCheck();
                radioGroup_credit.clearCheck();
                // The chained assignment zeroes both values, which puts the confirm guard below
                // back in its blocking state.
                timeType = creditType = 0;
                startDate = endDate = "";
                // The date text fields are emptied along with the stored strings so the screen
                // matches the reset state.
                tv_start_date.setText(startDate);
                tv_end_date.setText(endDate);

                break;
            case R.id.tv_start_date:
                showStartDatePicker();
                break;
            case R.id.tv_end_date:
                showEndDatePicker();
                break;
            // confirm button: returns the chosen filters
            case R.id.address:
                Intent intent = new Intent();
                // With no credit kind chosen, confirm returns without any message and the screen
                // stays open.
                if(creditType==0){
                    return;
                }
                // The custom range needs both dates. Preset ranges skip this check, and the date
                // extras are sent with whatever the fields hold.
                if(timeType==0&&(TextUtils.isEmpty(startDate)||TextUtils.isEmpty(endDate))){
                    return;
                }

                // The caller reads the four extras under these keys: credit_type, time_type,
                // start_at and end_at.
                intent.putExtra("credit_type",creditType);
                intent.putExtra("time_type",timeType);
                intent.putExtra("start_at",startDate);
                intent.putExtra("end_at",endDate);

                // 1000 is the result code the caller has to match when it handles this result.
                setResult(1000, intent);
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData() {

    }


    /**
     * Each call builds a new dialog from dialog_choose_time, so nothing carries over between
     * openings except what confirm writes to endDate. Nothing checks that the end date falls after
     * the start date.
     */
    private void showEndDatePicker() {
        CustomDialog dialog;

        dialog = new CustomDialog(RecordSearchActivity.this);
        View contentView = LayoutInflater.from(RecordSearchActivity.this).inflate(R.layout.dialog_choose_time, null, false);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        CalendarView calendarView = (CalendarView) contentView.findViewById(R.id.calendarView);
        TextView confirm = (TextView) contentView.findViewById(R.id.tv_confirm);
        TextView tvTitle = (TextView) contentView.findViewById(R.id.tv_title);
        ImageView pre = (ImageView) contentView.findViewById(R.id.iv_pre);
        ImageView next = (ImageView) contentView.findViewById(R.id.iv_next);

        ImageView iv_pre_year = (ImageView) contentView.findViewById(R.id.iv_pre_year);
        ImageView iv_next_year = (ImageView) contentView.findViewById(R.id.iv_next_year);
        // The title starts as the calendar's current year, a dash and the current month.
        tvTitle.setText((calendarView.getCurYear()) + "-" + calendarView.getCurMonth());

        iv_next_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target year is counted from the selected day's year, not from the title, and
                // the year grid opens at that year.
                int year = calendarView.getSelectedCalendar().getYear() + 1;
                calendarView.showYearSelectLayout(year);
                tvTitle.setText(String.valueOf(year));//文字更新到 TextView 上
            }
        });
        iv_pre_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int year = calendarView.getSelectedCalendar().getYear() - 1;
                calendarView.showYearSelectLayout(year);
                tvTitle.setText(String.valueOf(year));//文字更新到 TextView 上
            }
        });
        // Scrolling the year grid keeps the title on the year being shown.
        calendarView.setOnYearChangeListener(new CalendarView.OnYearChangeListener() {

            @Override
            public void onYearChange(int year) {
                tvTitle.setText(String.valueOf(year));//文字更新到 TextView 上
            }

        });
        // While the year grid is open, the month and year arrows are hidden. INVISIBLE rather than
        // GONE keeps their space, so the header does not shift.
        calendarView.setOnYearViewChangeListener(new CalendarView.OnYearViewChangeListener() {
            @Override
            public void onYearViewChange(boolean isClose) {
                if (isClose) {
                    pre.setVisibility(View.VISIBLE);
                    next.setVisibility(View.VISIBLE);
                    iv_pre_year.setVisibility(View.VISIBLE);
                    iv_next_year.setVisibility(View.VISIBLE);
                } else {
                    pre.setVisibility(View.INVISIBLE);
                    next.setVisibility(View.INVISIBLE);
                    iv_pre_year.setVisibility(View.INVISIBLE);
                    iv_next_year.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Picking a day retitles the dialog to that day's year and month; out-of-range picks are
        // ignored.
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                tvTitle.setText(calendar.getYear() + "-" + calendar.getMonth());
            }
        });
        pre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The month arrows move the calendar's month pager back or forward by one page.
                int curItem = calendarView.getMonthViewPager().getCurrentItem();
                calendarView.getMonthViewPager().setCurrentItem(curItem - 1);
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int curItem = calendarView.getMonthViewPager().getCurrentItem();
                calendarView.getMonthViewPager().setCurrentItem(curItem + 1);
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected day is read before the dialog closes, then it is stored and shown
                // in the end-date field.
                Calendar temp = calendarView.getSelectedCalendar();
                dialog.dismiss();
                endDate = temp.getYear() + "-" + temp.getMonth() + "-" + temp.getDay();
                tv_end_date.setText(endDate);
            }
        });

        dialog.show(0.6f, 0.8f);
    }

    /**
     * Mirrors showEndDatePicker line for line but writes startDate and tv_start_date, so a change
     * to one dialog usually belongs in both.
     */
    private void showStartDatePicker() {
        CustomDialog dialog;

        dialog = new CustomDialog(RecordSearchActivity.this);
        View contentView = LayoutInflater.from(RecordSearchActivity.this).inflate(R.layout.dialog_choose_time, null, false);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        CalendarView calendarView = (CalendarView) contentView.findViewById(R.id.calendarView);
        TextView confirm = (TextView) contentView.findViewById(R.id.tv_confirm);
        TextView tvTitle = (TextView) contentView.findViewById(R.id.tv_title);
        ImageView pre = (ImageView) contentView.findViewById(R.id.iv_pre);
        ImageView next = (ImageView) contentView.findViewById(R.id.iv_next);

        ImageView iv_pre_year = (ImageView) contentView.findViewById(R.id.iv_pre_year);
        ImageView iv_next_year = (ImageView) contentView.findViewById(R.id.iv_next_year);
        tvTitle.setText((calendarView.getCurYear()) + "-" + calendarView.getCurMonth());

        iv_next_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As in the end picker, the year buttons count from the selected day's year.
                int year = calendarView.getSelectedCalendar().getYear() + 1;
                calendarView.showYearSelectLayout(year);
                tvTitle.setText(String.valueOf(year));//文字更新到 TextView 上
            }
        });
        iv_pre_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int year = calendarView.getSelectedCalendar().getYear() - 1;
                calendarView.showYearSelectLayout(year);
                tvTitle.setText(String.valueOf(year));//文字更新到 TextView 上
            }
        });
        calendarView.setOnYearChangeListener(new CalendarView.OnYearChangeListener() {

            @Override
            public void onYearChange(int year) {
                tvTitle.setText(String.valueOf(year));//文字更新到 TextView 上
            }

        });
        // The same arrow hiding as in the end picker, while the year grid is open.
        calendarView.setOnYearViewChangeListener(new CalendarView.OnYearViewChangeListener() {
            @Override
            public void onYearViewChange(boolean isClose) {
                if (isClose) {
                    pre.setVisibility(View.VISIBLE);
                    next.setVisibility(View.VISIBLE);
                    iv_pre_year.setVisibility(View.VISIBLE);
                    iv_next_year.setVisibility(View.VISIBLE);
                } else {
                    pre.setVisibility(View.INVISIBLE);
                    next.setVisibility(View.INVISIBLE);
                    iv_pre_year.setVisibility(View.INVISIBLE);
                    iv_next_year.setVisibility(View.INVISIBLE);
                }
            }
        });
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                tvTitle.setText(calendar.getYear() + "-" + calendar.getMonth());
            }
        });
        // The month arrows step the pager back or forward by one page, as in the end picker.
        pre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int curItem = calendarView.getMonthViewPager().getCurrentItem();
                calendarView.getMonthViewPager().setCurrentItem(curItem - 1);
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int curItem = calendarView.getMonthViewPager().getCurrentItem();
                calendarView.getMonthViewPager().setCurrentItem(curItem + 1);
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar temp = calendarView.getSelectedCalendar();
                dialog.dismiss();
                // The same unpadded year-month-day form as endDate, which is the value confirm
                // sends as start_at.
                startDate = temp.getYear() + "-" + temp.getMonth() + "-" + temp.getDay();
                tv_start_date.setText(startDate);
            }
        });

        dialog.show(0.6f, 0.8f);
    }
}
