package com.example.haoyunhl.controller.newframework.modules.vipcenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.controller.initui.AddADActivity;
import com.example.haoyunhl.controller.newframework.modules.fleet.ShipDistributionActivity;
import com.example.haoyunhl.myview.FloatingMagnetView;
import com.example.haoyunhl.myview.ListViewForScrollView;
import com.example.haoyunhl.utils.BaseActivity;
import com.example.haoyunhl.utils.CircleImageView;
import com.example.haoyunhl.utils.LocalData;
import com.example.haoyunhl.utils.StringHelper;

public class VipCenterActivity extends BaseActivity {
    ImageView backImage;
    TextView backTextView;
    LinearLayout back;
    TextView title;
    RelativeLayout rl;
    CircleImageView ivHead;
    TextView tvName;
    TextView tvStatusContent;
    TextView tvGGXC;
    TextView tvAdText;
    RelativeLayout llAD;
    RelativeLayout rl_go;
    TextView tvCHZD;
    TextView tvCHText;
    RelativeLayout llCH;
    TextView tvFb;
    TextView tvFb1;
    TextView tvFbText;
    RelativeLayout llFb;
    RelativeLayout llFb1;
    ImageView ivVip;
    TextView tvUse;
    LinearLayout ll1;
    TextView tvTermOfValidity;
    TextView tvPurchaseRecord;
    TextView tvUpgrade;
    RelativeLayout ll2;
    TextView tv;
    ListViewForScrollView lv;
    RelativeLayout rl1;
    RelativeLayout rlYes;
    ImageView backImage2;
    TextView backTextView2;
    LinearLayout back2;
    TextView title2;
    RelativeLayout rl2;
    CircleImageView ivHead2;
    TextView tvName2;
    TextView tvStatusContent2;
    RelativeLayout rl3;
    TextView tvMoney;
    TextView tvOpening;
    RelativeLayout rl4;
    LinearLayout ll;
    ImageView iv;
    TextView tv1;
    ImageView iv2;
    TextView tv2;
    ImageView iv3;
    TextView tv3;
    ImageView iv4;
    TextView tv4;
    RelativeLayout rlNo;
    LinearLayout llMore;
    TextView tvJs1;
    LinearLayout l1;
    TextView tvJs2;
    LinearLayout l2;
    TextView tvJs4;
    LinearLayout l4;
    TextView tvCover;
    RelativeLayout rlJYQ;
    RelativeLayout rlCBFB;
    RelativeLayout rlCHZD;
    RelativeLayout rlGGXC;
    LinearLayout top;
    ImageView ivVipPic;
    ImageView ivGetNow;
    ImageView ivClose;
    LinearLayout llmore;
    FloatingMagnetView rl_wechat;
    ImageView iv_wechat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_center);
        ButterKnife.bind(this);
        // 会员显示 rlYes，非会员显示 rlNo（is_member 的判断同 AddADActivity，未存值也算非会员）
        String isVip = new LocalData().GetStringData(this, "is_member");
        boolean vip = !(StringHelper.IsEmpty(isVip) || isVip.equals("null") || isVip.equals("0"));
        rlYes.setVisibility(vip ? View.VISIBLE : View.GONE);
        rlNo.setVisibility(vip ? View.GONE : View.VISIBLE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
            case R.id.back2:
                finish();
                break;
            case R.id.llAD:
            case R.id.rlGGXC:
                startActivity(new Intent(this, AddADActivity.class));
                break;
            case R.id.rlCBFB:
                startActivity(new Intent(this, ShipDistributionActivity.class));
                break;
            case R.id.ivClose:
                top.setVisibility(View.GONE);
                break;
        }
    }
}
