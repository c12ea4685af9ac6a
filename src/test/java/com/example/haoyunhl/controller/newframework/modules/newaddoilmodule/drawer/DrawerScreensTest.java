package com.example.haoyunhl.controller.newframework.modules.newaddoilmodule.drawer;

import static com.example.haoyunhl.controller.BoundScreens.assertUnbinds;
import static com.example.haoyunhl.controller.BoundScreens.click;
import static com.example.haoyunhl.controller.BoundScreens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {
    @Test
    public void detailDialsShownNumber() throws Exception {
        DetailActivity a = start(DetailActivity.class);
        a.tvTel.setText("13800000000");
        click(a.ivPhoneContacts);
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());
        assertUnbinds(a);
    }

    @Test
    public void tipsFinishCloses() throws Exception {
        TipsActivity a = start(TipsActivity.class);
        click(a.tvFinish);
        assertTrue(a.isFinishing());
        assertUnbinds(a);
    }

    @Test
    public void otherScreensBindAndUnbind() throws Exception {
        assertUnbinds(start(ScanOrderDetailActivity.class));
        assertUnbinds(start(UploadDocumentActivity.class));
    }
}
