// Stand-in for the mobile.develop framework's (com.mobile.develop.framework.dialog) BaseDialogManager: a new BaseDialog per call.
package com.mobile.develop.framework.dialog;

import android.content.Context;

public class BaseDialogManager {
    public static BaseDialog getInstance(Context context) {
        return new BaseDialog(context);
    }
}
