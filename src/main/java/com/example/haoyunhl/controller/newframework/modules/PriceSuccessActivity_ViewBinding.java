/*
 * Attaches PriceSuccessActivity's back field to the LinearLayout with id back in its layout, and
 * clears it on unbind. The lookup is required and typed, so a missing or mismatched view fails at
 * bind time.
 */
package com.example.haoyunhl.controller.newframework.modules;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.haoyunhl.controller.R;

public class PriceSuccessActivity_ViewBinding implements Unbinder {
    private PriceSuccessActivity target;


    @UiThread
    public PriceSuccessActivity_ViewBinding(PriceSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PriceSuccessActivity_ViewBinding(PriceSuccessActivity target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PriceSuccessActivity target = this.target;
        // Calling unbind a second time throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
    }
}
