/*
 * Monitor list screen that inflates its layout, binds four function rows and a list, and sets its
 * title to 监控列表. Its click handler takes no action for any view.
 */
package com.example.haoyunhl.controller.newframework.modules.monitormodule;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.utils.BaseActivity;
import com.example.haoyunhl.widget.HeadTitle;

public class NewMonitorListActivity extends BaseActivity {

    HeadTitle headTitle;
    RelativeLayout llScreenShot;
    RelativeLayout llRecordVideo;
    RelativeLayout llRemainFlow;
    RelativeLayout llChargeFlow;
    LinearLayout llFunctions;
    ListView lv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_monitor_list);
        // This call must follow setContentView so that headTitle exists in the inflated layout
        // before its title is set.
        ButterKnife.bind(this);
        headTitle.getTitleTextView().setText("监控列表");
    }

    public void onClick(View view) {
        // The four entries need monitor data and screens that no file names.
    }
}
