/*
 * Opens the ad detail layout, runs ButterKnife.bind and then titles the header 广告详情 through
 * flowHead.
 */
package com.example.haoyunhl.controller.initui;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.utils.BaseActivity;
import com.example.haoyunhl.widget.HeadTitle;

public class MyAdDetailActivity extends BaseActivity {

    HeadTitle flowHead;
    TextView tvTitle;
    LinearLayout llEdit;
    TextView tvReadNum;
    TextView tvContent;
    TextView tvTo;
    TextView tvStatus;
    TextView tvAddress;
    ImageView arrow;
    TextView tvCK;
    TextView tvShow;
    TextView tvSurplus;
    TextView tvDel;
    TextView tvRenew;
    LinearLayout ll;
    RecyclerView recycler;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_ad_detail);
        ButterKnife.bind(this);
        // flowHead is read after bind; if it were still null here, this line would throw a
        // NullPointerException and the screen would not open.
        flowHead.getTitleTextView().setText("广告详情");
    }

    /**
     * Receives taps for the screen's views; its body does not depend on which view was tapped.
     */
    public void onViewClicked(View view) {
        // llEdit, tvCK, tvDel and tvRenew act on the ad's own data, which no file provides.
    }
}
