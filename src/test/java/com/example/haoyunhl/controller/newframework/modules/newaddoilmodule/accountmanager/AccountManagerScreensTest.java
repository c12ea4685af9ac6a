package com.example.haoyunhl.controller.newframework.modules.newaddoilmodule.accountmanager;

import static com.example.haoyunhl.controller.BoundScreens.assertUnbinds;
import static com.example.haoyunhl.controller.BoundScreens.click;
import static com.example.haoyunhl.controller.BoundScreens.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountManagerScreensTest {
    private static void assertDials(Activity a, TextView tel, View icon) throws Exception {
        tel.setText("13800000000");
        click(icon);
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());
        assertUnbinds(a);
    }

    @Test
    public void oilDetailDialsContact() throws Exception {
        OilDetailManagerActivity a = start(OilDetailManagerActivity.class);
        assertDials(a, a.tvTel, a.ivPhoneContacts);
    }

    @Test
    public void orderDetailDialsContact() throws Exception {
        OrderDetailMActivity a = start(OrderDetailMActivity.class);
        assertDials(a, a.tvTel, a.ivPhoneContacts);
    }
}
