/*
 * Main screen: finds the CategoryTabStrip in its layout and passes its init the six tab labels,
 * the support fragment manager, the screen width in pixels and the default shared preferences.
 */
package com.example.haoyunhl.controller.newframework;

import android.os.Bundle;
import android.preference.PreferenceManager;

import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.utils.BaseActivity;

import java.util.Arrays;

/**
 * 主界面：导航标签（CategoryTabStrip）在上，各模块的 Fragment 显示在 R.id.content 中
 */
public class NewFrameActivity extends BaseActivity {
    private CategoryTabStrip categoryStrip;
    private final Runnable emptyRunnable = new Runnable() {
        @Override
        public void run() {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_frame);
        categoryStrip = (CategoryTabStrip) findViewById(R.id.category_strip);
        // The width passed is the whole display's width in pixels, read at creation, not the
        // strip's own measured width.
        categoryStrip.init(Arrays.asList("找货", "找船", "定位", "加油", "货险", "船险"), getSupportFragmentManager(),
                getResources().getDisplayMetrics().widthPixels, PreferenceManager.getDefaultSharedPreferences(this));
    }
}
