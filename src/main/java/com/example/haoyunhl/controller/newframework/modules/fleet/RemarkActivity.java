/*
 * Opens the remark layout, binds its views and titles the header 备注.
 */
package com.example.haoyunhl.controller.newframework.modules.fleet;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.utils.BaseActivity;
import com.example.haoyunhl.widget.HeadTitle;

/**
 * 备注
 */
public class RemarkActivity extends BaseActivity {

    HeadTitle headTitle;
    TextView tv;
    ListView lv;
    TextView tvCover;
    TextView tvFinish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remark);
        ButterKnife.bind(this);
        headTitle.getTitleTextView().setText("备注");
    }

    /**
     * It takes no view argument, so each view routed here closes the screen the same way, through
     * finish.
     */
    public void onViewClicked() {
        finish();
    }
}
