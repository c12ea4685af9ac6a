/*
 * Shows a screen titled 看家云 with a date row, an event row and a list. Tapping the date row opens a
 * day-only picker, and the chosen day is written into tvDate as yyyy-MM-dd. onCreate must run
 * first so the layout is inflated and tvDate is bound before onClick writes to it.
 */
package com.example.haoyunhl.controller.newframework.modules.monitormodule;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.utils.BaseActivity;
import com.example.haoyunhl.utils.DateTimeHelper;
import com.example.haoyunhl.widget.HeadTitle;

import java.util.Calendar;
import java.util.Date;

public class KanjiayunActivity extends BaseActivity {

    HeadTitle headTitle;
    TextView tvDate;
    LinearLayout llDate;
    TextView tvEvent;
    LinearLayout llEvent;
    LinearLayout llselector;
    ListView lv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kanjiayun);
        // Binding has to follow setContentView, because the views it looks up only exist once the
        // layout is inflated, and headTitle is used on the next line.
        ButterKnife.bind(this);
        headTitle.getTitleTextView().setText("看家云");
    }

    // llEvent needs the list of event types, which no file provides.
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llDate:
                // The picker's range runs from the first day of the year set below up to the
                // moment the dialog is built, so later days cannot be chosen; set changes only
                // year, month and day and keeps the current time of day.
                Calendar startDate = Calendar.getInstance();
                startDate.set(1970, Calendar.JANUARY, 1);
                new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Only year, month and day are shown, so the text has no time part, and
                        // month and day are padded to two digits.
                        tvDate.setText(DateTimeHelper.formatToString(date, "yyyy-MM-dd"));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("选择日期")
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setRangDate(startDate, Calendar.getInstance())
                        .setDate(Calendar.getInstance())
                        .build().show();
                break;
        }
    }
}
