/*
 * Covers the mechanism module screens. The tests check the FundPoolActivity tab switch through
 * selected state and the visibility of the underline views, the contact dialing of
 * OrderDetailActivity through assertDials, and binding and unbinding of the JG order detail
 * screen.
 */
package com.example.haoyunhl.controller.newframework.modules.newaddoilmodule.mechanism;

import static com.example.haoyunhl.controller.BoundScreens.assertDials;
import static com.example.haoyunhl.controller.BoundScreens.assertUnbinds;
import static com.example.haoyunhl.controller.BoundScreens.click;
import static com.example.haoyunhl.controller.BoundScreens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MechanismScreensTest {
    @Test
    public void fundPoolSwitchesTabs() throws Exception {
        FundPoolActivity a = start(FundPoolActivity.class);
        // The left tab is expected to be selected as soon as the screen starts, before any click.
        assertTrue(a.tvLeft.isSelected());
        click(a.llRight);
        assertTrue(a.tvRight.isSelected());
        assertFalse(a.tvLeft.isSelected());
        assertEquals(View.VISIBLE, a.viewRight.getVisibility());
        // The left underline becomes INVISIBLE rather than GONE, so it keeps its layout space and
        // the tab row does not shift when the tabs switch.
        assertEquals(View.INVISIBLE, a.viewLeft.getVisibility());
        assertUnbinds(a);
    }

    @Test
    public void orderDetailDialsContact() throws Exception {
        OrderDetailActivity a = start(OrderDetailActivity.class);
        assertDials(a, a.tvTel, a.ivPhoneContacts);
        assertUnbinds(a);
    }

    @Test
    public void orderJgDetailBindsAndUnbinds() throws Exception {
        assertUnbinds(start(MyOilOrderJGDeatilActivity.class));
    }
}
