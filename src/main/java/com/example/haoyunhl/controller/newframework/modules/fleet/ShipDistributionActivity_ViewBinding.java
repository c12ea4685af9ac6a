/*
 * Binds the ship distribution screen's widgets, including a map view, zoom buttons, a city list
 * and a floating view, from a view tree into ShipDistributionActivity fields. Eight of them
 * (rlCity, llFX, llMine, ivVip, ivClose, ivGetNow, ivSP and ivBack) are wired to the activity's
 * single onViewClicked(View) through debouncing listeners. Each of these eight is also kept in its
 * own field here. unbind may run at most once: it nulls all twenty-one activity fields, then uses
 * the kept views to detach the eight listeners.
 */
package com.example.haoyunhl.controller.newframework.modules.fleet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.myview.FloatingMagnetView;
import com.example.haoyunhl.widget.HeadTitle;

/**
 * 船舶分布
 */
public class ShipDistributionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while bound; unbind checks it and clears it.
   */
  private ShipDistributionActivity target;

  /**
   * Each of the eight View fields holds one clickable view, so unbind can remove that view's
   * listener even after the activity's own fields are nulled.
   */
  private View view2131231858;

  private View view2131231448;

  private View view2131231466;

  private View view2131231353;

  private View view2131231315;

  private View view2131231321;

  private View view2131231348;

  private View view2131231309;

  public ShipDistributionActivity_ViewBinding(ShipDistributionActivity target) {
    // Looks everything up under the window's decor view, so call it after the content view is set;
    // a missing id fails in the two-argument constructor.
    this(target, target.getWindow().getDecorView());
  }

  public ShipDistributionActivity_ViewBinding(final ShipDistributionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException with the quoted field name when the id
    // is missing or the view is not of the expected class. The first failure stops binding,
    // leaving earlier fields set and later ones untouched.
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", HeadTitle.class);
    target.bmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'bmapView'", MapView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    // Clickable views use findRequiredView and then castView, so one View reference can be stored
    // for unbind, cast into the activity field and given a listener. The quoted text names both
    // field and method for the error message.
    view = Utils.findRequiredView(source, R.id.rlCity, "field 'rlCity' and method 'onViewClicked'");
    target.rlCity = Utils.castView(view, R.id.rlCity, "field 'rlCity'", RelativeLayout.class);
    view2131231858 = view;
    // DebouncingOnClickListener drops a click that arrives while a previous click from any such
    // listener is still pending, so rapid taps on different controls here do not both reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All eight listeners call the same method with the clicked view, so the activity must
        // tell the views apart by that argument, and a new clickable view needs handling there
        // too.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFX, "field 'llFX' and method 'onViewClicked'");
    target.llFX = Utils.castView(view, R.id.llFX, "field 'llFX'", LinearLayout.class);
    view2131231448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMine, "field 'llMine' and method 'onViewClicked'");
    target.llMine = Utils.castView(view, R.id.llMine, "field 'llMine'", LinearLayout.class);
    view2131231466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCover = Utils.findRequiredViewAsType(source, R.id.tv_cover, "field 'tvCover'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    // The zoomin and zoomout ids fill the fields zoomInBtn and zoomOutBtn; only fields are bound
    // for them here, with no click method.
    target.zoomInBtn = Utils.findRequiredViewAsType(source, R.id.zoomin, "field 'zoomInBtn'", Button.class);
    target.zoomOutBtn = Utils.findRequiredViewAsType(source, R.id.zoomout, "field 'zoomOutBtn'", Button.class);
    view = Utils.findRequiredView(source, R.id.ivVip, "field 'ivVip' and method 'onViewClicked'");
    target.ivVip = Utils.castView(view, R.id.ivVip, "field 'ivVip'", ImageView.class);
    view2131231353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    view2131231315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGetNow, "field 'ivGetNow' and method 'onViewClicked'");
    target.ivGetNow = Utils.castView(view, R.id.ivGetNow, "field 'ivGetNow'", ImageView.class);
    view2131231321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSP, "field 'ivSP' and method 'onViewClicked'");
    target.ivSP = Utils.castView(view, R.id.ivSP, "field 'ivSP'", ImageView.class);
    view2131231348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131231309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.iv_t = Utils.findRequiredViewAsType(source, R.id.iv_t, "field 'iv_t'", ImageView.class);
    target.lvCity = Utils.findRequiredViewAsType(source, R.id.lvCity, "field 'lvCity'", ListView.class);
    // The view found must be a FloatingMagnetView or a subclass of it, or the type check throws.
    target.rl_wechat = Utils.findRequiredViewAsType(source, R.id.rl_wechat, "field 'rl_wechat'", FloatingMagnetView.class);
    target.iv_wechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'iv_wechat'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShipDistributionActivity target = this.target;
    // Reached on a second call, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views after unbinding; the listener
    // views are then reached through this binding's own fields rather than the nulled activity
    // fields.
    target.headTitle = null;
    target.bmapView = null;
    target.tvCity = null;
    target.iv = null;
    target.rlCity = null;
    target.llFX = null;
    target.llMine = null;
    target.tvCover = null;
    target.tvNum = null;
    target.zoomInBtn = null;
    target.zoomOutBtn = null;
    target.ivVip = null;
    target.ivClose = null;
    target.ivGetNow = null;
    target.ivSP = null;
    target.ivBack = null;
    target.tvHint = null;
    target.iv_t = null;
    target.lvCity = null;
    target.rl_wechat = null;
    target.iv_wechat = null;

    // Detaching each listener drops its captured reference to the activity; the kept field is then
    // nulled, so this binding holds no view either.
    view2131231858.setOnClickListener(null);
    view2131231858 = null;
    view2131231448.setOnClickListener(null);
    view2131231448 = null;
    view2131231466.setOnClickListener(null);
    view2131231466 = null;
    view2131231353.setOnClickListener(null);
    view2131231353 = null;
    view2131231315.setOnClickListener(null);
    view2131231315 = null;
    view2131231321.setOnClickListener(null);
    view2131231321 = null;
    view2131231348.setOnClickListener(null);
    view2131231348 = null;
    view2131231309.setOnClickListener(null);
    view2131231309 = null;
  }
}
