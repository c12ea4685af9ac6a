/*
 * Starts MyAdDetailActivity through BoundScreens.start and hands it straight to assertUnbinds,
 * which is this test's only check.
 */
package com.example.haoyunhl.controller.initui;

import static com.example.haoyunhl.controller.BoundScreens.assertUnbinds;
import static com.example.haoyunhl.controller.BoundScreens.start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyAdDetailActivityTest {
    @Test
    public void bindsAndUnbinds() throws Exception {
        assertUnbinds(start(MyAdDetailActivity.class));
    }
}
