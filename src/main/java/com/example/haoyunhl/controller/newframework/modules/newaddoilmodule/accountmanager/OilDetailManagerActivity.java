/*
 * Fuel-order detail screen that inflates its layout and binds the progress steps, station, order,
 * organisation and contact views under the title 加油详情. Its click handler acts only on the contact
 * phone icon, dialling whatever number tvTel currently shows. Every other id falls to the empty
 * default.
 */
package com.example.haoyunhl.controller.newframework.modules.newaddoilmodule.accountmanager;

import android.content.Intent;
import android.net.Uri;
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

public class OilDetailManagerActivity extends BaseActivity {

    HeadTitle headTitle;
    TextView tvStatus;
    ImageView iv1;
    TextView tv1, tvD1;
    ImageView iv2;
    TextView tv2, tvD2;
    ImageView iv3;
    TextView tv3, tvD3;
    ImageView iv4;
    TextView tv4, tvD4;
    ImageView iv5;
    TextView tv5;
    LinearLayout ll1;
    RelativeLayout rlStatus;
    ImageView ivPic, ivPhoneStation;
    TextView tvName;
    RelativeLayout rl;
    TextView tvAddress, tvAddOilTime, tvShipName, tvAmount, tvJgName, tvJgNum, tvJgBalance, tvDjMoney, tvSfMoney;
    ImageView ivBH;
    TextView tvContacts, tv, tvTel;
    ImageView ivPhoneContacts;
    TextView tvOrderNum, tvOrderTime, tvReason, tvBH, tvSubmit;
    LinearLayout llWaitSH;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_detail_manager);
        // This call must come after setContentView, or the views, headTitle included, cannot be
        // found.
        ButterKnife.bind(this);
        headTitle.getTitleTextView().setText("加油详情");
    }

    // ivPhoneStation (no number shown), tvBH and tvSubmit need order data and requests that no
    // file names.
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivPhoneContacts:
                // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
                // permission. An empty tvTel opens the dialer with a bare tel: and no digits.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvTel.getText())));
                break;
            default:
                break;
        }
    }
}
