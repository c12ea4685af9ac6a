/*
 * Each test restarts ApiStub and signs in as user 7, then drives CompanyAuthActivity and
 * ErrorCorrectionActivity through their submit buttons. Each test checks the toasts, whether the
 * screen finishes, and what ApiStub recorded. Photos come back from the gallery as an "imageurl"
 * extra holding a local file path, and the screens upload them to the "uploads" table. Waits go
 * through ApiStub.await with the small condition helpers defined here.
 */
package com.example.haoyunhl.controller.initui;

import static com.example.haoyunhl.controller.PickPhoto.file;
import static com.example.haoyunhl.controller.PickPhoto.pick;
import static com.example.haoyunhl.controller.PickPhoto.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.haoyunhl.ApiStub;
import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.widget.HeadTitle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The enterprise licence and the ship info correction / registration, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LicenceAndMmsiTest {
    @Before
    public void setUp() throws Exception {
        ApiStub.stop();
        ApiStub.start();
        // Submissions are made as user 7; an empty id would sign out.
        signIn("7");
    }

    /**
     * A new screen each time, whose status label is filled once the server's reply arrives.
     */
    private static CompanyAuthActivity auth() {
        return Robolectric.buildActivity(CompanyAuthActivity.class).setup().get();
    }

    /**
     * The type extra picks the mode: "1" gives the correction title and is recorded as type 2, "0"
     * gives registration and type 1. The MMSI field is overwritten with the value under test, and
     * toasts are reset so waits match only this screen's messages.
     */
    private static ErrorCorrectionActivity mmsi(String type, String mmsi) {
        ShadowToast.reset();
        ErrorCorrectionActivity a = Robolectric.buildActivity(ErrorCorrectionActivity.class,
                new Intent().putExtra("type", type).putExtra("Name", "好运1号").putExtra("MMSI", "413000001")).setup().get();
        ((EditText) a.findViewById(R.id.etMMSI)).setText(mmsi);
        return a;
    }

    private static Callable<Boolean> toast(String text) {
        return () -> text.equals(ShadowToast.getTextOfLatestToast());
    }

    private static Callable<Boolean> text(TextView view) {
        return () -> view.getText().length() > 0;
    }

    @Test
    public void licenceUploadsSubmitsAndLocksReview() throws Exception {
        CompanyAuthActivity a = auth();
        ApiStub.await(text((TextView) a.findViewById(R.id.txtAuthInfo)));
        assertEquals("未认证", ((TextView) a.findViewById(R.id.txtAuthInfo)).getText().toString());
        View submit = a.findViewById(R.id.submit);
        // No licence picked yet, so submit is refused locally with a toast.
        submit.performClick();
        assertEquals("请上传营业执照!", ShadowToast.getTextOfLatestToast());
        Map<String, Object> uploads = ApiStub.table("uploads");
        // The upload is detected by the table growing past this size.
        int before = uploads.size();
        pick(a, a.findViewById(R.id.upload_img), new Intent().putExtra("imageurl", file(a, "licence.jpg").getPath()));
        ApiStub.await(() -> uploads.size() > before);
        ApiStub.settle();
        submit.performClick();
        ApiStub.await(toast("提交成功，请等待审核"));
        assertTrue(a.isFinishing());

        CompanyAuthActivity again = auth();
        ApiStub.await(text((TextView) again.findViewById(R.id.txtAuthInfo)));
        // Reopening shows the pending review: submit hidden, picture locked, and its tag holding
        // the uploaded image's URL.
        assertEquals("审核中", ((TextView) again.findViewById(R.id.txtAuthInfo)).getText().toString());
        assertEquals(View.GONE, again.findViewById(R.id.submit).getVisibility());
        assertFalse(again.findViewById(R.id.upload_img).isEnabled());
        assertTrue(String.valueOf(again.findViewById(R.id.upload_img).getTag()).matches("http://.*/uploads/\\d+\\.jpg"));
    }

    @Test
    public void mmsiRequestsWithAndWithoutPhoto() throws Exception {
        ErrorCorrectionActivity a = mmsi("1", "41300002");
        assertEquals("信息纠正", ((HeadTitle) a.findViewById(R.id.headTitle)).getTitleTextView().getText().toString());
        a.findViewById(R.id.submit).performClick();
        // Eight digits are refused on the screen before any request.
        assertEquals("请输入正确MMSI", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.etMMSI)).setText("413000002");
        pick(a, a.findViewById(R.id.uploadPic), new Intent().putExtra("imageurl", file(a, "ship.jpg").getPath()));
        a.findViewById(R.id.submit).performClick();
        // The progress bar shows right after the tap, while the upload and request are still
        // running.
        assertEquals(View.VISIBLE, a.findViewById(R.id.progressBar).getVisibility());
        ApiStub.await(toast("上传成功,等待审核！"));
        assertTrue(a.isFinishing());

        ErrorCorrectionActivity b = mmsi("0", "413000003");
        assertEquals("信息登记", ((HeadTitle) b.findViewById(R.id.headTitle)).getTitleTextView().getText().toString());
        b.findViewById(R.id.submit).performClick();
        ApiStub.await(toast("上传成功,等待审核！"));
        assertTrue(b.isFinishing());
        List<Map<String, String>> sent = new ArrayList<>(ApiStub.<Map<String, String>>table("mmsiRequests").values());
        // The last two entries are the two requests in the order they were submitted.
        Map<String, String> withPhoto = sent.get(sent.size() - 2), without = sent.get(sent.size() - 1);
        assertEquals("413000002/2/好运1号", withPhoto.get("mmsi") + "/" + withPhoto.get("type") + "/" + withPhoto.get("ship_name"));
        assertTrue(withPhoto.get("remark").matches("http://.*/uploads/\\d+\\.jpg"));
        // Without a photo the remark is empty; with one it holds the uploaded picture's URL.
        assertEquals("413000003/1/", without.get("mmsi") + "/" + without.get("type") + "/" + without.get("remark"));
    }

    @Test
    public void refusalShowsServerMessage() throws Exception {
        // Ten digits pass the screen's own check, so the refusal toast is the server's message and
        // the screen stays open.
        ErrorCorrectionActivity a = mmsi("0", "4130000045");
        a.findViewById(R.id.submit).performClick();
        ApiStub.await(toast("MMSI应为九位数字"));
        assertFalse(a.isFinishing());
    }

    @Test
    public void networkFailureTellsTheUser() throws Exception {
        // Both the screen's initial load and its submit report the network error; finally restarts
        // ApiStub even if a wait fails.
        ApiStub.stop();
        try {
            auth();
            ApiStub.await(toast("网络连接异常!"));
            ErrorCorrectionActivity a = mmsi("1", "413000004");
            a.findViewById(R.id.submit).performClick();
            ApiStub.await(toast("网络连接异常!"));
            assertFalse(a.isFinishing());
        } finally {
            ApiStub.start();
        }
    }
}
