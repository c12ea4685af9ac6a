/*
 * Binds the FundPoolActivity layout's views to the activity's fields and sends taps on three
 * LinearLayout containers to its onViewClicked method. The constructor looks up each view by
 * resource id under a root view and stores typed references on the target. It also keeps its own
 * references to the three clickable views. unbind later clears the target's fields and detaches
 * those listeners. The one-argument constructor must run after the activity's layout is set, and
 * unbind can succeed only once per binding.
 */
package com.example.haoyunhl.controller.newframework.modules.newaddoilmodule.mechanism;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.myview.EasyViewPager;
import com.example.haoyunhl.widget.HeadTitle;

public class FundPoolActivity_ViewBinding implements Unbinder {
    /**
     * Activity being filled in; unbind sets it to null, and that null is how a repeated unbind
     * call is detected.
     */
    private FundPoolActivity target;

    /**
     * These three fields are kept apart from the target's fields so unbind can still reach the
     * views and remove their listeners after the target's fields are nulled.
     */
    private View llLeftClickView;
    private View llMindClickView;
    private View llRightClickView;

    public FundPoolActivity_ViewBinding(FundPoolActivity target) {
        // The window's decor view is the lookup root, so the layout must already be inflated;
        // otherwise the first required lookup throws IllegalStateException naming the missing
        // field.
        this(target, target.getWindow().getDecorView());
    }

    public FundPoolActivity_ViewBinding(final FundPoolActivity target, View source) {
        this.target = target;

        target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", HeadTitle.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
        // The view is fetched untyped first so one reference serves three uses: casting to
        // LinearLayout for the field, saving for listener removal, and attaching the listener. The
        // description string is only used in the exception message if the id is absent.
        View llLeftView = Utils.findRequiredView(source, R.id.llLeft, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = Utils.castView(llLeftView, R.id.llLeft, "field 'llLeft'", LinearLayout.class);
        llLeftClickView = llLeftView;
        // The debouncing listener ignores further taps until it is re-enabled on the main thread,
        // so a quick double tap reaches onViewClicked once. The clicked view is passed through, so
        // one handler serves all three containers.
        llLeftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // This lookup has no cast, so the field accepts whatever View subclass the layout declares
        // under viewLeft.
        target.viewLeft = Utils.findRequiredView(source, R.id.viewLeft, "field 'viewLeft'");
        target.tvMind = Utils.findRequiredViewAsType(source, R.id.tvMind, "field 'tvMind'", TextView.class);
        View llMindView = Utils.findRequiredView(source, R.id.llMind, "field 'llMind' and method 'onViewClicked'");
        target.llMind = Utils.castView(llMindView, R.id.llMind, "field 'llMind'", LinearLayout.class);
        llMindClickView = llMindView;
        llMindView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.viewMind = Utils.findRequiredView(source, R.id.viewMind, "field 'viewMind'");
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        View llRightView = Utils.findRequiredView(source, R.id.llRight, "field 'llRight' and method 'onViewClicked'");
        target.llRight = Utils.castView(llRightView, R.id.llRight, "field 'llRight'", LinearLayout.class);
        llRightClickView = llRightView;
        llRightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.viewRight = Utils.findRequiredView(source, R.id.viewRight, "field 'viewRight'");
        target.rlYE = Utils.findRequiredViewAsType(source, R.id.rlYE, "field 'rlYE'", RelativeLayout.class);
        target.rlYL = Utils.findRequiredViewAsType(source, R.id.rlYL, "field 'rlYL'", RelativeLayout.class);
        target.rlSX = Utils.findRequiredViewAsType(source, R.id.rlSX, "field 'rlSX'", RelativeLayout.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", EasyViewPager.class);
    }

    @Override
    public void unbind() {
        FundPoolActivity target = this.target;
        // A repeated unbind fails fast here instead of running the nulling steps a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headTitle = null;
        target.tvLeft = null;
        target.llLeft = null;
        target.viewLeft = null;
        target.tvMind = null;
        target.llMind = null;
        target.viewMind = null;
        target.tvRight = null;
        target.llRight = null;
        target.viewRight = null;
        target.rlYE = null;
        target.rlYL = null;
        target.rlSX = null;
        target.ll = null;
        target.viewPage = null;

        // Listeners are detached only after the fields are nulled, which is why the saved click
        // views are needed: target.llLeft and the other fields are already null at this point.
        llLeftClickView.setOnClickListener(null);
        llLeftClickView = null;
        llMindClickView.setOnClickListener(null);
        llMindClickView = null;
        llRightClickView.setOnClickListener(null);
        llRightClickView = null;
    }
}
