/*
 * Ship distribution screen: binds the map layout, titles the header and starts with llFX selected.
 * onViewClicked keeps exactly one of llFX and llMine selected, opens VipCenterActivity from ivVip,
 * hides the container holding ivClose and finishes on ivBack. Other ids fall through the switch
 * and change nothing.
 */
package com.example.haoyunhl.controller.newframework.modules.fleet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.controller.newframework.modules.vipcenter.VipCenterActivity;
import com.example.haoyunhl.myview.FloatingMagnetView;
import com.example.haoyunhl.utils.BaseActivity;
import com.example.haoyunhl.widget.HeadTitle;

/**
 * 船舶分布
 */
public class ShipDistributionActivity extends BaseActivity {

    HeadTitle headTitle;
    MapView bmapView;
    TextView tvCity;
    ImageView iv;
    RelativeLayout rlCity;
    LinearLayout llFX;
    LinearLayout llMine;
    TextView tvCover;
    TextView tvNum;
    Button zoomInBtn;
    Button zoomOutBtn;
    ImageView ivVip;
    ImageView ivClose;
    ImageView ivGetNow;
    ImageView ivSP;
    ImageView ivBack;
    TextView tvHint;
    ImageView iv_t;
    ListView lvCity;
    FloatingMagnetView rl_wechat;
    ImageView iv_wechat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ship_distribution);
        ButterKnife.bind(this);
        headTitle.getTitleTextView().setText("船舶分布");
        // Selecting llFX here gives the pair its starting state, which the tap handler then keeps
        // to one selected view.
        llFX.setSelected(true);
    }

    // rlCity, ivGetNow and ivSP need city/ship data or a screen that no file names.
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llFX:
            case R.id.llMine:
                // Both calls compare against the tapped view, so tapping llMine unselects llFX and
                // selects llMine, and tapping the selected one again changes nothing.
                llFX.setSelected(view == llFX);
                llMine.setSelected(view == llMine);
                break;
            case R.id.ivVip:
                // VipCenterActivity opens on top, and this screen stays underneath it.
                startActivity(new Intent(this, VipCenterActivity.class));
                break;
            case R.id.ivClose:
                ((View) ivClose.getParent()).setVisibility(View.GONE);
                break;
            case R.id.ivBack:
                finish();
                break;
        }
    }
}
