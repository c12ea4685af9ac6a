/*
 * Oil-ordering form with vessel, date, amount, price, port and person fields plus an agreement
 * checkbox. The date field reuses OilAppointmentMainActivity.pickDate, so the same range and
 * format apply. The agree icon toggles its own selected state, and the agreement link opens
 * AgreementActivity. Choices are kept only as view state.
 */
package com.example.haoyunhl.controller.newframework.modules.newaddoilmodule.individualtravelers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.controller.initui.AgreementActivity;
import com.example.haoyunhl.utils.BaseActivity;
import com.example.haoyunhl.widget.HeadTitle;
import com.example.haoyunhl.widget.TouchListView;

public class OilAddActivity extends BaseActivity {

    HeadTitle headTitle;
    TextView tvName, tv1;
    EditText etName;
    TouchListView searchListView;
    LinearLayout searchLayout;
    TextView tv2;
    EditText etSBM;
    TextView tv3, tvDate;
    RelativeLayout rlDate;
    TextView tv4, tv5;
    EditText etJYL;
    TextView tvPriceGP, tvPriceNeedPay, tvYHPrice;
    RelativeLayout rlYH;
    ImageView ivAgree;
    TextView tvFWXY, tvDT, tvAllMoney, tvSure;
    RelativeLayout bootom;
    TextView tvWeight, tv;
    EditText etGkName;
    TextView tv0;
    EditText etPerName;
    RelativeLayout rlrootview, rlSBM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_add);
        ButterKnife.bind(this);
        headTitle.getTitleTextView().setText("加油");
    }

    // tvSure (submitting the order) needs a request that no file names.
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDate:
                // pickDate has package access, so this call works only because both classes share
                // a package.
                OilAppointmentMainActivity.pickDate(this, tvDate);
                break;
            case R.id.ivAgree:
                // The selected state is the only record of agreement; each tap flips it, so an
                // even number of taps leaves it as it started.
                ivAgree.setSelected(!ivAgree.isSelected());
                break;
            case R.id.tvFWXY:
                startActivity(new Intent(this, AgreementActivity.class));
                break;
            default:
                break;
        }
    }
}
