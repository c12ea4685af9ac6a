package com.example.haoyunhl.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.example.haoyunhl.controller.newframework.NewFrameActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Starts a screen bound by its checked-in _ViewBinding, taps its views, checks unbind(). */
public final class BoundScreens {
    private BoundScreens() {
    }

    /** Starts the screen and checks that every view field (all of them are bound) is set. */
    public static <T extends Activity> T start(Class<T> cls) throws Exception {
        T activity = Robolectric.buildActivity(cls).setup().get();
        for (Field f : viewFields(cls)) {
            assertNotNull(f.getName(), f.get(activity));
        }
        return activity;
    }

    /** A tap, then the main looper idles so ButterKnife's debouncing lets the next tap through. */
    public static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** NewFrameActivity started as the launcher starts it, with its tab at index tapped (3 加油, 4 货险, 5 船险). */
    public static ActivityController<NewFrameActivity> tab(int index) {
        ActivityController<NewFrameActivity> c = Robolectric.buildActivity(NewFrameActivity.class).setup();
        click(((ViewGroup) ((ViewGroup) c.get().findViewById(R.id.category_strip)).getChildAt(0)).getChildAt(index));
        return c;
    }

    /** Taps the item of the action sheet on screen that shows this text. */
    public static void sheet(String item) {
        ArrayList<View> views = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(views, item, View.FIND_VIEWS_WITH_TEXT);
        click(views.get(0));
    }

    /** With a number in the tel view, the phone icon opens the dialer on it. */
    public static void assertDials(Activity a, TextView tel, View icon) {
        tel.setText("13800000000");
        click(icon);
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:13800000000", dial.getAction() + " " + dial.getDataString());
    }

    /** unbind() clears every bound field, and a second unbind() throws. */
    public static void assertUnbinds(Activity activity) throws Exception {
        Class<?> cls = activity.getClass();
        Unbinder unbinder = (Unbinder) Class.forName(cls.getName() + "_ViewBinding").getConstructor(cls).newInstance(activity);
        unbinder.unbind();
        for (Field f : viewFields(cls)) {
            assertNull(f.getName(), f.get(activity));
        }
        assertThrows(IllegalStateException.class, unbinder::unbind);
    }

    private static List<Field> viewFields(Class<?> cls) {
        List<Field> list = new ArrayList<>();
        for (Field f : cls.getDeclaredFields()) {
            if (View.class.isAssignableFrom(f.getType())) {
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }
}
