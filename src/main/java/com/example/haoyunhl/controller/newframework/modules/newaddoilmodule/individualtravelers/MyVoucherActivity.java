/*
 * Voucher screen titled 我的代金券 that binds a voucher summary, use and buy entries and a
 * pull-to-refresh list. Its click handler takes no action for any view.
 */
package com.example.haoyunhl.controller.newframework.modules.newaddoilmodule.individualtravelers;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.utils.BaseActivity;
import com.example.haoyunhl.widget.HeadTitle;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MyVoucherActivity extends BaseActivity {

    HeadTitle headTitle;
    TextView tvTitle, tvNum;
    ImageView ivPic;
    RelativeLayout rlUse;
    TextView tvBuy;
    PullToRefreshListView lv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_voucher);
        // Binding must follow setContentView, since headTitle is read on the next line.
        ButterKnife.bind(this);
        headTitle.getTitleTextView().setText("我的代金券");
    }

    // rlUse and tvBuy need data and requests that no file names.
    void onViewClicked(View view) {
    }
}
