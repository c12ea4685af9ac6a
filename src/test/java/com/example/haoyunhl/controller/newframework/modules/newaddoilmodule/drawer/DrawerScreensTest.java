/*
 * Checks the drawer screens. DetailActivity must pass assertDials with its tvTel and
 * ivPhoneContacts views, and a click on tvFinish in TipsActivity must finish that screen. Every
 * screen, including the two that are only started, must also pass assertUnbinds.
 */
package com.example.haoyunhl.controller.newframework.modules.newaddoilmodule.drawer;

import static com.example.haoyunhl.controller.BoundScreens.assertDials;
import static com.example.haoyunhl.controller.BoundScreens.assertUnbinds;
import static com.example.haoyunhl.controller.BoundScreens.click;
import static com.example.haoyunhl.controller.BoundScreens.start;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {
    @Test
    public void detailDialsShownNumber() throws Exception {
        DetailActivity a = start(DetailActivity.class);
        assertDials(a, a.tvTel, a.ivPhoneContacts);
        assertUnbinds(a);
    }

    @Test
    public void tipsFinishCloses() throws Exception {
        TipsActivity a = start(TipsActivity.class);
        click(a.tvFinish);
        // isFinishing is already true right after the click, so the tvFinish handler must call
        // finish() during the click itself.
        assertTrue(a.isFinishing());
        assertUnbinds(a);
    }

    @Test
    public void otherScreensBindAndUnbind() throws Exception {
        assertUnbinds(start(ScanOrderDetailActivity.class));
        assertUnbinds(start(UploadDocumentActivity.class));
    }
}
