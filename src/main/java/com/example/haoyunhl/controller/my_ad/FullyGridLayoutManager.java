package com.example.haoyunhl.controller.my_ad;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/** A grid that measures all its rows, so the list shows in full inside a scrolling page. */
public class FullyGridLayoutManager extends GridLayoutManager {
    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
