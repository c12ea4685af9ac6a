package com.example.haoyunhl.controller.newframework.modules.safemodules;

import android.os.Bundle;

import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.utils.BaseActivity;
import com.example.haoyunhl.widget.HeadTitle;

public class MyInvoiceActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        ((HeadTitle) findViewById(R.id.headTitle)).getTitleTextView().setText("我的发票");
    }
}
