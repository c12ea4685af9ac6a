package com.example.haoyunhl.controller.my_ad;

import static com.example.haoyunhl.controller.BoundScreens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.example.haoyunhl.API.APIAdress;
import com.example.haoyunhl.ApiStub;
import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.controller.newframework.modules.InsuredInfoFragment;
import com.example.haoyunhl.controller.newframework.modules.messagepush.MessageDetailsActivity;
import com.example.haoyunhl.utils.AppLogEvent;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ADH5ActivityTest {
    /** The page is loaded, the share header sends title, text, url and image, and the view is logged for the id. */
    static void assertShown(final ADH5Activity a, String url, String title, String sharedText) throws Exception {
        assertEquals(url, shadowOf(a.webView).getLastLoadedUrl());
        assertTrue(ApiStub.page(url).contains("<h1>" + title + "</h1>"));
        ArrayList<View> share = new ArrayList<>();
        a.headTitle.findViewsWithText(share, "分享", View.FIND_VIEWS_WITH_TEXT);
        click(share.get(0));
        Intent sent = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(sharedText, sent.getStringExtra(Intent.EXTRA_SUBJECT) + "|" + sent.getStringExtra(Intent.EXTRA_TEXT));
        final Map<String, Map<String, String>> logs = ApiStub.table("logs");
        final String logged = "{object_id=" + a.getIntent().getStringExtra("id") + ", event=" + AppLogEvent.ARTICLE.ordinal() + ", remark=}";
        ApiStub.await(() -> logs.values().toString().contains(logged));
    }

    @Test
    public void showsThePageSharesItAndLogsTheView() throws Exception {
        ApiStub.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PreferenceManager.getDefaultSharedPreferences(host).edit().putString("id", "7").commit();
        String url = APIAdress.AD_DETAIL_H5 + "type/2/id/2/title/货运险一键投保";
        Intent intent = new Intent(host, ADH5Activity.class).putExtra("url", url).putExtra("id", "2")
                .putExtra("title", "货运险一键投保").putExtra("content", "三分钟投保").putExtra("image_url", "http://img/2.png");
        assertShown(Robolectric.buildActivity(ADH5Activity.class, intent).setup().get(), url, "货运险一键投保",
                "货运险一键投保|三分钟投保\n" + url + "\nhttp://img/2.png");

        // the cargo-insurance form's banner opens its page in MessageDetailsActivity
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new InsuredInfoFragment()).commitNow();
        final View banner = host.findViewById(R.id.oilImage);
        final Intent[] opened = {null};
        ApiStub.await(() -> {
            banner.performClick();
            opened[0] = shadowOf(host).getNextStartedActivity();
            return opened[0].getStringExtra("url").startsWith(APIAdress.AD_DETAIL_H5);
        });
        assertEquals(MessageDetailsActivity.class.getName(), opened[0].getComponent().getClassName());
        url = APIAdress.AD_DETAIL_H5 + "type/2/id/1/title/%E8%88%B9%E9%99%A9%E6%8A%95%E4%BF%9D%E5%8A%A9%E6%89%8B";
        assertEquals(url + "|1", opened[0].getStringExtra("url") + "|" + opened[0].getStringExtra("id"));
        assertShown(Robolectric.buildActivity(MessageDetailsActivity.class, opened[0]).setup().get(), url, "船险投保助手",
                "null|" + url);
    }
}
