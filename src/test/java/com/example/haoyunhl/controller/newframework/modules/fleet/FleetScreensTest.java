/*
 * Starts each fleet screen through BoundScreens.start, checks its taps and ends with
 * assertUnbinds. The mail list is only bound and unbound, and the remark screen's finish button
 * closes it. Ship distribution toggles its tabs, opens the VIP centre, hides its banner and
 * closes.
 */
package com.example.haoyunhl.controller.newframework.modules.fleet;

import static com.example.haoyunhl.controller.BoundScreens.assertUnbinds;
import static com.example.haoyunhl.controller.BoundScreens.click;
import static com.example.haoyunhl.controller.BoundScreens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.example.haoyunhl.controller.newframework.modules.vipcenter.VipCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FleetScreensTest {
    @Test
    public void mailListBindsAndUnbinds() throws Exception {
        assertUnbinds(start(MailListActivity.class));
    }

    @Test
    public void remarkFinishCloses() throws Exception {
        RemarkActivity a = start(RemarkActivity.class);
        click(a.tvFinish);
        assertTrue(a.isFinishing());
        assertUnbinds(a);
    }

    @Test
    public void shipDistributionTaps() throws Exception {
        ShipDistributionActivity a = start(ShipDistributionActivity.class);
        assertEquals("船舶分布", a.headTitle.getTitleTextView().getText().toString());
        click(a.llMine);
        // The tapped tab becomes selected while llFX is deselected, so the two behave as a single
        // choice.
        assertTrue(a.llMine.isSelected());
        assertFalse(a.llFX.isSelected());
        click(a.ivVip);
        assertEquals(VipCenterActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a.ivClose);
        // The close icon hides its parent row, not just the icon.
        assertEquals(View.GONE, ((View) a.ivClose.getParent()).getVisibility());
        click(a.ivBack);
        assertTrue(a.isFinishing());
        assertUnbinds(a);
    }
}
