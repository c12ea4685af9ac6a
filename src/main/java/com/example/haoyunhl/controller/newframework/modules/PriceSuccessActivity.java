/*
 * Shows the price success layout; tapping the back view calls finish, which closes this screen.
 */
package com.example.haoyunhl.controller.newframework.modules;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.utils.BaseActivity;

public class PriceSuccessActivity extends BaseActivity {
    LinearLayout back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_success);
        ButterKnife.bind(this);
        // back is read after ButterKnife.bind, and the listener is set here in code rather than
        // through a tap method.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
