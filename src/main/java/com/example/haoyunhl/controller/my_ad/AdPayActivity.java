package com.example.haoyunhl.controller.my_ad;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.haoyunhl.utils.BaseActivity;
import com.example.haoyunhl.widget.HeadTitle;

/**
 * The ad payment screen. AddADActivity hands it the ad it composed (title, words, city, audience
 * type, showtype with its count or days in strip, the uploaded imageID list) and the amount owed
 * in money; the screen shows that order.
 */
public class AdPayActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = getIntent();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        HeadTitle headTitle = new HeadTitle(this);
        headTitle.getTitleTextView().setText("广告支付");
        root.addView(headTitle);
        String type = i.getStringExtra("type");
        String audience = "1".equals(type) ? "车主" : "2".equals(type) ? "货主" : "全部";
        boolean byDay = "2".equals(i.getStringExtra("showtype"));
        String[][] rows = {
                {"标题", i.getStringExtra("title")},
                {"内容", i.getStringExtra("words")},
                {"城市", i.getStringExtra("city")},
                {"发送给", audience},
                {byDay ? "天数" : "次数", i.getStringExtra("strip") + (byDay ? "天" : "次")},
                {"应付金额", i.getStringExtra("money") + "元"}};
        LinearLayout body = new LinearLayout(this);
        body.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        body.setPadding(pad, pad, pad, pad);
        for (String[] row : rows) {
            TextView tv = new TextView(this);
            tv.setText(row[0] + "：" + (row[1] == null ? "" : row[1]));
            tv.setTextSize(16);
            tv.setPadding(0, pad / 2, 0, pad / 2);
            body.addView(tv);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(body);
        root.addView(scroll);
        setContentView(root);
    }
}
