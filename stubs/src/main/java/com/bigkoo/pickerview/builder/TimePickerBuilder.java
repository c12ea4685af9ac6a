// Stand-in for Android-PickerView's (com.bigkoo.pickerview) TimePickerBuilder: the option chain the app calls;
// title, button texts, range and start date reach the platform DatePickerDialog, styling options are not used.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private String title, cancelText, submitText;
    private Calendar start, end, date;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    public TimePickerBuilder setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public TimePickerBuilder setSubmitText(String submitText) {
        this.submitText = submitText;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    /**
     * setType, the label setters and the styling setters ignore their arguments in this stub,
     * while Android-PickerView uses them to choose the shown fields, labels and look.
     */
    public TimePickerBuilder setType(boolean[] type) { return this; }
    public TimePickerBuilder setLabel(String y, String m, String d, String h, String min, String s) { return this; }
    public TimePickerBuilder isCenterLabel(boolean b) { return this; }
    public TimePickerBuilder setTitleSize(int size) { return this; }
    public TimePickerBuilder setTitleColor(int color) { return this; }
    public TimePickerBuilder setCancelColor(int color) { return this; }
    public TimePickerBuilder setSubmitColor(int color) { return this; }
    public TimePickerBuilder setContentTextSize(int size) { return this; }
    public TimePickerBuilder setTextColorCenter(int color) { return this; }
    public TimePickerBuilder setLineSpacingMultiplier(float f) { return this; }
    public TimePickerBuilder setDividerColor(int color) { return this; }

    public TimePickerView build() {
        return new TimePickerView(context, listener, title, cancelText, submitText, start, end,
                date != null ? date : Calendar.getInstance());
    }
}
