/*
 * Customer order detail screen titled 订单详情 that binds the QR code, status, station, amount,
 * voucher, refund and contact views. Its only wired action is the comment button, which opens
 * PublishCommentsActivity; any other id falls to the empty default. No order data is loaded here
 * or passed to the comment screen.
 */
package com.example.haoyunhl.controller.newframework.modules.newaddoilmodule.individualtravelers;

import android.content.Intent;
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

public class OrderDetailActivity extends BaseActivity {

    HeadTitle headTitle;
    ImageView ivQRCode;
    TextView tvQRCode;
    LinearLayout llTopReady;
    TextView tvWaitText;
    LinearLayout llWait;
    TextView tvAgain, tvComment;
    LinearLayout llFinish;
    ImageView ivPic, ivPhoneStation;
    TextView tvName;
    RelativeLayout rl;
    TextView tvAddress, tv, tvJgName;
    ImageView ivPhoneJG;
    TextView tvAddOilTime, tvShipName, tvAmount, tvContacts, tvTel, tvAddOilAllMoney, tvSJ, tvVoucherMoney, tvVoucherNum, tvActual, tvSurplus, tvRetreat;
    LinearLayout llActual;
    TextView tvOrderNum, tvOrderTime, tvFinishTime, tvCD, tvFX, tvReason;
    LinearLayout llBH;
    TextView tvCover;
    LinearLayout llLXR, llPhone;
    TextView tvDjMoney, tvBTMoney;
    LinearLayout llBT;
    TextView tvTitle, tvText;
    ImageView ivGQ;
    TextView tv1;
    RelativeLayout rlJG;
    View view1;
    LinearLayout llQH1, llQH2, llQH3, llQH4;
    TextView tvqh;
    LinearLayout llCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Binding has to follow setContentView because headTitle is read on the next line.
        ButterKnife.bind(this);
        headTitle.getTitleTextView().setText("订单详情");
    }

    // ivQRCode, tvAgain, tvCD and the station/organisation phones (no number shown) need order
    // data and requests that no file names.
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvComment:
                // The intent carries no extras, so PublishCommentsActivity is not told which order
                // the comment belongs to.
                startActivity(new Intent(this, PublishCommentsActivity.class));
                break;
            default:
                break;
        }
    }
}
