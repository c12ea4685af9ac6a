// Stand-in for GridPasswordView's (com.jungly.gridpasswordview) Util: dp to pixels.
package com.jungly.gridpasswordview;

import android.content.Context;

public class Util {
    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
