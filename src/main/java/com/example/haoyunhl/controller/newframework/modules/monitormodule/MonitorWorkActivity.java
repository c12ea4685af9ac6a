/*
 * Monitoring screen that binds a video area, camera controls and four feature tiles. Taps on the
 * 看家云 and 人脸采集 tiles open KanjiayunActivity and RenliancaijiActivity, and taps on any other view
 * id fall through the switch and do nothing. onClick only reads the view id, so it depends on no
 * state set in onCreate apart from the layout existing.
 */
package com.example.haoyunhl.controller.newframework.modules.monitormodule;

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

public class MonitorWorkActivity extends BaseActivity {

    HeadTitle headTitle;
    ImageView ivSuoxiao;
    ImageView ivFangda;
    TextView tvTime;
    RelativeLayout rlMonitor;
    ImageView ivJietu;
    ImageView ivLuxiang;
    ImageView ivYuyin;
    ImageView ivXuanzhuan;
    LinearLayout rlController;
    RelativeLayout rlTop;
    ImageView ivKanjiayun;
    TextView tvKanjiayunStatus;
    RelativeLayout rlKanjiayun;
    ImageView ivHuikan;
    TextView tvHuikanStatus;
    RelativeLayout rlHuikan;
    ImageView ivRenlian;
    TextView tvRenlianStatus;
    RelativeLayout rlRenlian;
    ImageView ivBaogao;
    TextView tvBaogaoStatus;
    RelativeLayout rlBaogao;
    ImageView ivMove;
    TextView btnUp;
    TextView btnLeft;
    TextView btnDown;
    TextView btnRight;
    RelativeLayout rlControlMove;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitor_work);
        // Binding must follow setContentView because headTitle is read on the next line.
        ButterKnife.bind(this);
        headTitle.getTitleTextView().setText("监控");
    }

    // rlHuikan and rlBaogao need recordings/reports and screens that no file names.
    public void onClick(View view) {
        // Each branch starts the next screen with no extras, so that screen gets no data from this
        // one.
        switch (view.getId()) {
            case R.id.rlKanjiayun:
                startActivity(new Intent(this, KanjiayunActivity.class));
                break;
            case R.id.rlRenlian:
                startActivity(new Intent(this, RenliancaijiActivity.class));
                break;
        }
    }
}
