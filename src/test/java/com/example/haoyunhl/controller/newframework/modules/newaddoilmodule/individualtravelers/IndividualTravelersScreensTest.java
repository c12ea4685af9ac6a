/*
 * Runs the individual-traveler oil screens through their clicks. Each click is followed by a check
 * on the selected state of the views, the text the date picker writes back, or the class of the
 * next activity started. The private helper assertStarted reads one started intent per call, so
 * each call must come straight after the click that starts that activity.
 */
package com.example.haoyunhl.controller.newframework.modules.newaddoilmodule.individualtravelers;

import static com.example.haoyunhl.controller.BoundScreens.assertUnbinds;
import static com.example.haoyunhl.controller.BoundScreens.click;
import static com.example.haoyunhl.controller.BoundScreens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;

import com.example.haoyunhl.controller.initui.AgreementActivity;
import com.example.haoyunhl.controller.newframework.modules.vipcenter.VipCenterActivity;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class IndividualTravelersScreensTest {
    /**
     * Each call pops the next intent from the activity's shadow queue and compares only the
     * component class name, not any extras.
     */
    private static void assertStarted(Activity a, Class<?> next) {
        assertEquals(next.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void appointmentPicksDatePayAgreeAndOpensScreens() throws Exception {
        OilAppointmentMainActivity a = start(OilAppointmentMainActivity.class);
        click(a.rlDate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picked date is 2 January of the year after the current one, so it lies after today
        // on any day the test runs. For example, a run in 2025 expects "2026-01-02", because month
        // 0 is January.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        picker.updateDate(year, 0, 2);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(year + "-01-02", a.tvDate.getText().toString());

        click(a.rlAliPay);
        assertTrue(a.ivAliPay.isSelected());
        click(a.rlYlPay);
        // Choosing rlYlPay must select iv5 and clear the Alipay selection made just before, as
        // well as the WeChat and balance options, so the payment views act as a single choice.
        assertTrue(a.iv5.isSelected());
        assertFalse(a.ivAliPay.isSelected() || a.ivWeChatPay.isSelected() || a.ivBalance.isSelected());

        // ivAgree toggles: the first click selects it and the second clears it.
        click(a.ivAgree);
        assertTrue(a.ivAgree.isSelected());
        click(a.ivAgree);
        assertFalse(a.ivAgree.isSelected());

        click(a.tvBeVip);
        assertStarted(a, VipCenterActivity.class);
        click(a.tvFWXY);
        assertStarted(a, AgreementActivity.class);
        assertUnbinds(a);
    }

    @Test
    public void oilAddPicksDateAgreesAndOpensAgreement() throws Exception {
        OilAddActivity a = start(OilAddActivity.class);
        click(a.tvDate);
        // This test only checks that a DatePickerDialog opened; it picks no date and does not
        // check tvDate.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        click(a.ivAgree);
        assertTrue(a.ivAgree.isSelected());
        click(a.tvFWXY);
        assertStarted(a, AgreementActivity.class);
        assertUnbinds(a);
    }

    @Test
    public void orderDetailOpensComments() throws Exception {
        OrderDetailActivity a = start(OrderDetailActivity.class);
        click(a.tvComment);
        assertStarted(a, PublishCommentsActivity.class);
        assertUnbinds(a);
    }

    @Test
    public void voucherAndCommentsBindAndUnbind() throws Exception {
        assertUnbinds(start(MyVoucherActivity.class));
        assertUnbinds(start(PublishCommentsActivity.class));
    }
}
