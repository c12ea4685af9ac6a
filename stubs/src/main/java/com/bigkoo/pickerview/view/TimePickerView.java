// Stand-in for Android-PickerView's (com.bigkoo.pickerview) TimePickerView: show() opens the platform
// DatePickerDialog within the range; the chosen day goes to OnTimeSelectListener.onTimeSelect.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final String title, cancelText, submitText;
    private final Calendar start, end, date;

    public TimePickerView(Context context, OnTimeSelectListener listener, String title, String cancelText,
                          String submitText, Calendar start, Calendar end, Calendar date) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.cancelText = cancelText;
        this.submitText = submitText;
        this.start = start;
        this.end = end;
        this.date = (Calendar) date.clone();
    }

    public void show() {
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Only a day can be picked here, and clear() sets the time to midnight, while
                // Android-PickerView, with hours or minutes in its type, returns those too.
                date.clear();
                date.set(year, month, dayOfMonth);
                listener.onTimeSelect(date.getTime(), null);
            }
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        if (start != null) dialog.getDatePicker().setMinDate(dayOf(start));
        if (end != null) dialog.getDatePicker().setMaxDate(end.getTimeInMillis());
        if (title != null) dialog.setTitle(title);
        if (submitText != null) dialog.setButton(DialogInterface.BUTTON_POSITIVE, submitText, dialog);
        if (cancelText != null) dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancelText, dialog);
        dialog.show();
    }

    /** The start of that calendar's day: the platform picker takes whole days, and a range from "now" must include today. */
    private static long dayOf(Calendar calendar) {
        Calendar day = (Calendar) calendar.clone();
        day.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }
}
