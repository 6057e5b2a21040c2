/*
 * Stand-in for haibin CalendarView (com.haibin.calendarview.CalendarView): a week bar over a pager
 * of month grids (1971-2055); tapping a day selects it, paging to another month selects today or
 * the 1st, scheme days are drawn bold, and showYearSelectLayout shows a grid of the year's months.
 * Only the members this app calls.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.text.DateFormatSymbols;
import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {
    static final int MIN_YEAR = 1971;
    static final int MAX_YEAR = 2055;

    final Calendar mCurrentDate;
    Calendar mSelectedCalendar;
    Map<String, Calendar> mSchemeDates = new HashMap<>();
    boolean mWeekMode;
    private int mLastYear;
    private final MonthViewPager mMonthPager;
    private final GridLayout mYearSelectLayout;
    private OnCalendarSelectListener mCalendarSelectListener;
    private OnMonthChangeListener mMonthChangeListener;
    private OnViewChangeListener mViewChangeListener;
    private OnYearChangeListener mYearChangeListener;
    private OnYearViewChangeListener mYearViewChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mCurrentDate = Calendar.of(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        mSelectedCalendar = mCurrentDate;
        mLastYear = mCurrentDate.getYear();

        LinearLayout weekBar = new LinearLayout(context);
        String[] weekdays = new DateFormatSymbols().getShortWeekdays();
        for (int i = java.util.Calendar.SUNDAY; i <= java.util.Calendar.SATURDAY; i++) {
            TextView tv = new TextView(context);
            tv.setText(weekdays[i]);
            tv.setGravity(Gravity.CENTER);
            weekBar.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        mMonthPager = new MonthViewPager(context, this);
        mMonthPager.setCurrentItem(position(mCurrentDate.getYear(), mCurrentDate.getMonth()), false);
        mMonthPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onMonthSelected(MIN_YEAR + position / 12, position % 12 + 1);
            }
        });
        addView(mMonthPager, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        mYearSelectLayout = new GridLayout(context);
        mYearSelectLayout.setColumnCount(3);
        mYearSelectLayout.setVisibility(GONE);
        addView(mYearSelectLayout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    static int position(int year, int month) {
        return (year - MIN_YEAR) * 12 + month - 1;
    }

    public int getCurYear() {
        return mCurrentDate.getYear();
    }

    public int getCurMonth() {
        return mCurrentDate.getMonth();
    }

    public int getCurDay() {
        return mCurrentDate.getDay();
    }

    public Calendar getSelectedCalendar() {
        return mSelectedCalendar;
    }

    public MonthViewPager getMonthViewPager() {
        return mMonthPager;
    }

    public void setSchemeDate(Map<String, Calendar> mSchemeDates) {
        this.mSchemeDates = mSchemeDates;
        mMonthPager.updateMonthViews();
    }

    public void scrollToCalendar(int year, int month, int day) {
        mSelectedCalendar = Calendar.of(year, month, day);
        mMonthPager.setCurrentItem(position(year, month), false);
        select(mSelectedCalendar, false);
    }

    public void scrollToCurrent() {
        scrollToCalendar(mCurrentDate.getYear(), mCurrentDate.getMonth(), mCurrentDate.getDay());
    }

    /**
     * Pages by a whole month even when the layout is shrunk to one week, where the library's
     * CalendarView moves by a week in that case; scrollToPre does the same going back.
     */
    public void scrollToNext(boolean smoothScroll) {
        mMonthPager.setCurrentItem(mMonthPager.getCurrentItem() + 1, smoothScroll);
    }

    public void scrollToPre(boolean smoothScroll) {
        mMonthPager.setCurrentItem(mMonthPager.getCurrentItem() - 1, smoothScroll);
    }

    /** Shows the twelve months of the year; tapping one closes the grid and pages to that month. */
    public void showYearSelectLayout(final int year) {
        // Only the given year's twelve months appear, with no swiping to other years as in the
        // library's year view.
        mYearSelectLayout.removeAllViews();
        String[] months = new DateFormatSymbols().getShortMonths();
        for (int m = 1; m <= 12; m++) {
            final int month = m;
            TextView tv = new TextView(getContext());
            tv.setText(months[m - 1] + " " + year);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, 24, 0, 24);
            tv.setOnClickListener(v -> {
                mYearSelectLayout.setVisibility(GONE);
                mMonthPager.setVisibility(VISIBLE);
                mMonthPager.setCurrentItem(position(year, month), false);
                if (mYearViewChangeListener != null) {
                    mYearViewChangeListener.onYearViewChange(true);
                }
            });
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            lp.width = 0;
            mYearSelectLayout.addView(tv, lp);
        }
        mMonthPager.setVisibility(GONE);
        mYearSelectLayout.setVisibility(VISIBLE);
        if (mYearViewChangeListener != null) {
            mYearViewChangeListener.onYearViewChange(false);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mCalendarSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        mViewChangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mYearChangeListener = listener;
    }

    public void setOnYearViewChangeListener(OnYearViewChangeListener listener) {
        mYearViewChangeListener = listener;
    }

    void select(Calendar calendar, boolean isClick) {
        mSelectedCalendar = calendar;
        mMonthPager.updateMonthViews();
        if (mCalendarSelectListener != null) {
            mCalendarSelectListener.onCalendarSelect(calendar, isClick);
        }
    }

    private void onMonthSelected(int year, int month) {
        if (mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(year, month);
        }
        if (year != mLastYear && mYearChangeListener != null) {
            mYearChangeListener.onYearChange(year);
        }
        mLastYear = year;
        if (mSelectedCalendar.getYear() != year || mSelectedCalendar.getMonth() != month) {
            boolean current = year == mCurrentDate.getYear() && month == mCurrentDate.getMonth();
            select(current ? mCurrentDate : Calendar.of(year, month, 1), false);
        }
    }

    /** Called by CalendarLayout: the month grid shows every week, or only the selected day's week. */
    void setMonthView(boolean isMonthView) {
        mWeekMode = !isMonthView;
        mMonthPager.updateMonthViews();
        if (mViewChangeListener != null) {
            mViewChangeListener.onViewChange(isMonthView);
        }
    }

    public interface OnCalendarSelectListener {
        /**
         * Never called in this stub, since no day outside the pager's range can be tapped; the
         * library calls it for a day before its minimum or after its maximum date.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnYearViewChangeListener {
        void onYearViewChange(boolean isClose);
    }
}
