/*
 * Detail screen that binds time, vessel, amount, money, contact, order and picture-grid views
 * under the title 详情. Tapping the contact phone icon opens the dialer with the text of tvTel, and
 * any other id is ignored.
 */
package com.example.haoyunhl.controller.newframework.modules.newaddoilmodule.drawer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.utils.BaseActivity;
import com.example.haoyunhl.widget.HeadTitle;

public class DetailActivity extends BaseActivity {

    HeadTitle headTitle;
    TextView tvAddOilTime;
    TextView tvShipName;
    TextView tvAmount;
    TextView tvMoney;
    LinearLayout ll1;
    TextView tvContacts;
    TextView tv;
    TextView tvTel;
    ImageView ivPhoneContacts;
    TextView tvOrderNum;
    TextView tvOrderTime;
    LinearLayout ll2;
    GridView gv;
    TextView tvSubmit;
    LinearLayout llPic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // This call must follow setContentView so that headTitle and tvTel are found in the
        // inflated layout.
        ButterKnife.bind(this);
        headTitle.getTitleTextView().setText("详情");
    }

    // tvSubmit needs an API that no file names.
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivPhoneContacts:
                // ACTION_DIAL only pre-fills the dialer; if tvTel is empty, the number is a bare
                // tel: with no digits.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvTel.getText())));
                break;
        }
    }
}
