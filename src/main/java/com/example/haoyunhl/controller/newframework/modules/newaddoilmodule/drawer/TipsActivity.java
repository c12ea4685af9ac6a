/*
 * Result screen titled 提示 with a success message and two buttons. Tapping tvFinish closes the
 * screen, and any other id is ignored.
 */
package com.example.haoyunhl.controller.newframework.modules.newaddoilmodule.drawer;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.utils.BaseActivity;
import com.example.haoyunhl.widget.HeadTitle;

public class TipsActivity extends BaseActivity {

    HeadTitle headTitle;
    ImageView iv1;
    TextView tvSuccess;
    TextView tvFinish;
    TextView tvCheck;
    LinearLayout ll2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips);
        ButterKnife.bind(this);
        headTitle.getTitleTextView().setText("提示");
    }

    // tvCheck opens a screen that no file names.
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvFinish:
                // finish closes only this activity, returning to whatever activity lies below it
                // in the back stack.
                finish();
                break;
        }
    }
}
