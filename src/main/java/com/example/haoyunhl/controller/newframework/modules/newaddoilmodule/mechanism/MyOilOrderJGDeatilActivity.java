package com.example.haoyunhl.controller.newframework.modules.newaddoilmodule.mechanism;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.utils.BaseActivity;
import com.example.haoyunhl.widget.HeadTitle;

public class MyOilOrderJGDeatilActivity extends BaseActivity {

    HeadTitle headTitle;
    ImageView ivQRCode;
    TextView tvQRCode;
    LinearLayout llTopReady;
    TextView tvWaitText;
    LinearLayout llWait;
    TextView tvAgain;
    LinearLayout llFinish;
    ImageView ivPic, ivPhoneStation;
    TextView tvName;
    RelativeLayout rl;
    TextView tvAddress, tv, tvJgName;
    ImageView ivPhoneJG;
    TextView tvAddOilTime, tvShipName, tvAmount, tvUnitPrice, tvTotalPrice, tvContacts, tvTel, tvActual, tvSurplus;
    LinearLayout llActual;
    TextView tvOrderNum, tvOrderTime, tvFinishTime, tvCover;
    RelativeLayout rlJG;
    TextView tvReason;
    LinearLayout llBH, llDJ, llZJ, llLXR, llDH;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_oil_order_jg_deatil);
        ButterKnife.bind(this);
        headTitle.getTitleTextView().setText("加油订单详情");
    }

    // ivQRCode, tvAgain and the station/organisation phones (no number shown) need order data and
    // requests that no file names.
    void onViewClicked(View view) {
    }
}
