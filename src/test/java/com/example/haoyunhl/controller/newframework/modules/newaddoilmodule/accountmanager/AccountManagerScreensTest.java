/*
 * Starts the two account-manager order screens, OilDetailManagerActivity and OrderDetailMActivity.
 * Each one must pass the shared assertDials check with its tvTel number view and its
 * ivPhoneContacts button, and then assertUnbinds.
 */
package com.example.haoyunhl.controller.newframework.modules.newaddoilmodule.accountmanager;

import static com.example.haoyunhl.controller.BoundScreens.assertDials;
import static com.example.haoyunhl.controller.BoundScreens.assertUnbinds;
import static com.example.haoyunhl.controller.BoundScreens.start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountManagerScreensTest {
    @Test
    public void oilDetailDialsContact() throws Exception {
        OilDetailManagerActivity a = start(OilDetailManagerActivity.class);
        assertDials(a, a.tvTel, a.ivPhoneContacts);
        assertUnbinds(a);
    }

    @Test
    public void orderDetailDialsContact() throws Exception {
        OrderDetailMActivity a = start(OrderDetailMActivity.class);
        assertDials(a, a.tvTel, a.ivPhoneContacts);
        assertUnbinds(a);
    }
}
