/*
 * Gives every item the same four offsets, looked up by key in the map on each layout pass; a
 * missing key counts as 0.
 */
package com.example.haoyunhl.controller.my_ad;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.HashMap;

/** Spaces each item by the top/bottom/left/right_decoration values (pixels) of the map. */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final HashMap<String, Integer> space;

    public SpaceItemDecoration(HashMap<String, Integer> space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Argument order is left, top, right, bottom, so a map holding only top_decoration 10
        // gives (0, 10, 0, 0).
        outRect.set(get("left_decoration"), get("top_decoration"), get("right_decoration"), get("bottom_decoration"));
    }

    private int get(String key) {
        Integer value = space.get(key);
        return value != null ? value : 0;
    }
}
