/*
 * Scan-order detail screen that inflates its layout, binds the number, name, code, weight, date,
 * site and status fields, and sets the title 订单详情. Its click handler currently takes no action.
 */
package com.example.haoyunhl.controller.newframework.modules.newaddoilmodule.drawer;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.utils.BaseActivity;
import com.example.haoyunhl.widget.HeadTitle;

public class ScanOrderDetailActivity extends BaseActivity {

    HeadTitle headTitle;
    TextView tvNum;
    TextView tvName;
    TextView tvCode;
    TextView tvWeight;
    TextView tvDate;
    TextView tvSiteName;
    TextView tvSure;
    TextView tvStatus;
    TextView tvStatus1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_order_detail);
        // Binding must come after setContentView, since headTitle is read on the next line.
        ButterKnife.bind(this);
        headTitle.getTitleTextView().setText("订单详情");
    }

    public void onViewClicked() {
        // tvSure confirms the order through an API that no file names.
    }
}
