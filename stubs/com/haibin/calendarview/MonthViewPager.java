/*
 * Stand-in for haibin CalendarView (com.haibin.calendarview.MonthViewPager): the pager of month
 * grids inside CalendarView, one page per month from 1971 to 2055, as tall as its pages.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public final class MonthViewPager extends ViewPager {
    private final List<MonthView> mMonthViews = new ArrayList<>();

    MonthViewPager(Context context, final CalendarView calendarView) {
        super(context);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return (CalendarView.MAX_YEAR - CalendarView.MIN_YEAR + 1) * 12;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                MonthView view = new MonthView(getContext(), calendarView, CalendarView.MIN_YEAR + position / 12, position % 12 + 1);
                container.addView(view);
                mMonthViews.add(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
                mMonthViews.remove(object);
            }
        });
    }

    void updateMonthViews() {
        for (MonthView view : mMonthViews) {
            view.update();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, getChildAt(i).getMeasuredHeight());
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /** One month: blank cells up to its first weekday, then a cell per day. */
    static final class MonthView extends GridLayout {
        private final CalendarView mCalendarView;
        private final int mYear;
        private final int mMonth;
        private final int mOffset;

        MonthView(Context context, CalendarView calendarView, int year, int month) {
            super(context);
            mCalendarView = calendarView;
            mYear = year;
            mMonth = month;
            setColumnCount(7);
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.clear();
            c.set(year, month - 1, 1);
            mOffset = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
            int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
            for (int i = 0; i < mOffset + days; i++) {
                TextView tv = new TextView(context);
                tv.setGravity(Gravity.CENTER);
                tv.setPadding(0, 24, 0, 24);
                // Leading cells stay blank and no cells follow the last day, where the library by
                // default fills both with days of the adjacent months.
                if (i >= mOffset) {
                    final int day = i - mOffset + 1;
                    tv.setText(String.valueOf(day));
                    tv.setOnClickListener(v -> mCalendarView.select(Calendar.of(mYear, mMonth, day), true));
                }
                LayoutParams lp = new LayoutParams(spec(UNDEFINED), spec(UNDEFINED, 1f));
                lp.width = 0;
                addView(tv, lp);
            }
            update();
        }

        void update() {
            Calendar selected = mCalendarView.mSelectedCalendar;
            boolean selectedHere = selected.getYear() == mYear && selected.getMonth() == mMonth;
            int selectedRow = selectedHere ? (mOffset + selected.getDay() - 1) / 7 : 0;
            for (int i = 0; i < getChildCount(); i++) {
                TextView tv = (TextView) getChildAt(i);
                // Week mode here hides the other rows of this grid, where the library shows a
                // separate week pager; a month that lacks the selected day keeps its first row.
                tv.setVisibility(mCalendarView.mWeekMode && i / 7 != selectedRow ? GONE : VISIBLE);
                if (i < mOffset) {
                    continue;
                }
                Calendar day = Calendar.of(mYear, mMonth, i - mOffset + 1);
                boolean scheme = mCalendarView.mSchemeDates != null && mCalendarView.mSchemeDates.containsKey(day.toString());
                // Colours are fixed in this stub, where the library takes them from the view's
                // attributes.
                tv.setBackgroundColor(day.equals(selected) ? 0xFF5E94EA : Color.TRANSPARENT);
                tv.setTextColor(day.equals(selected) ? Color.WHITE : day.equals(mCalendarView.mCurrentDate) ? 0xFF5E94EA : scheme ? 0xFFFF7913 : Color.BLACK);
                tv.setTypeface(null, scheme ? Typeface.BOLD : Typeface.NORMAL);
            }
        }
    }
}
