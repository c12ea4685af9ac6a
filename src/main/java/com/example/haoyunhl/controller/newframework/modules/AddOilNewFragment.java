/*
 * Inflates the oil layout, binds its views and drives a three-tab header. onViewClicked maps
 * llLeft, llMind and llRight to indexes 0, 1 and 2, and selectTab recolors the three labels and
 * shows only the chosen tab's mark. Tab 0 is selected when the view is created. In this class,
 * selectTab changes only how the tabs look.
 */
package com.example.haoyunhl.controller.newframework.modules;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.myview.VerticalTextview;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class AddOilNewFragment extends Fragment {
    VerticalTextview tvGG;
    LinearLayout llGG;
    TextView tvLeft;
    LinearLayout llLeft;
    View viewLeft;
    TextView tvMind;
    LinearLayout llMind;
    View viewMind;
    TextView tvRight;
    LinearLayout llRight;
    View viewRight;
    LinearLayout ll;
    ViewPager viewPageManage;
    TextView tvMine;
    RelativeLayout rlManage;
    PullToRefreshListView lvSK;
    ProgressBar loadProcessBar;
    PullToRefreshListView lvJG;
    TextView tvType;
    LinearLayout llType;
    ImageView i;
    EditText etSearchKPY;
    PullToRefreshListView lvKPY;
    LinearLayout llScan;
    RelativeLayout rlKPY;
    ViewPager viewPageDD;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_oil_new, container, false);
        ButterKnife.bind(this, view);
        // Runs after bind because selectTab reads the tab fields, which would be null before it.
        selectTab(0);
        return view;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llLeft:
                selectTab(0);
                break;
            case R.id.llMind:
                selectTab(1);
                break;
            case R.id.llRight:
                selectTab(2);
                break;
        }
    }

    /**
     * index is expected in 0..2; any other value leaves all three tabs gray with their marks
     * hidden.
     */
    private void selectTab(int index) {
        TextView[] tabs = {tvLeft, tvMind, tvRight};
        View[] marks = {viewLeft, viewMind, viewRight};
        for (int k = 0; k < tabs.length; k++) {
            tabs[k].setTextColor(Color.parseColor(k == index ? "#4097e6" : "#666666"));
            // INVISIBLE keeps each mark's space in the layout, so switching tabs doesn't change
            // the tabs' height.
            marks[k].setVisibility(k == index ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
