/*
 * Fund pool screen with three tabs above a pager. onViewClicked marks one tab as chosen by
 * selecting its text and showing its underline, and onCreate calls it with llLeft so the left tab
 * starts chosen. Taps on other ids leave the tabs as they are, and the pager is not switched here.
 */
package com.example.haoyunhl.controller.newframework.modules.newaddoilmodule.mechanism;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.myview.EasyViewPager;
import com.example.haoyunhl.utils.BaseActivity;
import com.example.haoyunhl.widget.HeadTitle;

public class FundPoolActivity extends BaseActivity {

    HeadTitle headTitle;
    TextView tvLeft;
    LinearLayout llLeft;
    View viewLeft;
    TextView tvMind;
    LinearLayout llMind;
    View viewMind;
    TextView tvRight;
    LinearLayout llRight;
    View viewRight;
    RelativeLayout rlYE, rlYL, rlSX;
    LinearLayout ll;
    EasyViewPager viewPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fund_pool);
        ButterKnife.bind(this);
        headTitle.getTitleTextView().setText("资金池");
        // This call must run after bind, since the handler compares the view with the bound tab
        // views and changes their text and underline views.
        onViewClicked(llLeft);
    }

    /** Marks the tapped tab as the selected one. */
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llLeft:
            case R.id.llMind:
            case R.id.llRight:
                // Each flag is true only for the tapped tab, so exactly one tab text is selected;
                // a tap on llMind, for example, selects tvMind and clears the other two.
                tvLeft.setSelected(view == llLeft);
                tvMind.setSelected(view == llMind);
                tvRight.setSelected(view == llRight);
                // INVISIBLE rather than GONE keeps the space of the hidden underlines, so the tab
                // row does not shift.
                viewLeft.setVisibility(view == llLeft ? View.VISIBLE : View.INVISIBLE);
                viewMind.setVisibility(view == llMind ? View.VISIBLE : View.INVISIBLE);
                viewRight.setVisibility(view == llRight ? View.VISIBLE : View.INVISIBLE);
                break;
            default:
                break;
        }
    }
}
