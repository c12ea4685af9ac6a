package com.example.haoyunhl.controller.my_ad;

import android.content.Context;

/** GridImageAdapter under the name CalculateActivity uses. */
public class GridImageAdapter5 extends GridImageAdapter {
    public GridImageAdapter5(Context context, onAddPicClickListener addListener) {
        super(context, addListener);
    }
}
