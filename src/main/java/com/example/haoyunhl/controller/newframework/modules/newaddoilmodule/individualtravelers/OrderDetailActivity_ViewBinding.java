/*
 * Connects an OrderDetailActivity to the views of its inflated layout using Butter Knife. The
 * constructor looks up each required view by resource id, casts it to the field's widget type and
 * stores it on the activity. Six of these views are also hooked to the activity's
 * onViewClicked(View), and each of those six is kept in a field of this object as well. unbind()
 * later uses those fields to detach the listeners. The binding must be created once the layout
 * exists and released with exactly one unbind() call, after which every view field it filled on
 * the activity is null again.
 */
package com.example.haoyunhl.controller.newframework.modules.newaddoilmodule.individualtravelers;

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

/**
 * Owns the link between one activity and its views until unbind(); a null target is how this
 * object records that the binding is already released.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind(), so it doubles as the
   * already-unbound flag.
   */
  private OrderDetailActivity target;

  /**
   * Each ...ClickView field holds the exact View that received a listener, because unbind() nulls
   * the activity's own field before detaching listeners and needs a reference of its own.
   */
  private View ivQRCodeClickView;

  private View tvAgainClickView;

  private View tvCommentClickView;

  private View ivPhoneStationClickView;

  private View ivPhoneJGClickView;

  private View tvCDClickView;

  /**
   * Searches the whole window from its decor view, so the activity must already have set its
   * content view; otherwise the first required lookup throws.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it. A missing id or a widget of
   * the wrong type makes Utils throw with the quoted field text in the message, so a renamed id in
   * the layout fails here rather than later as a null field.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", HeadTitle.class);
    // Clickable views are fetched as a raw View and then cast, so one instance is both stored on
    // the activity and given the listener.
    view = Utils.findRequiredView(source, R.id.ivQRCode, "field 'ivQRCode' and method 'onViewClicked'");
    target.ivQRCode = Utils.castView(view, R.id.ivQRCode, "field 'ivQRCode'", ImageView.class);
    ivQRCodeClickView = view;
    // Butter Knife's debouncing listener shares one enabled flag across all its instances: a click
    // disables it and re-enables it from a post to the main thread. Until that post runs, a second
    // tap on this or any other debounced view is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six click targets call the same handler with the clicked view, so the activity must
        // tell them apart from that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Views that only display data use the one-step typed lookup and get no listener or saved
    // reference.
    target.tvQRCode = Utils.findRequiredViewAsType(source, R.id.tvQRCode, "field 'tvQRCode'", TextView.class);
    target.llTopReady = Utils.findRequiredViewAsType(source, R.id.llTopReady, "field 'llTopReady'", LinearLayout.class);
    target.tvWaitText = Utils.findRequiredViewAsType(source, R.id.tvWaitText, "field 'tvWaitText'", TextView.class);
    target.llWait = Utils.findRequiredViewAsType(source, R.id.llWait, "field 'llWait'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAgain, "field 'tvAgain' and method 'onViewClicked'");
    target.tvAgain = Utils.castView(view, R.id.tvAgain, "field 'tvAgain'", TextView.class);
    tvAgainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvComment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tvComment, "field 'tvComment'", TextView.class);
    tvCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFinish = Utils.findRequiredViewAsType(source, R.id.llFinish, "field 'llFinish'", LinearLayout.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivPhoneStation, "field 'ivPhoneStation' and method 'onViewClicked'");
    target.ivPhoneStation = Utils.castView(view, R.id.ivPhoneStation, "field 'ivPhoneStation'", ImageView.class);
    ivPhoneStationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvJgName = Utils.findRequiredViewAsType(source, R.id.tvJgName, "field 'tvJgName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivPhoneJG, "field 'ivPhoneJG' and method 'onViewClicked'");
    target.ivPhoneJG = Utils.castView(view, R.id.ivPhoneJG, "field 'ivPhoneJG'", ImageView.class);
    ivPhoneJGClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddOilTime = Utils.findRequiredViewAsType(source, R.id.tvAddOilTime, "field 'tvAddOilTime'", TextView.class);
    target.tvShipName = Utils.findRequiredViewAsType(source, R.id.tvShipName, "field 'tvShipName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tvContacts, "field 'tvContacts'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tvTel, "field 'tvTel'", TextView.class);
    target.tvAddOilAllMoney = Utils.findRequiredViewAsType(source, R.id.tvAddOilAllMoney, "field 'tvAddOilAllMoney'", TextView.class);
    target.tvSJ = Utils.findRequiredViewAsType(source, R.id.tvSJ, "field 'tvSJ'", TextView.class);
    target.tvVoucherMoney = Utils.findRequiredViewAsType(source, R.id.tvVoucherMoney, "field 'tvVoucherMoney'", TextView.class);
    target.tvVoucherNum = Utils.findRequiredViewAsType(source, R.id.tvVoucherNum, "field 'tvVoucherNum'", TextView.class);
    target.tvActual = Utils.findRequiredViewAsType(source, R.id.tvActual, "field 'tvActual'", TextView.class);
    target.tvSurplus = Utils.findRequiredViewAsType(source, R.id.tvSurplus, "field 'tvSurplus'", TextView.class);
    target.tvRetreat = Utils.findRequiredViewAsType(source, R.id.tvRetreat, "field 'tvRetreat'", TextView.class);
    target.llActual = Utils.findRequiredViewAsType(source, R.id.llActual, "field 'llActual'", LinearLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
    target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tvFinishTime, "field 'tvFinishTime'", TextView.class);
    // tvCD is the last clickable view bound; its listener behaves like the five above.
    view = Utils.findRequiredView(source, R.id.tvCD, "field 'tvCD' and method 'onViewClicked'");
    target.tvCD = Utils.castView(view, R.id.tvCD, "field 'tvCD'", TextView.class);
    tvCDClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFX = Utils.findRequiredViewAsType(source, R.id.tvFX, "field 'tvFX'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextView.class);
    target.llBH = Utils.findRequiredViewAsType(source, R.id.llBH, "field 'llBH'", LinearLayout.class);
    // Field name and id differ here (tvCover against tv_cover); the lookup uses the id, while the
    // error message uses the field name.
    target.tvCover = Utils.findRequiredViewAsType(source, R.id.tv_cover, "field 'tvCover'", TextView.class);
    target.llLXR = Utils.findRequiredViewAsType(source, R.id.llLXR, "field 'llLXR'", LinearLayout.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.llPhone, "field 'llPhone'", LinearLayout.class);
    target.tvDjMoney = Utils.findRequiredViewAsType(source, R.id.tvDjMoney, "field 'tvDjMoney'", TextView.class);
    target.tvBTMoney = Utils.findRequiredViewAsType(source, R.id.tvBTMoney, "field 'tvBTMoney'", TextView.class);
    target.llBT = Utils.findRequiredViewAsType(source, R.id.llBT, "field 'llBT'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.ivGQ = Utils.findRequiredViewAsType(source, R.id.ivGQ, "field 'ivGQ'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.rlJG = Utils.findRequiredViewAsType(source, R.id.rlJG, "field 'rlJG'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any widget type under this id is accepted.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.llQH1 = Utils.findRequiredViewAsType(source, R.id.llQH1, "field 'llQH1'", LinearLayout.class);
    target.llQH2 = Utils.findRequiredViewAsType(source, R.id.llQH2, "field 'llQH2'", LinearLayout.class);
    target.llQH3 = Utils.findRequiredViewAsType(source, R.id.llQH3, "field 'llQH3'", LinearLayout.class);
    target.llQH4 = Utils.findRequiredViewAsType(source, R.id.llQH4, "field 'llQH4'", LinearLayout.class);
    target.tvqh = Utils.findRequiredViewAsType(source, R.id.tvqh, "field 'tvqh'", TextView.class);
    // This is the last lookup. If any earlier one throws, the activity is left partly bound and
    // only the click fields set before that point hold views.
    target.llCancel = Utils.findRequiredViewAsType(source, R.id.llCancel, "field 'llCancel'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Because target was cleared by the first call, a second unbind() fails loudly here instead of
    // nulling fields on an activity it no longer owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field that the constructor set, in the same order as binding.
    target.headTitle = null;
    target.ivQRCode = null;
    target.tvQRCode = null;
    target.llTopReady = null;
    target.tvWaitText = null;
    target.llWait = null;
    target.tvAgain = null;
    target.tvComment = null;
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
    target.tvContacts = null;
    target.tvTel = null;
    target.tvAddOilAllMoney = null;
    target.tvSJ = null;
    target.tvVoucherMoney = null;
    target.tvVoucherNum = null;
    target.tvActual = null;
    target.tvSurplus = null;
    target.tvRetreat = null;
    target.llActual = null;
    target.tvOrderNum = null;
    target.tvOrderTime = null;
    target.tvFinishTime = null;
    target.tvCD = null;
    target.tvFX = null;
    target.tvReason = null;
    target.llBH = null;
    target.tvCover = null;
    target.llLXR = null;
    target.llPhone = null;
    target.tvDjMoney = null;
    target.tvBTMoney = null;
    target.llBT = null;
    target.tvTitle = null;
    target.tvText = null;
    target.ivGQ = null;
    target.tv1 = null;
    target.rlJG = null;
    target.view1 = null;
    target.llQH1 = null;
    target.llQH2 = null;
    target.llQH3 = null;
    target.llQH4 = null;
    target.tvqh = null;
    target.llCancel = null;

    // Each listener holds the activity through the captured target. Removing the listeners and
    // dropping the saved views leaves no path from those views back to the activity or this
    // binding.
    ivQRCodeClickView.setOnClickListener(null);
    ivQRCodeClickView = null;
    tvAgainClickView.setOnClickListener(null);
    tvAgainClickView = null;
    tvCommentClickView.setOnClickListener(null);
    tvCommentClickView = null;
    ivPhoneStationClickView.setOnClickListener(null);
    ivPhoneStationClickView = null;
    ivPhoneJGClickView.setOnClickListener(null);
    ivPhoneJGClickView = null;
    tvCDClickView.setOnClickListener(null);
    tvCDClickView = null;
  }
}
