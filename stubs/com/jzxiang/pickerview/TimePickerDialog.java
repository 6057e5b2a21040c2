/*
 * Stand-in for JZXiang TimePickerDialog (com.jzxiang.pickerview.TimePickerDialog): a dialog
 * fragment showing android's DatePicker between the min and max dates; its sure button hands the
 * picked day (at the current time's hour and minute) to the OnDateSetListener. The wheel styling
 * setters (colours, text size, cyclic, unit texts, type) have no wheels to style and are ignored.
 * Only the members this app calls.
 */
package com.jzxiang.pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    private Builder mBuilder;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final DatePicker picker = new DatePicker(getActivity());
        picker.setMinDate(mBuilder.minMillseconds);
        picker.setMaxDate(mBuilder.maxMillseconds);
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Math.max(mBuilder.minMillseconds, Math.min(mBuilder.maxMillseconds, mBuilder.currentMillseconds)));
        picker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return new AlertDialog.Builder(getActivity())
                .setTitle(mBuilder.title)
                .setView(picker)
                .setNegativeButton(mBuilder.cancelString, null)
                .setPositiveButton(mBuilder.sureString, (dialog, which) -> {
                    calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                    if (mBuilder.callBack != null) {
                        mBuilder.callBack.onDateSet(TimePickerDialog.this, calendar.getTimeInMillis());
                    }
                })
                .create();
    }

    public static class Builder {
        OnDateSetListener callBack;
        String cancelString = "Cancel";
        String sureString = "OK";
        String title = "";
        long minMillseconds = 0;
        long maxMillseconds = Long.MAX_VALUE;
        long currentMillseconds = System.currentTimeMillis();

        public Builder setCallBack(OnDateSetListener listener) {
            callBack = listener;
            return this;
        }

        public Builder setCancelStringId(String left) {
            cancelString = left;
            return this;
        }

        public Builder setSureStringId(String right) {
            sureString = right;
            return this;
        }

        public Builder setTitleStringId(String title) {
            this.title = title;
            return this;
        }

        public Builder setYearText(String year) {
            return this;
        }

        public Builder setMonthText(String month) {
            return this;
        }

        public Builder setDayText(String day) {
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            minMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            maxMillseconds = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            currentMillseconds = millseconds;
            return this;
        }

        public Builder setThemeColor(int color) {
            return this;
        }

        /**
         * In the library the type picks which wheels appear (year, month, day, hour, minute); here
         * the dialog always shows a full date picker whatever type is set.
         */
        public Builder setType(Type type) {
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.mBuilder = this;
            return dialog;
        }
    }
}
