/*
 * Drives the monitor module's screens under Robolectric by starting each activity with the
 * BoundScreens helper start, clicking its bound views and checking what results: a date written
 * back from the picker, the next activity started, or a photo returned through PhotoHelper. Each
 * test ends with assertUnbinds on the same activity. The picture test also passes state through
 * DataHolder: the bitmap is put there before the result is delivered, and the holder is expected
 * to be empty afterwards.
 */
package com.example.haoyunhl.controller.newframework.modules.monitormodule;

import static com.example.haoyunhl.controller.BoundScreens.assertUnbinds;
import static com.example.haoyunhl.controller.BoundScreens.click;
import static com.example.haoyunhl.controller.BoundScreens.sheet;
import static com.example.haoyunhl.controller.BoundScreens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.example.haoyunhl.utils.DataHolder;
import com.example.haoyunhl.utils.PhotoHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MonitorScreensTest {
    @Test
    public void kanjiayunPicksDate() throws Exception {
        KanjiayunActivity a = start(KanjiayunActivity.class);
        click(a.llDate);
        // getLatestDialog returns the most recently shown dialog, so this cast holds only if the
        // click on llDate opened a DatePickerDialog; any other dialog fails with a
        // ClassCastException.
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month argument is zero-based, so (2024, 0, 2) means 2 January 2024, which the screen
        // is expected to write as "2024-01-02" with zero-padded month and day.
        d.updateDate(2024, 0, 2);
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2024-01-02", a.tvDate.getText().toString());
        assertUnbinds(a);
    }

    @Test
    public void monitorWorkOpensKanjiayunAndRenlian() throws Exception {
        MonitorWorkActivity a = start(MonitorWorkActivity.class);
        click(a.rlKanjiayun);
        assertEquals(KanjiayunActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a.rlRenlian);
        assertEquals(RenliancaijiActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertUnbinds(a);
    }

    @Test
    public void newMonitorListBindsAndUnbinds() throws Exception {
        assertUnbinds(start(NewMonitorListActivity.class));
    }

    @Test
    public void renliancaijiTakesPicture() throws Exception {
        // Granting CAMERA on the application before the activity starts means any permission check
        // on the camera path finds it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RenliancaijiActivity a = start(RenliancaijiActivity.class);
        click(a.zTakePictrueImg1);
        // The option labelled 拍照 (take photo) is chosen through the helper, and the screen is
        // expected to launch PhotoHelper for a result.
        sheet("拍照");
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(PhotoHelper.class.getName(), next.intent.getComponent().getClassName());
        // The camera path is expected to send type 0; the default of -1 makes a missing extra fail
        // the check.
        assertEquals(0, next.intent.getIntExtra("type", -1));
        // The returned intent carries only an empty imageurl, and the bitmap placed here is what
        // the test expects to appear as the background of zTakePictrueImg1.
        DataHolder.setData(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        shadowOf(a).receiveResult(next.intent, Activity.RESULT_OK, new Intent().putExtra("imageurl", ""));
        assertTrue(a.zTakePictrueImg1.getBackground() instanceof BitmapDrawable);
        // The screen is expected to clear the holder once it has taken the bitmap, so the bitmap
        // cannot leak into a later test.
        assertNull(DataHolder.getData());
        assertUnbinds(a);
    }
}
