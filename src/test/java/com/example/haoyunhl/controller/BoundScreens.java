package com.example.haoyunhl.controller;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.view.View;

import butterknife.Unbinder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.function.ThrowingRunnable;
import org.robolectric.Robolectric;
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

    /** unbind() clears every bound field, and a second unbind() throws. */
    public static void assertUnbinds(Activity activity) throws Exception {
        Class<?> cls = activity.getClass();
        final Unbinder unbinder = (Unbinder) Class.forName(cls.getName() + "_ViewBinding")
                .getConstructor(cls).newInstance(activity);
        unbinder.unbind();
        for (Field f : viewFields(cls)) {
            assertNull(f.getName(), f.get(activity));
        }
        assertThrows(IllegalStateException.class, new ThrowingRunnable() {
            @Override
            public void run() {
                unbinder.unbind();
            }
        });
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
