/*
 * Checks which tab taps are counted in ApiStub's clicks table. Opening the cargo tab and then
 * tapping the ship insurance tab must leave exactly one key, page 0, counted twice.
 */
package com.example.haoyunhl.controller.newframework;

import static com.example.haoyunhl.controller.BoundScreens.click;
import static com.example.haoyunhl.controller.BoundScreens.tab;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.example.haoyunhl.ApiStub;
import com.example.haoyunhl.controller.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryTabStripTest {
    @Test
    public void onlyTheShipInsuranceTabLogsItsClick() throws Exception {
        ApiStub.stop();
        ApiStub.start();
        Map<String, Integer> clicks = ApiStub.table("clicks");
        ViewGroup tabs = (ViewGroup) ((ViewGroup) tab(4).get().findViewById(R.id.category_strip)).getChildAt(0);
        click(tabs.getChildAt(5));
        // page 0 is logged by the 船险 tab and by the PriceFragment it shows; 货险, tapped first, logs nothing
        ApiStub.await(() -> Integer.valueOf(2).equals(clicks.get("0")));
        // Settling before the exact comparison means that a late third click, or an entry for
        // another page, would still show up in the string.
        ApiStub.settle();
        assertEquals("{0=2}", clicks.toString());
    }
}
