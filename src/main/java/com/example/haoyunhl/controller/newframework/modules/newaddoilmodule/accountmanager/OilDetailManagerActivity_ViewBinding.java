/*
 * Connects an OilDetailManagerActivity to the views of its layout. The constructor looks up every
 * required view by id and stores it in the matching activity field. For four clickable views it
 * also installs a debounced listener that forwards the click to the activity's onViewClicked. The
 * binder keeps its own references to those four views, so that unbind can null every activity
 * field and then detach the listeners. Construct once, then call unbind once; a null target marks
 * the binding as cleared.
 */
package com.example.haoyunhl.controller.newframework.modules.newaddoilmodule.accountmanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.widget.HeadTitle;

public class OilDetailManagerActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind checks it to reject a second clear.
     */
    private OilDetailManagerActivity target;

    /**
     * These keep the views that got click listeners apart from the activity's fields, because
     * unbind nulls the activity's fields before it removes the listeners and would otherwise have
     * lost the views.
     */
    private View view2131231336;
    private View view2131231338;
    private View view2131232416;
    private View view2131232245;

    /**
     * Searches the window's decor view, so the activity must already have set its content view; if
     * it is called earlier, the first lookup finds nothing and throws.
     */
    public OilDetailManagerActivity_ViewBinding(OilDetailManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id, or a view of another class than the one passed,
     * throws at once. That leaves the fields bound so far set and the rest null, and no binder is
     * returned to unbind them.
     */
    public OilDetailManagerActivity_ViewBinding(final OilDetailManagerActivity target, View source) {
        this.target = target;

        View view;
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", HeadTitle.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tvD1 = Utils.findRequiredViewAsType(source, R.id.tvD1, "field 'tvD1'", TextView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tvD2 = Utils.findRequiredViewAsType(source, R.id.tvD2, "field 'tvD2'", TextView.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.tvD3 = Utils.findRequiredViewAsType(source, R.id.tvD3, "field 'tvD3'", TextView.class);
        target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.tvD4 = Utils.findRequiredViewAsType(source, R.id.tvD4, "field 'tvD4'", TextView.class);
        target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", ImageView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
        target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rlStatus, "field 'rlStatus'", RelativeLayout.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
        // For a view that is both a field and a click target, the lookup is split into
        // findRequiredView and castView so one View object can be cast for the field, kept for
        // unbind and given a listener. The error text names both the field and onViewClicked.
        view = Utils.findRequiredView(source, R.id.ivPhoneStation, "field 'ivPhoneStation' and method 'onViewClicked'");
        target.ivPhoneStation = Utils.castView(view, R.id.ivPhoneStation, "field 'ivPhoneStation'", ImageView.class);
        view2131231338 = view;
        // All four clickable views forward to the same onViewClicked, so that method must tell
        // them apart by the view it receives. The debounced listener drops further clicks until
        // the main thread runs the re-enable step it posts after the first, so a fast double tap
        // runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.tvAddOilTime = Utils.findRequiredViewAsType(source, R.id.tvAddOilTime, "field 'tvAddOilTime'", TextView.class);
        target.tvShipName = Utils.findRequiredViewAsType(source, R.id.tvShipName, "field 'tvShipName'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
        target.tvJgName = Utils.findRequiredViewAsType(source, R.id.tvJgName, "field 'tvJgName'", TextView.class);
        target.tvJgNum = Utils.findRequiredViewAsType(source, R.id.tvJgNum, "field 'tvJgNum'", TextView.class);
        target.tvJgBalance = Utils.findRequiredViewAsType(source, R.id.tvJgBalance, "field 'tvJgBalance'", TextView.class);
        target.tvDjMoney = Utils.findRequiredViewAsType(source, R.id.tvDjMoney, "field 'tvDjMoney'", TextView.class);
        target.tvSfMoney = Utils.findRequiredViewAsType(source, R.id.tvSfMoney, "field 'tvSfMoney'", TextView.class);
        target.ivBH = Utils.findRequiredViewAsType(source, R.id.ivBH, "field 'ivBH'", ImageView.class);
        target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tvContacts, "field 'tvContacts'", TextView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.tvTel = Utils.findRequiredViewAsType(source, R.id.tvTel, "field 'tvTel'", TextView.class);
        // Same split pattern as the station phone icon, saved in view2131231336 for unbind.
        view = Utils.findRequiredView(source, R.id.ivPhoneContacts, "field 'ivPhoneContacts' and method 'onViewClicked'");
        target.ivPhoneContacts = Utils.castView(view, R.id.ivPhoneContacts, "field 'ivPhoneContacts'", ImageView.class);
        view2131231336 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextView.class);
        // ivBH is bound above only as a field with no listener, so taps reach onViewClicked
        // through tvBH, not the icon.
        view = Utils.findRequiredView(source, R.id.tvBH, "field 'tvBH' and method 'onViewClicked'");
        target.tvBH = Utils.castView(view, R.id.tvBH, "field 'tvBH'", TextView.class);
        view2131232245 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        view2131232416 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last required lookup; once it returns, every field set here is non-null.
        target.llWaitSH = Utils.findRequiredViewAsType(source, R.id.llWaitSH, "field 'llWaitSH'", LinearLayout.class);
    }

    /**
     * Rejects a second call, drops the binder's reference to the activity, nulls all activity
     * fields, then detaches the four listeners through the saved references.
     */
    @Override
    public void unbind() {
        OilDetailManagerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a later call after a failure part-way through is reported
        // as already cleared instead of repeating the work.
        this.target = null;

        // From here on the activity's view fields are null, so any activity code that runs after
        // unbind must check them before use.
        target.headTitle = null;
        target.tvStatus = null;
        target.iv1 = null;
        target.tv1 = null;
        target.tvD1 = null;
        target.iv2 = null;
        target.tv2 = null;
        target.tvD2 = null;
        target.iv3 = null;
        target.tv3 = null;
        target.tvD3 = null;
        target.iv4 = null;
        target.tv4 = null;
        target.tvD4 = null;
        target.iv5 = null;
        target.tv5 = null;
        target.ll1 = null;
        target.rlStatus = null;
        target.ivPic = null;
        target.ivPhoneStation = null;
        target.tvName = null;
        target.rl = null;
        target.tvAddress = null;
        target.tvAddOilTime = null;
        target.tvShipName = null;
        target.tvAmount = null;
        target.tvJgName = null;
        target.tvJgNum = null;
        target.tvJgBalance = null;
        target.tvDjMoney = null;
        target.tvSfMoney = null;
        target.ivBH = null;
        target.tvContacts = null;
        target.tv = null;
        target.tvTel = null;
        target.ivPhoneContacts = null;
        target.tvOrderNum = null;
        target.tvOrderTime = null;
        target.tvReason = null;
        target.tvBH = null;
        target.tvSubmit = null;
        target.llWaitSH = null;

        // Each anonymous listener holds the final target parameter, so a listener left on a view
        // would keep the activity reachable from its view tree; removing it and nulling the saved
        // view breaks that link.
        view2131231338.setOnClickListener(null);
        view2131231338 = null;
        view2131231336.setOnClickListener(null);
        view2131231336 = null;
        view2131232245.setOnClickListener(null);
        view2131232245 = null;
        view2131232416.setOnClickListener(null);
        view2131232416 = null;
    }
}
