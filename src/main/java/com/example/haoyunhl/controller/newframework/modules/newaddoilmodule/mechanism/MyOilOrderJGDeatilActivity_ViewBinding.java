/*
 * Connects the views of the MyOilOrderJGDeatilActivity layout to that activity's fields. Taps on
 * four of them (three ImageViews and one TextView) all go to its single onViewClicked method.
 * Construction walks the layout once, stores each typed view on the target, and keeps the four
 * clickable views in this object. unbind reverses this: it first nulls every bound field on the
 * activity, then removes the four listeners. The activity's content view must exist before the
 * one-argument constructor runs. A second unbind throws.
 */
package com.example.haoyunhl.controller.newframework.modules.newaddoilmodule.mechanism;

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

public class MyOilOrderJGDeatilActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity only while bound; a null here means unbind has already run.
     */
    private MyOilOrderJGDeatilActivity target;

    /**
     * Private copies of the four clickable views, kept so their listeners can be detached after
     * the activity's own fields are cleared.
     */
    private View ivQRCodeClickView;
    private View tvAgainClickView;
    private View ivPhoneStationClickView;
    private View ivPhoneJGClickView;

    public MyOilOrderJGDeatilActivity_ViewBinding(MyOilOrderJGDeatilActivity target) {
        // Looks up views under the window's decor view, so it only works once the activity's
        // layout has been set. A missing id makes the first failing lookup throw
        // IllegalStateException with that field's description.
        this(target, target.getWindow().getDecorView());
    }

    public MyOilOrderJGDeatilActivity_ViewBinding(final MyOilOrderJGDeatilActivity target, View source) {
        this.target = target;

        target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", HeadTitle.class);
        // Each clickable view is fetched untyped, then cast with castView. castView throws
        // IllegalStateException naming the field if the layout's view is not an ImageView.
        View ivQRCodeView = Utils.findRequiredView(source, R.id.ivQRCode, "field 'ivQRCode' and method 'onViewClicked'");
        target.ivQRCode = Utils.castView(ivQRCodeView, R.id.ivQRCode, "field 'ivQRCode'", ImageView.class);
        ivQRCodeClickView = ivQRCodeView;
        // The debounced listener drops taps that arrive before it re-enables on the main thread,
        // so rapid repeats produce one onViewClicked call. The clicked view is forwarded so the
        // activity can branch on which of the four was tapped.
        ivQRCodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvQRCode = Utils.findRequiredViewAsType(source, R.id.tvQRCode, "field 'tvQRCode'", TextView.class);
        target.llTopReady = Utils.findRequiredViewAsType(source, R.id.llTopReady, "field 'llTopReady'", LinearLayout.class);
        target.tvWaitText = Utils.findRequiredViewAsType(source, R.id.tvWaitText, "field 'tvWaitText'", TextView.class);
        target.llWait = Utils.findRequiredViewAsType(source, R.id.llWait, "field 'llWait'", LinearLayout.class);
        // The only TextView among the clickable views. It follows the same find, cast, save and
        // listen sequence as the ImageViews.
        View tvAgainView = Utils.findRequiredView(source, R.id.tvAgain, "field 'tvAgain' and method 'onViewClicked'");
        target.tvAgain = Utils.castView(tvAgainView, R.id.tvAgain, "field 'tvAgain'", TextView.class);
        tvAgainClickView = tvAgainView;
        tvAgainView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llFinish = Utils.findRequiredViewAsType(source, R.id.llFinish, "field 'llFinish'", LinearLayout.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
        View ivPhoneStationView = Utils.findRequiredView(source, R.id.ivPhoneStation, "field 'ivPhoneStation' and method 'onViewClicked'");
        target.ivPhoneStation = Utils.castView(ivPhoneStationView, R.id.ivPhoneStation, "field 'ivPhoneStation'", ImageView.class);
        ivPhoneStationClickView = ivPhoneStationView;
        ivPhoneStationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        // A short field name is still a required lookup, so the layout must contain an id named tv
        // of type TextView.
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.tvJgName = Utils.findRequiredViewAsType(source, R.id.tvJgName, "field 'tvJgName'", TextView.class);
        View ivPhoneJGView = Utils.findRequiredView(source, R.id.ivPhoneJG, "field 'ivPhoneJG' and method 'onViewClicked'");
        target.ivPhoneJG = Utils.castView(ivPhoneJGView, R.id.ivPhoneJG, "field 'ivPhoneJG'", ImageView.class);
        ivPhoneJGClickView = ivPhoneJGView;
        ivPhoneJGView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvAddOilTime = Utils.findRequiredViewAsType(source, R.id.tvAddOilTime, "field 'tvAddOilTime'", TextView.class);
        target.tvShipName = Utils.findRequiredViewAsType(source, R.id.tvShipName, "field 'tvShipName'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
        target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tvUnitPrice, "field 'tvUnitPrice'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
        target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tvContacts, "field 'tvContacts'", TextView.class);
        target.tvTel = Utils.findRequiredViewAsType(source, R.id.tvTel, "field 'tvTel'", TextView.class);
        target.tvActual = Utils.findRequiredViewAsType(source, R.id.tvActual, "field 'tvActual'", TextView.class);
        target.tvSurplus = Utils.findRequiredViewAsType(source, R.id.tvSurplus, "field 'tvSurplus'", TextView.class);
        target.llActual = Utils.findRequiredViewAsType(source, R.id.llActual, "field 'llActual'", LinearLayout.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
        target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tvFinishTime, "field 'tvFinishTime'", TextView.class);
        // The resource id uses an underscore while the field is camel-case; renaming either one
        // alone breaks this lookup.
        target.tvCover = Utils.findRequiredViewAsType(source, R.id.tv_cover, "field 'tvCover'", TextView.class);
        target.rlJG = Utils.findRequiredViewAsType(source, R.id.rlJG, "field 'rlJG'", RelativeLayout.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextView.class);
        target.llBH = Utils.findRequiredViewAsType(source, R.id.llBH, "field 'llBH'", LinearLayout.class);
        target.llDJ = Utils.findRequiredViewAsType(source, R.id.llDJ, "field 'llDJ'", LinearLayout.class);
        target.llZJ = Utils.findRequiredViewAsType(source, R.id.llZJ, "field 'llZJ'", LinearLayout.class);
        target.llLXR = Utils.findRequiredViewAsType(source, R.id.llLXR, "field 'llLXR'", LinearLayout.class);
        // Every lookup above is required, so the layout must contain all of these ids even if some
        // sections are hidden at run time.
        target.llDH = Utils.findRequiredViewAsType(source, R.id.llDH, "field 'llDH'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyOilOrderJGDeatilActivity target = this.target;
        // Calling unbind twice throws here rather than doing nothing. Callers must therefore
        // unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared in the same order they were bound, so a field added to the
        // constructor needs a matching line here.
        target.headTitle = null;
        target.ivQRCode = null;
        target.tvQRCode = null;
        target.llTopReady = null;
        target.tvWaitText = null;
        target.llWait = null;
        target.tvAgain = null;
        target.llFinish = null;
        target.ivPic = null;
        target.ivPhoneStation = null;
        target.tvName = null;
        target.rl = null;
        target.tvAddress = null;
        target.tv = null;
        target.tvJgName = null;
        target.ivPhoneJG = null;
        target.tvAddOilTime = null;
        target.tvShipName = null;
        target.tvAmount = null;
        target.tvUnitPrice = null;
        target.tvTotalPrice = null;
        target.tvContacts = null;
        target.tvTel = null;
        target.tvActual = null;
        target.tvSurplus = null;
        target.llActual = null;
        target.tvOrderNum = null;
        target.tvOrderTime = null;
        target.tvFinishTime = null;
        target.tvCover = null;
        target.rlJG = null;
        target.tvReason = null;
        target.llBH = null;
        target.llDJ = null;
        target.llZJ = null;
        target.llLXR = null;
        target.llDH = null;

        // Each listener removal is followed by dropping the saved reference, so this object no
        // longer holds any view after unbind.
        ivQRCodeClickView.setOnClickListener(null);
        ivQRCodeClickView = null;
        tvAgainClickView.setOnClickListener(null);
        tvAgainClickView = null;
        ivPhoneStationClickView.setOnClickListener(null);
        ivPhoneStationClickView = null;
        ivPhoneJGClickView.setOnClickListener(null);
        ivPhoneJGClickView = null;
    }
}
