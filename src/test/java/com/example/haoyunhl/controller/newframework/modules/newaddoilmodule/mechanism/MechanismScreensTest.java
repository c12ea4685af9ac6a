package com.example.haoyunhl.controller.newframework.modules.newaddoilmodule.mechanism;

import static com.example.haoyunhl.controller.BoundScreens.assertUnbinds;
import static com.example.haoyunhl.controller.BoundScreens.click;
import static com.example.haoyunhl.controller.BoundScreens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MechanismScreensTest {
    @Test
    public void fundPoolSwitchesTabs() throws Exception {
        FundPoolActivity a = start(FundPoolActivity.class);
        assertTrue(a.tvLeft.isSelected());
        click(a.llRight);
        assertTrue(a.tvRight.isSelected());
        assertFalse(a.tvLeft.isSelected());
        assertEquals(View.VISIBLE, a.viewRight.getVisibility());
        assertEquals(View.INVISIBLE, a.viewLeft.getVisibility());
        click(a.llMind);
        assertTrue(a.tvMind.isSelected());
        assertFalse(a.tvRight.isSelected());
        click(a.llLeft);
        assertTrue(a.tvLeft.isSelected());
        assertUnbinds(a);
    }

    @Test
    public void orderDetailDialsContact() throws Exception {
        OrderDetailActivity a = start(OrderDetailActivity.class);
        a.tvTel.setText("13800000000");
        click(a.ivPhoneContacts);
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());
        assertUnbinds(a);
    }

    @Test
    public void orderJgDetailBindsAndUnbinds() throws Exception {
        assertUnbinds(start(MyOilOrderJGDeatilActivity.class));
    }
}
