/*
 * Exercises photo upload and submission for ship insurance documents. setUp starts ApiStub, signs
 * in as id 7 and builds CalculateActivity. pickTwoAndSubmit feeds a two-photo gallery result into
 * the grid's add cell and taps submit. The success case follows the uploads to a shipRequests row
 * and to the PriceSuccessActivity that is started. The two failure cases stop ApiStub before or
 * between uploading and submitting, and each restarts it in a finally block so later tests still
 * find it running.
 */
package com.example.haoyunhl.controller.newframework.modules;

import static com.example.haoyunhl.controller.PickPhoto.file;
import static com.example.haoyunhl.controller.PickPhoto.pick;
import static com.example.haoyunhl.controller.PickPhoto.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.haoyunhl.ApiStub;
import com.example.haoyunhl.controller.R;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Ship insurance documents (CalculateActivity → PriceSuccessActivity) against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CalculateActivityTest {
    private CalculateActivity a;

    @Before
    public void setUp() throws Exception {
        ApiStub.start();
        signIn("7");
        a = Robolectric.buildActivity(CalculateActivity.class).setup().get();
    }

    /** Picks two photos from the gallery through the grid's add cell, then taps submit. */
    private void pickTwoAndSubmit() throws Exception {
        RecyclerView grid = a.findViewById(R.id.recycler);
        Intent result = new Intent().setData(Uri.fromFile(file(a, "doc1.jpg")));
        // The two photos travel in the ClipData. doc1 is also the intent's data, yet the grid then
        // holds three cells, the two photos plus the add cell, so doc1 is not added twice.
        result.setClipData(ClipData.newRawUri("", Uri.fromFile(file(a, "doc1.jpg"))));
        result.getClipData().addItem(new ClipData.Item(Uri.fromFile(file(a, "doc2.jpg"))));
        pick(a, grid.getChildAt(0), result);
        assertEquals(3, grid.getAdapter().getItemCount());
        a.findViewById(R.id.tv_get).performClick();
    }

    @Test
    public void photosUploadAndSubmitOpensSuccess() throws Exception {
        a.findViewById(R.id.tv_get).performClick();
        // An empty grid is refused with the add-photos toast before any upload starts.
        assertEquals("请添加照片", ShadowToast.getTextOfLatestToast());
        pickTwoAndSubmit();
        ApiStub.await(a::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> sent = null;
        // The loop keeps the last row the table yields. Its fileId must be two numeric ids joined
        // by a comma, one per uploaded photo, such as '12,13'.
        for (Map<String, String> r : ApiStub.<Map<String, String>>table("shipRequests").values()) sent = r;
        assertTrue(sent.get("fileId").matches("\\d+,\\d+"));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PriceSuccessActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(PriceSuccessActivity.class, next).setup();
    }

    @Test
    public void aSubmissionLostToTheNetworkIsToldAndCanBeSentAgain() throws Exception {
        Map<String, Object> uploads = ApiStub.table("uploads");
        int before = uploads.size();
        pickTwoAndSubmit();
        // both photos stored, their replies not yet handled: the submission they start finds no network
        ApiStub.quiet(() -> uploads.size() == before + 2);
        ApiStub.stop();
        try {
            ApiStub.await(() -> "网络连接异常!".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(View.GONE, a.findViewById(R.id.progress_bar).getVisibility());
        } finally {
            ApiStub.start();
        }
        // After the restart, a second tap resubmits and this time finishes the screen, so the
        // failed attempt left the form usable.
        a.findViewById(R.id.tv_get).performClick();
        ApiStub.await(a::isFinishing);
    }

    @Test
    public void networkFailureTellsTheUser() throws Exception {
        ApiStub.stop();
        try {
            pickTwoAndSubmit();
            ApiStub.await(() -> "网络连接异常!".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(View.GONE, a.findViewById(R.id.progress_bar).getVisibility());
            assertFalse(a.isFinishing());
        } finally {
            ApiStub.start();
        }
    }
}
