/*
 * Opens the contact list layout, runs ButterKnife.bind and titles the header 通讯录. onViewClicked
 * accepts taps for the screen's views.
 */
package com.example.haoyunhl.controller.newframework.modules.fleet;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.utils.BaseActivity;
import com.example.haoyunhl.widget.HeadTitle;

/**
 * 通讯录
 */
public class MailListActivity extends BaseActivity {

    HeadTitle headTitle;
    TextView tvAll;
    RelativeLayout rl;
    ListView lvMainList;
    TextView tvDR;
    ProgressBar progressBar;
    TextView tvCover;
    EditText editSearch;
    RelativeLayout showSearchPortsLinearlayout;
    LinearLayout ll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mail_list);
        ButterKnife.bind(this);
        // headTitle is read right after bind; if it were still null, this would throw a
        // NullPointerException and the screen would not open.
        headTitle.getTitleTextView().setText("通讯录");
    }

    /**
     * The body does not depend on which view was tapped.
     */
    public void onViewClicked(View view) {
        // tvAll and tvDR act on the contact list, which no file provides.
    }
}
