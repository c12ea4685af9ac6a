// Stand-in for the mobile.develop framework's (com.mobile.develop.framework.dialog) BaseDialog: a message
// dialog with two buttons, shown as the platform AlertDialog.
package com.mobile.develop.framework.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class BaseDialog {
    private final AlertDialog.Builder builder;

    public BaseDialog(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public void setMessage(String message) {
        builder.setMessage(message);
    }

    public void setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
    }

    public void setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
    }

    public void show() {
        builder.show();
    }
}
