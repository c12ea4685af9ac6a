/*
 * Runs the ad composer against a freshly restarted ApiStub. The tests cover the price from the
 * chosen duration tier, custom days and the whole-network switch, the validation toasts in order,
 * and publishing while the member's free posts last. They then check the server refusal once those
 * posts run out and the handoff to AdPayActivity. open signs in and waits for the tiers, fill sets
 * text, city and a gallery picture, and assertAd checks the fields stored or forwarded.
 */
package com.example.haoyunhl.controller.initui;

import static com.example.haoyunhl.controller.BoundScreens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;

import com.example.haoyunhl.ApiStub;
import com.example.haoyunhl.controller.PickPhoto;
import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.controller.my_ad.AdPayActivity;
import com.example.haoyunhl.controller.newframework.modules.vipcenter.VipCenterActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddADActivityTest {
    /** A fresh stand-in: its free posts as the data file sets them. */
    @Before
    public void setUp() throws Exception {
        // Each publish lowers the free posts, so without a restart one test's ads would change the
        // count the next test starts with.
        ApiStub.stop();
        ApiStub.start();
    }

    /** Signed in as the login leaves it (a bronze member or not), the screen open with its tiers and free posts loaded. */
    static AddADActivity open(String member) throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("id", "7").putString("is_member", member).putString("member_grade", "1").commit();
        AddADActivity a = Robolectric.buildActivity(AddADActivity.class).setup().get();
        // Waits until the tiers are loaded and the free-post label is either filled or hidden; for
        // a non-member ("0") the label is not awaited.
        ApiStub.await(() -> a.gvTimes.getAdapter() != null
                && (a.tvIsVip.length() > 0 || a.tvIsVip.getVisibility() == View.GONE || "0".equals(member)));
        return a;
    }

    static int free(AddADActivity a) {
        // Keeps only the label's digits, so a label whose only digits are 3 gives 3; an empty
        // label counts as 0.
        return a.tvIsVip.length() == 0 ? 0 : Integer.parseInt(a.tvIsVip.getText().toString().replaceAll("\\D", ""));
    }

    /** Picks the first province's first city in ADChoiceAddressActivity and hands the choice back. */
    static String chooseCity(AddADActivity a) {
        click(a.rlAddress);
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        // The picker is built from the exact intent the composer started, and its result code and
        // intent are fed back with receiveResult, as the system would return them.
        ADChoiceAddressActivity c = Robolectric.buildActivity(ADChoiceAddressActivity.class, started).setup().get();
        ((GridView) c.findViewById(R.id.gvProvince)).performItemClick(null, 2, 2);
        ((GridView) c.findViewById(R.id.gvCity)).performItemClick(null, 1, 1);
        click(c.findViewById(R.id.tvOk));
        shadowOf(a).receiveResult(started, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        return shadowOf(c).getResultIntent().getStringExtra("opening");
    }

    /** Fills the ad, with its city and one picture picked through the gallery. */
    static void fill(AddADActivity a) throws Exception {
        a.etTitle.setText("出售二手货船");
        a.etContent.setText("五千吨，证件齐全");
        chooseCity(a);
        // The first recycler cell starts a picker for a result, which is answered with a file URI
        // to a freshly written JPEG.
        click(a.recycler.getChildAt(0));
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(PickPhoto.file(a, "ad.jpg"))));
    }

    static void awaitMoney(AddADActivity a, String money) throws Exception {
        ApiStub.await(() -> a.tvMoney.getText().toString().equals(money));
    }

    static void assertAd(Map<String, String> ad, String imageId, String money, String type) throws Exception {
        assertEquals("出售二手货船|五千吨，证件齐全|石家庄市|7|2", ad.get("title") + "|" + ad.get("words") + "|"
                + ad.get("city") + "|" + ad.get("strip") + "|" + ad.get("showtype"));
        assertEquals(money + "|" + type, ad.get("money") + "|" + ad.get("type"));
        // The image id must be a key in the "uploads" table, which shows the picture was uploaded
        // before the ad was stored or forwarded.
        assertTrue(ApiStub.table("uploads").containsKey(imageId));
    }

    static void awaitToast(String text) throws Exception {
        ApiStub.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        // Resetting lets a later wait for the same text match only a new toast, not this one.
        ShadowToast.reset();
    }

    @Test
    public void publishesWhileFreePostsLastThenPays() throws Exception {
        click(open("0").addAD);
        // Checked on the application's shadow rather than the activity's, where the
        // VipCenterActivity start is recorded.
        assertEquals(VipCenterActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        AddADActivity a = open("1");
        assertEquals(3, a.gvTimes.getCount());
        assertEquals("7天", a.tvChoice.getText().toString());
        // The first of three tiers is preselected: 7 days at 70 yuan, that is 10 yuan a day.
        awaitMoney(a, "70元");
        a.etZDY.setText("20");
        // Twenty custom days at 10 yuan a day give 200, and the tier label follows the custom
        // count.
        awaitMoney(a, "200元");
        assertEquals("20天", a.tvChoice.getText().toString());
        click(a.toAll);
        // The whole-network switch scales the 7-day price by 1.5: 70 × 1.5 = 105.
        awaitMoney(a, "105元");
        // Each pass fills only what the previous toast asked for: after the title toast, continue
        // skips filling the content, so the next tap reaches the content check, then the city
        // check.
        for (String toast : new String[]{"请先输入广告标题", "请先输入广告详细内容", "请先选择广告显示地区"}) {
            click(a.addAD);
            assertEquals(toast, ShadowToast.getTextOfLatestToast());
            a.etTitle.setText("x");
            if (toast.contains("标题")) continue;
            a.etContent.setText("y");
        }
        a.etZDY.setText("20");
        // With the whole network on, 20 days cost 200 × 1.5 = 300.
        awaitMoney(a, "300元");
        assertEquals("石家庄市", chooseCity(a));
        awaitMoney(a, "105元");
        // Choosing a city clears the custom days, so the price falls back to 105 for the 7-day
        // tier with the whole network.
        assertEquals("", a.etZDY.getText().toString());

        // publish while free posts last: each one stored with its uploaded picture, one free post less
        Map<String, Map<String, String>> ads = ApiStub.table("ads");
        AddADActivity stale = null;
        // The first ad is stored at 105 with type 3 (whole network); the loop's update step sets
        // 70 and type 1 for every later pass, since fill leaves the switch alone on a fresh
        // screen.
        String money = "105", type = "3";
        for (int left = free(a); left > 0; left--, money = "70", type = "1") {
            // Opened before the last free post is used, so this screen still shows one left.
            if (left == 1) stale = open("1");
            fill(a);
            a.etVip.setText(String.valueOf(left)); // a count within the free posts costs nothing extra
            click(a.addAD);
            ApiStub.await(a::isFinishing);
            assertEquals("广告投放成功", ShadowToast.getTextOfLatestToast());
            Map<String, String> ad = new ArrayList<>(ads.values()).get(ads.size() - 1);
            assertAd(ad, ad.get("image_id"), money, type);
            a = open("1");
            // Each publish removes exactly one free post.
            assertEquals(left - 1, free(a));
        }
        // a screen opened before the last free post went: the server refuses
        fill(stale);
        click(stale.addAD);
        // The server refuses the stale screen, and a second tap gets the same refusal without
        // closing the screen.
        awaitToast("广告次数不足，请升级会员");
        assertFalse(stale.isFinishing());
        click(stale.addAD);
        awaitToast("广告次数不足，请升级会员");
        // past the free posts: told to upgrade
        a.etVip.setText("2");
        awaitToast("广告次数不足，请升级会员");
        click(a.addAD);
        assertEquals("广告次数不足，请升级会员", ShadowToast.getTextOfLatestToast());
        // with no free posts left, the ad goes to payment with its fields
        final AddADActivity pay = open("1");
        fill(pay);
        click(pay.addAD);
        // peek leaves the started intent in the queue, so getNextStartedActivity below still
        // returns it.
        ApiStub.await(() -> shadowOf(pay).peekNextStartedActivity().getComponent() != null);
        Intent intent = shadowOf(pay).getNextStartedActivity();
        assertEquals(AdPayActivity.class.getName(), intent.getComponent().getClassName());
        Map<String, String> extras = new HashMap<>();
        // The extras go into a map so assertAd can read them; the picture key here is "imageID",
        // not "image_id" as in stored ads.
        for (String k : intent.getExtras().keySet()) extras.put(k, intent.getStringExtra(k));
        assertAd(extras, extras.get("imageID"), "70", "1");
    }

    @Test
    public void refusalShowsTheServersMessageAndNetworkFailureSaysSo() throws Exception {
        // A ten-digit custom count is refused with a toast rather than priced.
        open("1").etZDY.setText("1234567890");
        awaitToast("请输入正确的数量");
        ApiStub.stop();
        try {
            // With ApiStub stopped, the screen's initial load fails; restarting in finally keeps
            // ApiStub running for whatever runs next.
            Robolectric.buildActivity(AddADActivity.class).setup();
            awaitToast("网络连接异常!");
        } finally {
            ApiStub.start();
        }
    }
}
