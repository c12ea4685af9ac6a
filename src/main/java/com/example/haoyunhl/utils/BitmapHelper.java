package com.example.haoyunhl.utils;

import android.graphics.Bitmap;

public class BitmapHelper {
    private static final int MAX_SIDE = 1280;

    /** A copy scaled so its longer side is at most 1280 px (the bitmap itself when already small). */
    public static Bitmap getZoomImage(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int side = Math.max(w, h);
        if (side <= MAX_SIDE) {
            return bitmap;
        }
        float scale = (float) MAX_SIDE / side;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true);
    }
}
