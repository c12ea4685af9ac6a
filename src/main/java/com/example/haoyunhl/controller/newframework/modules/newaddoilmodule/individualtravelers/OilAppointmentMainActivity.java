/*
 * Booking form for refuelling with date, vessel and amount fields, a VIP prompt, four payment rows
 * and an agreement checkbox. onViewClicked stores the payment choice as the selected state of four
 * icons and toggles the agree icon. It also opens VipCenterActivity or AgreementActivity, and it
 * sends the date row through pickDate, which OilAddActivity also calls. Every choice lives only in
 * view state.
 */
package com.example.haoyunhl.controller.newframework.modules.newaddoilmodule.individualtravelers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.controller.initui.AgreementActivity;
import com.example.haoyunhl.controller.newframework.modules.vipcenter.VipCenterActivity;
import com.example.haoyunhl.utils.BaseActivity;
import com.example.haoyunhl.utils.DateTimeHelper;
import com.example.haoyunhl.widget.HeadTitle;
import com.example.haoyunhl.widget.TouchListView;

import java.util.Calendar;
import java.util.Date;

public class OilAppointmentMainActivity extends BaseActivity {

    HeadTitle headTitle;
    TextView tvName, tv1;
    EditText etName;
    TextView tv2;
    EditText etSBM;
    TextView tv3, tvDate;
    RelativeLayout rlDate;
    TextView tv4, tv5, tvPriceGP, tvPriceNeedPay, tvCoupon, tv9, tvCouponNum, tv8, tvCouponNeedPay, tvBeVip;
    RelativeLayout rlNotVip;
    ImageView iv1;
    TextView tvWallet;
    ImageView ivBalance;
    RelativeLayout rlWallet;
    ImageView iv2, ivAliPay;
    RelativeLayout rlAliPay;
    ImageView iv3, ivWeChatPay;
    RelativeLayout rlWeChatPay;
    ImageView iv4, iv5;
    RelativeLayout rlYlPay;
    ImageView ivAgree;
    TextView tvFWXY, tvDT, tvAllNum, tvAllMoney;
    RelativeLayout bootom;
    TextView tvTS, tvIsVip;
    EditText etJYL;
    TextView txtMoneyCount;
    View viewYH;
    TextView tvYHPrice;
    RelativeLayout rlYH;
    TouchListView searchListView;
    LinearLayout searchLayout;
    TextView tv0;
    EditText etPerName;
    TextView tv;
    EditText etGkName;
    TextView tvXY, tvCN;
    RelativeLayout rlrootview;
    TextView tvSure;
    RelativeLayout rlSBM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_appointment_main);
        // Binding must follow setContentView; the reference comparisons in onViewClicked also need
        // these fields bound.
        ButterKnife.bind(this);
        headTitle.getTitleTextView().setText("预约加油");
    }

    // tvSure (submitting the order and paying) needs a request that no file names.
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlDate:
                pickDate(this, tvDate);
                break;
            case R.id.tvBeVip:
                startActivity(new Intent(this, VipCenterActivity.class));
                break;
            case R.id.rlWallet:
            case R.id.rlAliPay:
            case R.id.rlWeChatPay:
            case R.id.rlYlPay:
                // The four rows act as one radio group: each icon is selected only when its own
                // row was tapped, so exactly one stays selected. For example, a tap on rlAliPay
                // sets ivAliPay to selected and ivBalance, ivWeChatPay and iv5 to unselected.
                ivBalance.setSelected(view == rlWallet);
                ivAliPay.setSelected(view == rlAliPay);
                ivWeChatPay.setSelected(view == rlWeChatPay);
                iv5.setSelected(view == rlYlPay);
                break;
            case R.id.ivAgree:
                // Each tap flips the agree icon, so its selected state is the only record of
                // consent.
                ivAgree.setSelected(!ivAgree.isSelected());
                break;
            case R.id.tvFWXY:
            // Both agreement links open the same AgreementActivity with no extras.
            case R.id.tvXY:
                startActivity(new Intent(this, AgreementActivity.class));
                break;
            default:
                break;
        }
    }

    /** Picks an oiling day, from today on, into the date text. */
    static void pickDate(Context context, final TextView dateText) {
        // Both ends are built from the current instant, and the set on endDate replaces only its
        // year, month and day.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, Calendar.DECEMBER, 31);
        // Every call builds and shows a new picker; dateText is final so the listener can still
        // write to it after this method has returned.
        new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only the date parts are shown, so the text is yyyy-MM-dd with zero-padded month
                // and day; the picker opens on the current date.
                dateText.setText(DateTimeHelper.formatToString(date, "yyyy-MM-dd"));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText("加油日期")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setRangDate(startDate, endDate)
                .setDate(Calendar.getInstance())
                .build().show();
    }
}
