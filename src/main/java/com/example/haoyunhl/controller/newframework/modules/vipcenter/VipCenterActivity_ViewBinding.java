/*
 * Connects a VipCenterActivity to the views of its layout using ButterKnife. The constructor looks
 * up each required view by resource id, casts it and stores it in the activity's matching field.
 * It also attaches a debounced click listener to nineteen of those views, and every listener
 * forwards to the activity's single onViewClicked method, which must tell the sources apart
 * itself. The clickable views are also kept in this object's own fields, because unbind nulls the
 * activity's fields first and still needs those views to detach the listeners. Binding must happen
 * once the layout is in place, and unbind may succeed only once per binding.
 */
package com.example.haoyunhl.controller.newframework.modules.vipcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.myview.FloatingMagnetView;
import com.example.haoyunhl.myview.ListViewForScrollView;
import com.example.haoyunhl.utils.CircleImageView;

/**
 * Implements ButterKnife's Unbinder, so the activity can keep the returned object and release
 * every view reference and click listener in one call.
 */
public class VipCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks a binding already cleared,
   * which unbind uses to reject a second call.
   */
  private VipCenterActivity target;

  /**
   * Saved references to the nineteen views that get click listeners, in the same order they are
   * bound below; unbind calls a method on each one, so a newly wired clickable view needs a field
   * here plus a matching cleanup step.
   */
  private View backView;
  private View ivHeadView;
  private View llADView;
  private View llCHView;
  private View llFbView;
  private View llFb1View;
  private View tvPurchaseRecordView;
  private View tvUpgradeView;
  private View back2View;
  private View ivHead2View;
  private View tvOpeningView;
  private View llMoreView;
  private View rlJYQView;
  private View rlCBFBView;
  private View rlCHZDView;
  private View rlGGXCView;
  private View ivGetNowView;
  private View ivCloseView;
  private View llmoreView;

  /**
   * Searches the whole window starting at the decor view, so the activity's content view must
   * already be set; otherwise the first lookup throws and no partial binding is returned.
   */
  public VipCenterActivity_ViewBinding(VipCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails fast: a missing id or a view of the wrong class throws, with a message built
   * from the description string. The layout and the field types here must therefore stay in step.
   * The target parameter is final because the anonymous listeners below capture it.
   */
  public VipCenterActivity_ViewBinding(final VipCenterActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: it holds the raw view while the field is cast, the
    // reference saved and the listener attached, then the next lookup overwrites it.
    View view;
    target.backImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'backImage'", ImageView.class);
    target.backTextView = Utils.findRequiredViewAsType(source, R.id.backTextView, "field 'backTextView'", TextView.class);
    // Clickable views follow a two-step pattern: first find the raw view, then cast it into the
    // activity field and keep it in backView for unbind; the description names both the field and
    // the method so an error points at either.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // by posting to the view. A second tap on this or any other bound view that arrives before
    // that post runs is dropped, and doClick runs only for the accepted tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view rather than the field, so onViewClicked receives the same object
        // as target.back and can compare it or its id.
        target.onViewClicked(clickedView);
      }
    });
    // Display-only views use findRequiredViewAsType, which finds and casts in one call and keeps
    // no extra reference, since there is no listener to remove later.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    // Same pattern as back; the field type is CircleImageView, so the layout element for ivHead
    // must be that class or a subclass, or binding throws at startup.
    view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", CircleImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvStatusContent = Utils.findRequiredViewAsType(source, R.id.tvStatusContent, "field 'tvStatusContent'", TextView.class);
    target.tvGGXC = Utils.findRequiredViewAsType(source, R.id.tvGGXC, "field 'tvGGXC'", TextView.class);
    target.tvAdText = Utils.findRequiredViewAsType(source, R.id.tvAdText, "field 'tvAdText'", TextView.class);
    // llAD is cast to RelativeLayout; changing its container type in the layout breaks the cast
    // when the activity binds, not when it is clicked.
    view = Utils.findRequiredView(source, R.id.llAD, "field 'llAD' and method 'onViewClicked'");
    target.llAD = Utils.castView(view, R.id.llAD, "field 'llAD'", RelativeLayout.class);
    llADView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rl_go = Utils.findRequiredViewAsType(source, R.id.rl_go, "field 'rl_go'", RelativeLayout.class);
    target.tvCHZD = Utils.findRequiredViewAsType(source, R.id.tvCHZD, "field 'tvCHZD'", TextView.class);
    target.tvCHText = Utils.findRequiredViewAsType(source, R.id.tvCHText, "field 'tvCHText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llCH, "field 'llCH' and method 'onViewClicked'");
    target.llCH = Utils.castView(view, R.id.llCH, "field 'llCH'", RelativeLayout.class);
    llCHView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvFb = Utils.findRequiredViewAsType(source, R.id.tvFb, "field 'tvFb'", TextView.class);
    target.tvFb1 = Utils.findRequiredViewAsType(source, R.id.tvFb1, "field 'tvFb1'", TextView.class);
    target.tvFbText = Utils.findRequiredViewAsType(source, R.id.tvFbText, "field 'tvFbText'", TextView.class);
    // llFb and llFb1 are separate ids with separate listeners, both routed to onViewClicked, which
    // must distinguish them by the view it receives.
    view = Utils.findRequiredView(source, R.id.llFb, "field 'llFb' and method 'onViewClicked'");
    target.llFb = Utils.castView(view, R.id.llFb, "field 'llFb'", RelativeLayout.class);
    llFbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFb1, "field 'llFb1' and method 'onViewClicked'");
    target.llFb1 = Utils.castView(view, R.id.llFb1, "field 'llFb1'", RelativeLayout.class);
    llFb1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.ivVip, "field 'ivVip'", ImageView.class);
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tvUse, "field 'tvUse'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.tvTermOfValidity = Utils.findRequiredViewAsType(source, R.id.tvTermOfValidity, "field 'tvTermOfValidity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvPurchaseRecord, "field 'tvPurchaseRecord' and method 'onViewClicked'");
    target.tvPurchaseRecord = Utils.castView(view, R.id.tvPurchaseRecord, "field 'tvPurchaseRecord'", TextView.class);
    tvPurchaseRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUpgrade, "field 'tvUpgrade' and method 'onViewClicked'");
    target.tvUpgrade = Utils.castView(view, R.id.tvUpgrade, "field 'tvUpgrade'", TextView.class);
    tvUpgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", RelativeLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListViewForScrollView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.rlYes = Utils.findRequiredViewAsType(source, R.id.rlYes, "field 'rlYes'", RelativeLayout.class);
    // A second header set begins here, with its own clickable back2 and ivHead2; both sets are
    // bound and wired in the same pass, independent of which one the activity later shows.
    target.backImage2 = Utils.findRequiredViewAsType(source, R.id.backImage2, "field 'backImage2'", ImageView.class);
    target.backTextView2 = Utils.findRequiredViewAsType(source, R.id.backTextView2, "field 'backTextView2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back2, "field 'back2' and method 'onViewClicked'");
    target.back2 = Utils.castView(view, R.id.back2, "field 'back2'", LinearLayout.class);
    back2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivHead2, "field 'ivHead2' and method 'onViewClicked'");
    target.ivHead2 = Utils.castView(view, R.id.ivHead2, "field 'ivHead2'", CircleImageView.class);
    ivHead2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tvName2, "field 'tvName2'", TextView.class);
    target.tvStatusContent2 = Utils.findRequiredViewAsType(source, R.id.tvStatusContent2, "field 'tvStatusContent2'", TextView.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl3'", RelativeLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    // tvOpening is a TextView that takes clicks, so its listener goes through the same debounce
    // flag as the container views.
    view = Utils.findRequiredView(source, R.id.tvOpening, "field 'tvOpening' and method 'onViewClicked'");
    target.tvOpening = Utils.castView(view, R.id.tvOpening, "field 'tvOpening'", TextView.class);
    tvOpeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rl4 = Utils.findRequiredViewAsType(source, R.id.rl4, "field 'rl4'", RelativeLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.rlNo = Utils.findRequiredViewAsType(source, R.id.rlNo, "field 'rlNo'", RelativeLayout.class);
    // llMore here and llmore further down are different ids that differ only in letter case; each
    // gets its own field, listener and cleanup, so a rename in the layout must be matched in the
    // correct binding.
    view = Utils.findRequiredView(source, R.id.llMore, "field 'llMore' and method 'onViewClicked'");
    target.llMore = Utils.castView(view, R.id.llMore, "field 'llMore'", LinearLayout.class);
    llMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvJs1 = Utils.findRequiredViewAsType(source, R.id.tvJs1, "field 'tvJs1'", TextView.class);
    target.l1 = Utils.findRequiredViewAsType(source, R.id.l1, "field 'l1'", LinearLayout.class);
    target.tvJs2 = Utils.findRequiredViewAsType(source, R.id.tvJs2, "field 'tvJs2'", TextView.class);
    target.l2 = Utils.findRequiredViewAsType(source, R.id.l2, "field 'l2'", LinearLayout.class);
    target.tvJs4 = Utils.findRequiredViewAsType(source, R.id.tvJs4, "field 'tvJs4'", TextView.class);
    target.l4 = Utils.findRequiredViewAsType(source, R.id.l4, "field 'l4'", LinearLayout.class);
    // The field name tvCover differs from the id tv_cover; the description string uses the field
    // name, so an error about this view names the field, not the id.
    target.tvCover = Utils.findRequiredViewAsType(source, R.id.tv_cover, "field 'tvCover'", TextView.class);
    // These four RelativeLayouts are each clickable and share the same handler; each listener
    // reacts only to taps on its own view, so their binding order does not affect dispatch.
    view = Utils.findRequiredView(source, R.id.rlJYQ, "field 'rlJYQ' and method 'onViewClicked'");
    target.rlJYQ = Utils.castView(view, R.id.rlJYQ, "field 'rlJYQ'", RelativeLayout.class);
    rlJYQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCBFB, "field 'rlCBFB' and method 'onViewClicked'");
    target.rlCBFB = Utils.castView(view, R.id.rlCBFB, "field 'rlCBFB'", RelativeLayout.class);
    rlCBFBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCHZD, "field 'rlCHZD' and method 'onViewClicked'");
    target.rlCHZD = Utils.castView(view, R.id.rlCHZD, "field 'rlCHZD'", RelativeLayout.class);
    rlCHZDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlGGXC, "field 'rlGGXC' and method 'onViewClicked'");
    target.rlGGXC = Utils.castView(view, R.id.rlGGXC, "field 'rlGGXC'", RelativeLayout.class);
    rlGGXCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // top and ivVipPic are display-only; of this group only ivGetNow and ivClose take clicks.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    target.ivVipPic = Utils.findRequiredViewAsType(source, R.id.ivVipPic, "field 'ivVipPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivGetNow, "field 'ivGetNow' and method 'onViewClicked'");
    target.ivGetNow = Utils.castView(view, R.id.ivGetNow, "field 'ivGetNow'", ImageView.class);
    ivGetNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llmore, "field 'llmore' and method 'onViewClicked'");
    target.llmore = Utils.castView(view, R.id.llmore, "field 'llmore'", LinearLayout.class);
    llmoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // rl_wechat is bound as a FloatingMagnetView and gets no listener from this binding, so
    // nothing in unbind removes handlers from it.
    target.rl_wechat = Utils.findRequiredViewAsType(source, R.id.rl_wechat, "field 'rl_wechat'", FloatingMagnetView.class);
    target.iv_wechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'iv_wechat'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local first so the field can be nulled before any other work, making
    // a later call fail the check, while the local still reaches the activity's fields.
    VipCenterActivity target = this.target;
    // A second unbind is treated as a caller error and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set so the activity stops holding the views; any field
    // added to the binding must also be cleared here, or it keeps its view alive.
    target.backImage = null;
    target.backTextView = null;
    target.back = null;
    target.title = null;
    target.rl = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvStatusContent = null;
    target.tvGGXC = null;
    target.tvAdText = null;
    target.llAD = null;
    target.rl_go = null;
    target.tvCHZD = null;
    target.tvCHText = null;
    target.llCH = null;
    target.tvFb = null;
    target.tvFb1 = null;
    target.tvFbText = null;
    target.llFb = null;
    target.llFb1 = null;
    target.ivVip = null;
    target.tvUse = null;
    target.ll1 = null;
    target.tvTermOfValidity = null;
    target.tvPurchaseRecord = null;
    target.tvUpgrade = null;
    target.ll2 = null;
    target.tv = null;
    target.lv = null;
    target.rl1 = null;
    target.rlYes = null;
    target.backImage2 = null;
    target.backTextView2 = null;
    target.back2 = null;
    target.title2 = null;
    target.rl2 = null;
    target.ivHead2 = null;
    target.tvName2 = null;
    target.tvStatusContent2 = null;
    target.rl3 = null;
    target.tvMoney = null;
    target.tvOpening = null;
    target.rl4 = null;
    target.ll = null;
    target.iv = null;
    target.tv1 = null;
    target.iv2 = null;
    target.tv2 = null;
    target.iv3 = null;
    target.tv3 = null;
    target.iv4 = null;
    target.tv4 = null;
    target.rlNo = null;
    target.llMore = null;
    target.tvJs1 = null;
    target.l1 = null;
    target.tvJs2 = null;
    target.l2 = null;
    target.tvJs4 = null;
    target.l4 = null;
    target.tvCover = null;
    target.rlJYQ = null;
    target.rlCBFB = null;
    target.rlCHZD = null;
    target.rlGGXC = null;
    target.top = null;
    target.ivVipPic = null;
    target.ivGetNow = null;
    target.ivClose = null;
    target.llmore = null;
    target.rl_wechat = null;
    target.iv_wechat = null;

    // Listeners are removed through the saved references because the activity's fields are already
    // null at this point. Each anonymous listener captures the activity, so leaving one attached
    // would keep the activity reachable from its view. Each reference is non-null here because
    // unbind can only be reached after the constructor completed.
    backView.setOnClickListener(null);
    backView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    llADView.setOnClickListener(null);
    llADView = null;
    llCHView.setOnClickListener(null);
    llCHView = null;
    llFbView.setOnClickListener(null);
    llFbView = null;
    llFb1View.setOnClickListener(null);
    llFb1View = null;
    tvPurchaseRecordView.setOnClickListener(null);
    tvPurchaseRecordView = null;
    tvUpgradeView.setOnClickListener(null);
    tvUpgradeView = null;
    back2View.setOnClickListener(null);
    back2View = null;
    ivHead2View.setOnClickListener(null);
    ivHead2View = null;
    tvOpeningView.setOnClickListener(null);
    tvOpeningView = null;
    llMoreView.setOnClickListener(null);
    llMoreView = null;
    rlJYQView.setOnClickListener(null);
    rlJYQView = null;
    rlCBFBView.setOnClickListener(null);
    rlCBFBView = null;
    rlCHZDView.setOnClickListener(null);
    rlCHZDView = null;
    rlGGXCView.setOnClickListener(null);
    rlGGXCView = null;
    ivGetNowView.setOnClickListener(null);
    ivGetNowView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    // As in every pair above, the listener is removed before the field is nulled, because once the
    // field is null the view can no longer be reached here.
    llmoreView.setOnClickListener(null);
    llmoreView = null;
  }
}
