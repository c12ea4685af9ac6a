/*
 * Connects FaqActivity's headTitle, recyclerView and progressBar fields to views in its layout,
 * and sets them back to null on unbind. ButterKnife.bind in FaqActivity uses this class. Every
 * lookup is required and typed, so a missing or mismatched view fails at bind time with the field
 * name in the message.
 */
package com.example.haoyunhl.controller.newframework.modules;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.widget.HeadTitle;

public class FaqActivity_ViewBinding implements Unbinder {
    private FaqActivity target;

    @UiThread
    public FaqActivity_ViewBinding(FaqActivity target) {
        // Searches from the window's decor view, which covers the whole activity hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FaqActivity_ViewBinding(FaqActivity target, View source) {
        this.target = target;

        target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", HeadTitle.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FaqActivity target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headTitle = null;
        target.recyclerView = null;
        target.progressBar = null;
    }
}
