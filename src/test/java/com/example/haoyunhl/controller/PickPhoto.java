package com.example.haoyunhl.controller;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.robolectric.RuntimeEnvironment;

/** Signs in as the app's login leaves it, and picks a photo through a screen's 拍照/相册 sheet. */
public final class PickPhoto {
    private PickPhoto() {
    }

    /** An empty id signs out. */
    public static void signIn(String id) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("id", id).commit();
    }

    /** A small JPEG in the app's cache folder. */
    public static File file(Activity activity, String name) throws Exception {
        File f = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /** Taps the view, 相册 in the sheet (storage granted), and returns RESULT_OK with result to the intent it started. */
    public static void pick(Activity activity, View view, Intent result) {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BoundScreens.click(view);
        BoundScreens.sheet("相册");
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, result);
    }
}
