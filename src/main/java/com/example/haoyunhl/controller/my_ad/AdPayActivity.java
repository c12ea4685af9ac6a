// Stand-in for the ad payment (billing) screen: the payment service can't be had here, so this is a plain screen
// titled 广告支付 that pays nothing.
package com.example.haoyunhl.controller.my_ad;

import android.os.Bundle;

import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.utils.BaseActivity;
import com.example.haoyunhl.widget.HeadTitle;

public class AdPayActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        ((HeadTitle) findViewById(R.id.headTitle)).getTitleTextView().setText("广告支付");
    }
}
