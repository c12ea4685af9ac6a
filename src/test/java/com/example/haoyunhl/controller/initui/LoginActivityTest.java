/*
 * Drives sign-in from the ship insurance tab's quote button. The tab's tv_get starts
 * LoginActivity, which is built from that same intent. It is then given an empty, an unregistered
 * and a registered number, and its toasts, its finishing and the preferences it writes are
 * checked. A later tap on tv_get must start CalculateActivity, which shows that the button reads
 * the stored sign-in. ApiStub.await lets each login reply arrive before the checks run.
 */
package com.example.haoyunhl.controller.initui;

import static com.example.haoyunhl.controller.BoundScreens.click;
import static com.example.haoyunhl.controller.BoundScreens.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.example.haoyunhl.ApiStub;
import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.controller.newframework.NewFrameActivity;
import com.example.haoyunhl.controller.newframework.modules.CalculateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Sign-in from the 船险 tab's quote button, against the stand-in's users. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Reads the application-wide queue of started activities, so starts made from the tab and from
     * the login screen both show up here; each call consumes one entry.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void quoteAsksToSignInRefusesEmptyAndUnknownNumbersThenStoresTheUserAndOpensTheQuote() throws Exception {
        ApiStub.start();
        NewFrameActivity a = tab(5).get();
        click(a.findViewById(R.id.tv_get));
        Intent intent = started();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // The screen is built from the intent the tab started rather than a new one, so it runs as
        // the quote button launched it.
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        TextView phone = (TextView) login.findViewById(R.id.et_phone);
        View button = login.findViewById(R.id.btn_login);

        click(button);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("13700000000");
        click(button);
        // The unregistered number is answered with a not-registered toast, and the screen stays
        // open so the number can be corrected.
        ApiStub.await(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        phone.setText("13800138000");
        click(button);
        ApiStub.await(login::isFinishing);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(login);
        StringBuilder stored = new StringBuilder();
        // A key that was never written adds its '-' default to the string, so the expected value
        // also proves all seven keys were stored.
        for (String key : new String[]{"id", "is_member", "member_grade", "detail", "detailx", "ad_read", "ad_connect"}) {
            stored.append(prefs.getString(key, "-"));
        }
        assertEquals("7121111", stored.toString());
        click(a.findViewById(R.id.tv_get));
        assertEquals(CalculateActivity.class.getName(), started().getComponent().getClassName());
    }
}
