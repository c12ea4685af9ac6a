/*
 * Exercises ShowCallInfo against ApiStub. Before each test, setUp stops and starts the stub,
 * stores user id "1" in the default preferences, and builds a BaseActivity host whose access token
 * is passed in. The ask helper calls showInfo and waits until a new dialog appears, since the
 * answer depends on the server's reply. The first test follows an allowed call through the
 * masked-number dialog, the dial intent, the reason list and the confirmation toast. The second
 * test walks the refusals and the screens they open: no token, a call past the daily limit, and
 * the static showInfo overload.
 */
package com.example.haoyunhl.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import com.example.haoyunhl.ApiStub;
import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.controller.initui.AuthenticationActivity;
import com.example.haoyunhl.controller.initui.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Calling an advertiser: the stand-in grants 3 calls a day to a user whose enterprise is not certified. */
@RunWith(RobolectricTestRunner.class)
public class ShowCallInfoTest {
    private BaseActivity host;

    @Before
    public void setUp() throws Exception {
        ApiStub.stop();
        ApiStub.start();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("id", "1").commit();
        host = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    /** Asks to call 13912345678 (ad 7) and waits for the server's answer as a dialog. */
    private AlertDialog ask(String token) throws Exception {
        // The wait compares dialog identity, so a repeated ask waits for a new dialog object even
        // if an earlier one is still showing.
        final Dialog before = ShadowDialog.getLatestDialog();
        new ShowCallInfo().showInfo(host, "13912345678", token, AppLogEvent.ARTICLE, "7");
        ApiStub.await(() -> ShadowDialog.getLatestDialog() != before);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog d) {
        return shadowOf(d).getMessage().toString();
    }

    private static void press(AlertDialog d) {
        // idleMainLooper runs the work the click posted to the main thread, so the activity it
        // starts is already queued when the next check reads it.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void allowedCallShowsTheMaskedNumberDialsLogsAndStoresTheChosenReason() throws Exception {
        AlertDialog d = ask(host.getAccessToken());
        // The number is masked as its first four digits, four stars and its last three digits:
        // 13912345678 becomes 1391****678.
        assertEquals("拨打电话1391****678吗?", message(d));
        press(d);
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13912345678", dial.getDataString());

        // After dialing, the next dialog is the feedback one, which is not an AlertDialog, so the
        // wait ends when the latest dialog stops being one.
        ApiStub.await(() -> !(ShadowDialog.getLatestDialog() instanceof AlertDialog));
        final Dialog feedback = ShadowDialog.getLatestDialog();
        ListView reasons = (ListView) feedback.findViewById(R.id.reasonListView);
        // Four reasons are expected from the server's list; position 2 is the third one, whose row
        // text is 电话无人接听 (no one answered).
        assertEquals(4, reasons.getAdapter().getCount());
        assertEquals("电话无人接听", ((TextView) reasons.getAdapter().getView(2, null, reasons).findViewById(R.id.txtReason)).getText());
        // Clicking position 2 submits that reason, and the success toast is awaited because the
        // update also goes through the server.
        reasons.performItemClick(null, 2, 2);
        ApiStub.await(() -> "提交成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The feedback dialog must close once the reason has been submitted.
        assertFalse(feedback.isShowing());
    }

    @Test
    public void refusalsShowTheServersMessageAndAskForAuthenticationOrLogin() throws Exception {
        // An empty token is refused with the server's message, and the positive button reads 确定
        // (OK).
        AlertDialog d = ask("");
        assertEquals("请登录后拨打电话", message(d));
        assertEquals("确定", d.getButton(DialogInterface.BUTTON_POSITIVE).getText());

        String token = host.getAccessToken();
        // Three calls with the real token are allowed and then a fourth is refused; the stub's tel
        // limit is 3, and the earlier empty-token ask is refused before any count is taken.
        for (int i = 0; i < 3; i++) {
            assertTrue(message(ask(token)).startsWith("拨打电话"));
        }
        d = ask(token);
        assertEquals("未认证用户每天可拨打3次电话，请先完成认证", message(d));
        assertEquals("去认证", d.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        press(d);
        Intent auth = started();
        assertEquals(AuthenticationActivity.class.getName(), auth.getComponent().getClassName());
        // The authentication screen is built from the started intent, and the test waits until
        // txtAuthInfo shows 未认证 (not certified), the state of an enterprise that never submitted
        // anything.
        final AuthenticationActivity review = Robolectric.buildActivity(AuthenticationActivity.class, auth).setup().get();
        ApiStub.await(() -> "未认证".contentEquals(((TextView) review.findViewById(R.id.txtAuthInfo)).getText()));

        // This overload shows its dialog without waiting for the server. The dialog is read at
        // once, and its text ends in ！, unlike the server's message for an empty token.
        ShowCallInfo.showInfo(host);
        d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请登录后拨打电话！", message(d));
        press(d);
        Intent login = started();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login intent must carry need_login set to true; the default false makes a missing
        // extra fail the check.
        assertTrue(login.getBooleanExtra("need_login", false));
    }
}
