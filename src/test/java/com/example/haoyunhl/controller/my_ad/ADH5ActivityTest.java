/*
 * Covers the web page screen for ad articles. One test builds ADH5Activity from an intent with
 * url, id, title, content and image extras. The other reaches MessageDetailsActivity through the
 * cargo insurance tab's banner. Together they check the URL the WebView loads, the text of the
 * share intent, the view logged to ApiStub's logs table, and the WebView's mixed content, SSL and
 * file-pick handling. Both tests start ApiStub before signing in as id 7.
 */
package com.example.haoyunhl.controller.my_ad;

import static com.example.haoyunhl.controller.BoundScreens.click;
import static com.example.haoyunhl.controller.BoundScreens.tab;
import static com.example.haoyunhl.controller.PickPhoto.signIn;
import static com.example.haoyunhl.controller.initui.ADDetailActivityTest.pickedByThePage;
import static com.example.haoyunhl.controller.initui.ADDetailActivityTest.sslAnswer;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;

import com.example.haoyunhl.API.APIAdress;
import com.example.haoyunhl.ApiStub;
import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.controller.newframework.modules.messagepush.MessageDetailsActivity;
import com.example.haoyunhl.utils.AppLogEvent;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ADH5ActivityTest {
    @Test
    public void showsThePageSharesItAndLogsTheView() throws Exception {
        ApiStub.start();
        signIn("7");
        String url = APIAdress.AD_DETAIL_H5 + "type/2/id/2/title/货运险一键投保";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ADH5Activity.class).putExtra("url", url).putExtra("id", "2")
                .putExtra("title", "货运险一键投保").putExtra("content", "三分钟投保").putExtra("image_url", "http://img/2.png");
        ADH5Activity a = Robolectric.buildActivity(ADH5Activity.class, intent).setup().get();
        assertEquals(url, shadowOf(a.webView).getLastLoadedUrl());
        ArrayList<View> share = new ArrayList<>();
        a.headTitle.findViewsWithText(share, "分享", View.FIND_VIEWS_WITH_TEXT);
        // The share button is found by its label text inside the title bar; the started intent is
        // a chooser, and the share intent it wraps sits under EXTRA_INTENT.
        click(share.get(0));
        Intent sent = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The subject is the title extra, and the body joins the content extra, the page URL and
        // the image URL with newlines.
        assertEquals("货运险一键投保|三分钟投保\n" + url + "\nhttp://img/2.png",
                sent.getStringExtra(Intent.EXTRA_SUBJECT) + "|" + sent.getStringExtra(Intent.EXTRA_TEXT));
        Map<String, Map<String, String>> logs = ApiStub.table("logs");
        // Matched as text against every stored row, so it depends on how the stored map prints:
        // object id 2, the ARTICLE event's ordinal and an empty remark.
        String logged = "{object_id=2, event=" + AppLogEvent.ARTICLE.ordinal() + ", remark=}";
        ApiStub.await(() -> logs.values().toString().contains(logged));
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, a.webView.getSettings().getMixedContentMode());
        assertEquals("cancel", sslAnswer(a.webView));
        assertEquals("content://media/external/images/1", pickedByThePage(a, a.webView).toString());
    }

    @Test
    public void theCargoFormsBannerOpensItsPageInMessageDetails() throws Exception {
        ApiStub.start();
        signIn("7");
        Activity form = tab(4).get();
        View banner = form.findViewById(R.id.oilImage);
        // Waiting for the banner's tag keeps the click from landing before the banner has
        // something to open.
        ApiStub.await(() -> banner.getTag() != null);
        click(banner);
        Intent opened = shadowOf(form).getNextStartedActivity();
        assertEquals(MessageDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The segment after title/ is compared already percent-encoded, unlike the raw title the
        // first test puts into its URL.
        String url = APIAdress.AD_DETAIL_H5 + "type/2/id/1/title/%E8%88%B9%E9%99%A9%E6%8A%95%E4%BF%9D%E5%8A%A9%E6%89%8B";
        assertEquals(url + "|1", opened.getStringExtra("url") + "|" + opened.getStringExtra("id"));
        // This assignment compiles only because MessageDetailsActivity is an ADH5Activity, so its
        // webView is the same field checked in the first test.
        ADH5Activity m = Robolectric.buildActivity(MessageDetailsActivity.class, opened).setup().get();
        assertEquals(url, shadowOf(m.webView).getLastLoadedUrl());
    }
}
