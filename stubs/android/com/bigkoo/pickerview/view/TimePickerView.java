// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), not served here: asks for the date, then (when the type shows hours or minutes) the time,
// and reports the chosen moment.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView {
    private final PickerOptions mPickerOptions;

    public TimePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
    }

    public void setDate(Calendar date) {
        mPickerOptions.date = date;
    }

    public void show() {
        final Calendar calendar = Calendar.getInstance();
        if (mPickerOptions.date != null) calendar.setTimeInMillis(mPickerOptions.date.getTimeInMillis());
        final boolean[] type = mPickerOptions.type;
        if (!type[0] && !type[1] && !type[2]) {
            showTime(calendar);
            return;
        }
        DatePickerDialog dialog = new DatePickerDialog(mPickerOptions.context, (view, year, month, dayOfMonth) -> {
            calendar.set(year, month, dayOfMonth);
            // Only hours and minutes are asked for, so the seconds keep their starting value.
            // type[5] is ignored, while the library's wheels can set seconds too.
            if (type[3] || type[4]) {
                showTime(calendar);
            } else {
                returnData(calendar, view);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (mPickerOptions.textContentTitle != null) dialog.setTitle(mPickerOptions.textContentTitle);
        dialog.show();
    }

    private void showTime(final Calendar calendar) {
        new TimePickerDialog(mPickerOptions.context, (view, hourOfDay, minute) -> {
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);
            returnData(calendar, view);
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }

    private void returnData(Calendar calendar, View view) {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(calendar.getTime(), view);
        }
    }
}
