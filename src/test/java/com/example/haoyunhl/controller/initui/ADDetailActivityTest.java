/*
 * Opens the ad detail screen for a user-posted ad ("yhgg") or a platform ad ("ptgg") against
 * ApiStub. The checks cover the header fields, the H5 URL built from them, the read and call
 * counts recorded on the server, the confirmed dial, and whether adding an ad is allowed under the
 * stored settings. sslAnswer and pickedByThePage are public, so other screens' WebView tests can
 * reuse the certificate and file-chooser checks.
 */
package com.example.haoyunhl.controller.initui;

import static com.example.haoyunhl.controller.BoundScreens.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.example.haoyunhl.API.APIAdress;
import com.example.haoyunhl.ApiStub;
import com.example.haoyunhl.thread.HttpPostThread;

import java.util.Arrays;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ADDetailActivityTest {
    /** Signed in as the login leaves it, with the ad settings the screen reads. */
    static void signIn(String adRead, String adConnect, String detailx) {
        // commit() rather than apply() writes the values synchronously, so the activity built next
        // reads them.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("id", "7").putString("ad_read", adRead).putString("ad_connect", adConnect)
                .putString("detail", "0").putString("detailx", detailx).commit();
    }

    static ADDetailActivity open(String where, String id, String title) {
        // The title extra may be null for "yhgg"; the header then comes from the loaded detail,
        // while "ptgg" shows the title passed in.
        Intent intent = new Intent().putExtra("where", where).putExtra("id", id).putExtra("title", title);
        return Robolectric.buildActivity(ADDetailActivity.class, intent).setup().get();
    }

    static void assertLoaded(ADDetailActivity a, String path) {
        assertEquals(APIAdress.AD_DETAIL_H5 + path, shadowOf(a.webView).getLastLoadedUrl());
    }

    /** An ad the user posted earlier, published through the API as a paid ad. */
    static String publish() throws Exception {
        final String[] body = {null};
        // run() is called directly, not start(), so the POST runs on the test thread; its reply is
        // posted to the main looper and reaches handleMessage only when the looper is idled below.
        new HttpPostThread(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                body[0] = String.valueOf(msg.obj);
            }
        }, APIAdress.ShipClass, APIAdress.AD_REQUEST, Arrays.asList("access_token:t", "image_id:", "words:五千吨货船出售",
                "strip:7", "money:70", "city:武汉市", "type:1", "title:出售货船", "showtype:2", "is_member:0")).run();
        ShadowLooper.idleMainLooper();
        // The reply's result.id is the key of the new ad in ApiStub's "ads" table.
        return new JSONObject(body[0]).getJSONObject("result").getString("id");
    }

    @Test
    public void readsCallsAndAddsAnAd() throws Exception {
        ApiStub.start();
        // The later waits read this map again, so they pass only while it tracks the server's
        // updates to readcount and telcount.
        final Map<String, String> ad = ApiStub.<Map<String, String>>table("ads").get(publish());
        // First settings: ad_read "1" and ad_connect "0", so the read count shows, the call count
        // stays hidden and adding an ad is refused.
        signIn("1", "0", "0");
        final ADDetailActivity a = open("yhgg", ad.get("id"), null);
        // Waiting for readcount "1" confirms that opening the screen records exactly one view on
        // the server.
        ApiStub.await(() -> a.tvTitle.length() > 0 && "1".equals(ad.get("readcount")));
        assertEquals("出售货船|好运船东|13800138000", a.tvTitle.getText() + "|" + a.tvContacts.getText() + "|" + a.tvPhone.getText());
        // the view is recorded in parallel with the detail request: the count shown is the one the detail came with
        String read = a.tvReadNum.getText().toString().replace("阅读量", "");
        // Segments in order: type 1 for "yhgg", id, encoded title, read count, encoded user name,
        // telcount 0 because no call has been made yet, then mobile.
        assertLoaded(a, "type/1/id/" + ad.get("id") + "/title/" + Uri.encode("出售货船") + "/readcount/" + read + "/username/"
                + Uri.encode("好运船东") + "/telcount/0/mobile/13800138000");
        assertEquals(View.GONE, a.tvHadCall.getVisibility());

        click(a.btnCall);
        // The call button only asks for confirmation; the dialer starts after the positive button.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:13800138000", dial.getAction() + " " + dial.getData());
        // The confirmed call is recorded on the server, and the second screen then shows this
        // count of 1.
        ApiStub.await(() -> "1".equals(ad.get("telcount")));
        click(a.btnAdd);
        assertEquals("暂时不可发布新的广告", ShadowToast.getTextOfLatestToast());

        // Swapped settings: the call line shows and the read count hides, and the add button now
        // opens AddADActivity instead of showing a toast.
        signIn("0", "1", "1");
        final ADDetailActivity b = open("yhgg", ad.get("id"), null);
        ApiStub.await(() -> b.tvHadCall.length() > 0);
        assertEquals("1位用户已致电联系", b.tvHadCall.getText().toString());
        assertEquals(View.VISIBLE + "|" + View.GONE, b.tvHadCall.getVisibility() + "|" + b.tvReadNum.getVisibility());
        click(b.btnAdd);
        assertEquals(AddADActivity.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());

        // A platform ad hides the phone row, and its URL has type 2 with only id and title.
        ADDetailActivity p = open("ptgg", "1", "船险投保助手");
        assertEquals("船险投保助手", p.tvTitle.getText().toString());
        assertEquals(View.GONE, p.rlPhone.getVisibility());
        assertLoaded(p, "type/2/id/1/title/" + Uri.encode("船险投保助手"));
    }

    /** The page's answer to a bad certificate after Continue is tapped on the warning. */
    public static String sslAnswer(WebView web) {
        final String[] answer = {""};
        // A null SslError is passed; the handler only records which of its two methods the client
        // calls.
        shadowOf(web).getWebViewClient().onReceivedSslError(web, new SslErrorHandler() {
            @Override
            public void proceed() {
                answer[0] = "proceed";
            }

            @Override
            public void cancel() {
                answer[0] = "cancel";
            }
        }, null);
        // Continue is tapped, yet the test expects "cancel", so the page refuses the certificate
        // even after the user agrees.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        return answer[0];
    }

    /** What the page's file input receives when the user picks a file in the chooser it opens. */
    public static Uri pickedByThePage(Activity a, WebView web) {
        final Uri[][] picked = {null};
        // The callback stores the array the page would receive; createIntent describes an image
        // GET_CONTENT request.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> picked[0] = uris, new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"); }
        });
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        // Returns a content URI as the chooser's result; the first element of the delivered array
        // is what the page gets.
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        return picked[0][0];
    }

    @Test
    public void thePageRefusesBadCertificatesAndInsecureContentAndGetsThePickedFile() {
        ADDetailActivity p = open("ptgg", "1", "船险投保助手");
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, p.webView.getSettings().getMixedContentMode());
        assertEquals("cancel", sslAnswer(p.webView));
        assertEquals("content://media/external/images/1", pickedByThePage(p, p.webView).toString());
    }
}
