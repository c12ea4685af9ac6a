package com.example.haoyunhl.controller.newframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;

import com.example.haoyunhl.ApiStub;
import com.example.haoyunhl.controller.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CategoryTabStripTest {
    @Test
    public void onlyTheShipInsuranceTabLogsItsClick() throws Exception {
        ApiStub.start();
        NewFrameActivity a = Robolectric.buildActivity(NewFrameActivity.class).setup().get();
        CategoryTabStrip strip = (CategoryTabStrip) a.findViewById(R.id.category_strip);
        final List<String> replies = new ArrayList<>();
        strip.recordHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                replies.add(msg.what + " " + msg.obj);
            }
        };
        ViewGroup tabs = (ViewGroup) strip.getChildAt(0);
        tabs.getChildAt(4).performClick();
        ShadowLooper.idleMainLooper();
        tabs.getChildAt(5).performClick();
        ApiStub.await(() -> !replies.isEmpty());
        assertEquals(1, replies.size());
        assertTrue(replies.get(0), replies.get(0).matches("200 \\{\"result\":\\{\"status\":true,\"count\":\\d+}}"));
    }
}
