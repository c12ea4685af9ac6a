package com.example.haoyunhl.controller.initui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.GridView;

import com.example.haoyunhl.controller.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ADChoiceAddressActivityTest {

    private static void tap(GridView grid, int position) {
        grid.performItemClick(null, position, position);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void okReturnsTheChosenCities() {
        ADChoiceAddressActivity activity = Robolectric.buildActivity(ADChoiceAddressActivity.class).setup().get();
        GridView provinces = (GridView) activity.findViewById(R.id.gvProvince);
        GridView cities = (GridView) activity.findViewById(R.id.gvCity);
        tap(provinces, 2);
        String first = String.valueOf(cities.getAdapter().getItem(1));
        tap(cities, 1);
        click(activity, R.id.tvBackUp);
        tap(provinces, 3);
        String second = String.valueOf(cities.getAdapter().getItem(2));
        tap(cities, 2);
        tap(cities, 2);
        click(activity, R.id.tvOk);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(first + "," + second, shadowOf(activity).getResultIntent().getStringExtra("opening"));
    }

    @Test
    public void okWithNothingChosenKeepsTheScreen() {
        ADChoiceAddressActivity activity = Robolectric.buildActivity(ADChoiceAddressActivity.class).setup().get();
        tap((GridView) activity.findViewById(R.id.gvProvince), 0);
        tap((GridView) activity.findViewById(R.id.gvCity), 0);
        click(activity, R.id.tvClear);
        click(activity, R.id.tvOk);

        assertFalse(activity.isFinishing());
        assertEquals("请先选择广告显示地区", ShadowToast.getTextOfLatestToast());
    }

    private static org.robolectric.shadows.ShadowActivity shadowOf(Activity activity) {
        return org.robolectric.Shadows.shadowOf(activity);
    }
}
