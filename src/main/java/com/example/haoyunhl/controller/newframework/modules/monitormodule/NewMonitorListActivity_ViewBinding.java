/*
 * Binds NewMonitorListActivity to its layout, filling the header, function-area and list fields.
 * It also turns the four RelativeLayout rows llScreenShot, llRecordVideo, llRemainFlow and
 * llChargeFlow into click targets that all forward to the activity's onClick. The binding holds
 * those four rows itself so unbind can remove their listeners after clearing the activity's
 * fields. unbind throws if it is called a second time.
 */
package com.example.haoyunhl.controller.newframework.modules.monitormodule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.widget.HeadTitle;

public class NewMonitorListActivity_ViewBinding implements Unbinder {
  private NewMonitorListActivity target;

  /**
   * One field per clickable row; each is set in the constructor and cleared in unbind.
   */
  private View view7f0800ff;

  private View view7f080100;

  private View view7f0800fe;

  private View view7f080122;

  public NewMonitorListActivity_ViewBinding(NewMonitorListActivity target) {
    // Searches from the decor view, so the activity's content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewMonitorListActivity_ViewBinding(final NewMonitorListActivity target, View source) {
    this.target = target;

    View view;
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", HeadTitle.class);
    view = Utils.findRequiredView(source, R.id.llScreenShot, "field 'llScreenShot' and method 'onClick'");
    // Although these fields carry an ll prefix, castView checks them against RelativeLayout, so a
    // view of another class under this id makes the constructor throw.
    target.llScreenShot = Utils.castView(view, R.id.llScreenShot, "field 'llScreenShot'", RelativeLayout.class);
    view7f0800ff = view;
    // onClick receives the tapped row, so it has to tell the four rows apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRecordVideo, "field 'llRecordVideo' and method 'onClick'");
    target.llRecordVideo = Utils.castView(view, R.id.llRecordVideo, "field 'llRecordVideo'", RelativeLayout.class);
    view7f080100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRemainFlow, "field 'llRemainFlow' and method 'onClick'");
    target.llRemainFlow = Utils.castView(view, R.id.llRemainFlow, "field 'llRemainFlow'", RelativeLayout.class);
    view7f0800fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llChargeFlow, "field 'llChargeFlow' and method 'onClick'");
    target.llChargeFlow = Utils.castView(view, R.id.llChargeFlow, "field 'llChargeFlow'", RelativeLayout.class);
    view7f080122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llFunctions = Utils.findRequiredViewAsType(source, R.id.llFunctions, "field 'llFunctions'", LinearLayout.class);
    // lv and llFunctions are plain lookups with no listener, so unbind only nulls their fields.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
  }

  @Override
  public void unbind() {
    NewMonitorListActivity target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.llScreenShot = null;
    target.llRecordVideo = null;
    target.llRemainFlow = null;
    target.llChargeFlow = null;
    target.llFunctions = null;
    target.lv = null;

    // Detaching each listener releases its captured reference to target.
    view7f0800ff.setOnClickListener(null);
    view7f0800ff = null;
    view7f080100.setOnClickListener(null);
    view7f080100 = null;
    view7f0800fe.setOnClickListener(null);
    view7f0800fe = null;
    view7f080122.setOnClickListener(null);
    view7f080122 = null;
  }
}
