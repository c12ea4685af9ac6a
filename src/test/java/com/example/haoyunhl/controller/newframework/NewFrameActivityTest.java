/*
 * Checks the main frame's six-tab strip and how it remembers the last tab. A tap swaps the
 * fragment in R.id.content and stores the tab index as a string under 'exitIndex'. A freshly built
 * NewFrameActivity reads that value back and opens on the same tab and fragment. Three activities
 * run in sequence over the same preferences, so each later check depends on the tap before it.
 */
package com.example.haoyunhl.controller.newframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.controller.newframework.modules.AddOilNewFragment;
import com.example.haoyunhl.controller.newframework.modules.PriceFragment;
import com.example.haoyunhl.controller.newframework.modules.ShiperFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NewFrameActivityTest {

    /**
     * Idling the main looper lets the fragment transaction queued by a tap commit before the
     * container is searched; without it the previous fragment could still be found.
     */
    private static Fragment shown(NewFrameActivity activity) {
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    @Test
    public void showsSixTabsSwapsTheFragmentAndReopensTheLastTab() {
        NewFrameActivity activity = Robolectric.buildActivity(NewFrameActivity.class).setup().get();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.category_strip)).getChildAt(0);
        String[] names = {"找货", "找船", "定位", "加油", "货险", "船险"};
        assertEquals(names.length, tabs.getChildCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) tabs.getChildAt(i).findViewById(R.id.category_text)).getText().toString());
        }
        // With no exitIndex stored yet, the first tab's ShiperFragment is the one shown.
        assertTrue(shown(activity) instanceof ShiperFragment);

        tabs.getChildAt(3).performClick();
        assertTrue(shown(activity) instanceof AddOilNewFragment);
        assertEquals("3", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("exitIndex", null));

        // Built after the tap, this activity finds '3' stored, so it opens at strip position 3
        // with AddOilNewFragment.
        NewFrameActivity again = Robolectric.buildActivity(NewFrameActivity.class).setup().get();
        assertTrue(shown(again) instanceof AddOilNewFragment);
        assertEquals(3, ((CategoryTabStrip) again.findViewById(R.id.category_strip)).getCurrentPosition());

        ((ViewGroup) ((ViewGroup) again.findViewById(R.id.category_strip)).getChildAt(0)).getChildAt(5).performClick();
        assertTrue(shown(again) instanceof PriceFragment);
        NewFrameActivity third = Robolectric.buildActivity(NewFrameActivity.class).setup().get();
        assertTrue(shown(third) instanceof PriceFragment);
        assertEquals(5, ((CategoryTabStrip) third.findViewById(R.id.category_strip)).getCurrentPosition());
    }
}
