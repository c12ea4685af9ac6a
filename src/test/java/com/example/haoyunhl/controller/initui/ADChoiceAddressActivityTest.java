/*
 * Drives the ad-region picker through its province and city grids: OK returns the picked cities
 * joined into the "opening" result extra and finishes, while OK with every pick cleared shows a
 * toast and leaves the screen open.
 */
package com.example.haoyunhl.controller.initui;

import static com.example.haoyunhl.controller.BoundScreens.assertUnbinds;
import static com.example.haoyunhl.controller.BoundScreens.click;
import static com.example.haoyunhl.controller.BoundScreens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ADChoiceAddressActivityTest {

    /**
     * Passes no view and uses the position as the row id too, so the grid's item-click listener
     * fires as it would for a tap on that cell.
     */
    private static void tap(GridView grid, int position) {
        grid.performItemClick(null, position, position);
    }

    @Test
    public void okReturnsTheChosenCities() throws Exception {
        // start has already asserted that every view field is bound, so a null grid fails there
        // rather than inside a tap.
        ADChoiceAddressActivity activity = start(ADChoiceAddressActivity.class);
        tap(activity.gvProvince, 2);
        // The expected city name is read from the adapter before the tap, so the test follows
        // whatever list the grid shows instead of fixing names.
        String first = String.valueOf(activity.gvCity.getAdapter().getItem(1));
        tap(activity.gvCity, 1);
        // Going back to the province grid and picking from another province checks that the first
        // city is kept across provinces, as the expected result at the end shows.
        click(activity.tvBackUp);
        tap(activity.gvProvince, 3);
        String second = String.valueOf(activity.gvCity.getAdapter().getItem(2));
        tap(activity.gvCity, 2);
        // The same city is tapped twice, yet the expected result names it only once, so a repeated
        // tap neither removes it nor adds a duplicate.
        tap(activity.gvCity, 2);
        click(activity.tvOk);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Picks come back in tap order, joined by a bare comma, for example "A,B".
        assertEquals(first + "," + second, shadowOf(activity).getResultIntent().getStringExtra("opening"));
    }

    @Test
    public void okWithNothingChosenKeepsTheScreen() throws Exception {
        ADChoiceAddressActivity activity = start(ADChoiceAddressActivity.class);
        tap(activity.gvProvince, 0);
        tap(activity.gvCity, 0);
        // A city is picked first so that the clear button has a non-empty selection to empty
        // before OK is tested.
        click(activity.tvClear);
        click(activity.tvOk);

        assertFalse(activity.isFinishing());
        assertEquals("请先选择广告显示地区", ShadowToast.getTextOfLatestToast());
        // Runs last because unbinding sets every view field to null.
        assertUnbinds(activity);
    }
}
