/*
 * Checks screens reached from other screens by tapping them and reading what they show. These are
 * the VIP centre's member and non-member panels and its service links, the quote success page's
 * back button, the oil tab's two-tab header and a title bar back button. shown turns a list of
 * view ids into words such as 'shown hidden', so one assertion covers several views. assertOpens
 * taps a view and checks the class of the next started activity. Screens started through
 * BoundScreens.start also go through assertUnbinds at the end.
 */
package com.example.haoyunhl.controller.newframework.modules;

import static com.example.haoyunhl.controller.BoundScreens.assertUnbinds;
import static com.example.haoyunhl.controller.BoundScreens.click;
import static com.example.haoyunhl.controller.BoundScreens.start;
import static com.example.haoyunhl.controller.BoundScreens.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;

import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.controller.initui.AddADActivity;
import com.example.haoyunhl.controller.newframework.modules.fleet.ShipDistributionActivity;
import com.example.haoyunhl.controller.newframework.modules.newaddoilmodule.mechanism.FundPoolActivity;
import com.example.haoyunhl.controller.newframework.modules.vipcenter.VipCenterActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Screens the others open: the VIP centre, the quote sent page, the oil tab's tabs and the title bar's back. */
@RunWith(RobolectricTestRunner.class)
public class StartedScreensTest {
    private static String shown(Activity a, int... ids) {
        StringBuilder s = new StringBuilder();
        // Only VISIBLE counts as shown; GONE and INVISIBLE both print as 'hidden'.
        for (int id : ids) s.append(a.findViewById(id).getVisibility() == View.VISIBLE ? "shown " : "hidden ");
        return s.toString().trim();
    }

    private static void assertOpens(Activity a, int id, Class<?> next) {
        click(a.findViewById(id));
        // Reads the activity's own queue of started activities, so each call consumes its start
        // and the next assertOpens sees only its own.
        assertEquals(next.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void vipCenterShowsTheMembersPanelAndOpensItsServices() throws Exception {
        assertEquals("hidden shown", shown(start(VipCenterActivity.class), R.id.rlYes, R.id.rlNo));
        // commit writes synchronously, so the VIP centre started next already reads is_member as
        // '1' and swaps which panel is shown.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("is_member", "1").commit();
        VipCenterActivity a = start(VipCenterActivity.class);
        assertEquals("shown hidden", shown(a, R.id.rlYes, R.id.rlNo));
        assertOpens(a, R.id.llAD, AddADActivity.class);
        assertOpens(a, R.id.rlCBFB, ShipDistributionActivity.class);
        click(a.findViewById(R.id.ivClose));
        // The close button hides only the top banner; the screen itself stays open.
        assertEquals("hidden", shown(a, R.id.top));
        click(a.findViewById(R.id.back));
        assertTrue(a.isFinishing());
        assertUnbinds(a);
    }

    @Test
    public void priceSuccessBackCloses() throws Exception {
        PriceSuccessActivity a = start(PriceSuccessActivity.class);
        click(a.back);
        assertTrue(a.isFinishing());
        assertUnbinds(a);
    }

    @Test
    public void oilTabSwitchesItsTabs() {
        AddOilNewFragment f = (AddOilNewFragment) tab(3).get().getSupportFragmentManager().findFragmentById(R.id.content);
        // The chosen tab's text is #4097e6 and the other's is #666666. The underline views follow
        // the same choice: VISIBLE under the chosen tab and INVISIBLE under the other.
        assertEquals(Color.parseColor("#4097e6"), f.tvLeft.getCurrentTextColor());
        click(f.llMind);
        assertEquals(Color.parseColor("#4097e6") + " " + Color.parseColor("#666666"),
                f.tvMind.getCurrentTextColor() + " " + f.tvLeft.getCurrentTextColor());
        assertEquals(View.VISIBLE + " " + View.INVISIBLE, f.viewMind.getVisibility() + " " + f.viewLeft.getVisibility());
    }

    @Test
    public void titleBarBackClosesItsScreen() {
        FundPoolActivity a = Robolectric.buildActivity(FundPoolActivity.class).setup().get();
        ArrayList<View> back = new ArrayList<>();
        // The back control is found by its '返回' text anywhere in the window rather than by id.
        a.getWindow().getDecorView().findViewsWithText(back, "返回", View.FIND_VIEWS_WITH_TEXT);
        click(back.get(0));
        assertTrue(a.isFinishing());
    }
}
