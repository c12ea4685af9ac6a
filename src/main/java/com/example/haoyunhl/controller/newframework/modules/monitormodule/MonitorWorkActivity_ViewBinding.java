/*
 * Binds MonitorWorkActivity to its layout by looking up every required view by id in the source
 * tree and assigning it to the activity's fields. The four tappable rows rlKanjiayun, rlHuikan,
 * rlRenlian and rlBaogao get listeners that forward to the activity's one onClick method. The
 * binding keeps its own references to those four rows so unbind can detach their listeners after
 * it has nulled the activity's fields. A lookup that finds no view, or a view of the wrong class,
 * throws IllegalStateException during construction, so the layout must contain every listed id.
 */
package com.example.haoyunhl.controller.newframework.modules.monitormodule;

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

public class MonitorWorkActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null here marks the bindings as already cleared.
   */
  private MonitorWorkActivity target;

  /**
   * Only the four rows that receive listeners are kept here; the other bound views need no cleanup
   * beyond nulling the activity's fields.
   */
  private View view7f080106;

  private View view7f0800de;

  private View view7f080124;

  private View view7f080077;

  public MonitorWorkActivity_ViewBinding(MonitorWorkActivity target) {
    // Binds against the activity window's decor view, which holds the content view only after
    // setContentView, so this constructor belongs after that call.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it and call onClick on it for as
   * long as they stay attached.
   */
  public MonitorWorkActivity_ViewBinding(final MonitorWorkActivity target, View source) {
    this.target = target;

    View view;
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", HeadTitle.class);
    target.ivSuoxiao = Utils.findRequiredViewAsType(source, R.id.ivSuoxiao, "field 'ivSuoxiao'", ImageView.class);
    target.ivFangda = Utils.findRequiredViewAsType(source, R.id.ivFangda, "field 'ivFangda'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.rlMonitor = Utils.findRequiredViewAsType(source, R.id.rlMonitor, "field 'rlMonitor'", RelativeLayout.class);
    target.ivJietu = Utils.findRequiredViewAsType(source, R.id.ivJietu, "field 'ivJietu'", ImageView.class);
    target.ivLuxiang = Utils.findRequiredViewAsType(source, R.id.ivLuxiang, "field 'ivLuxiang'", ImageView.class);
    target.ivYuyin = Utils.findRequiredViewAsType(source, R.id.ivYuyin, "field 'ivYuyin'", ImageView.class);
    target.ivXuanzhuan = Utils.findRequiredViewAsType(source, R.id.ivXuanzhuan, "field 'ivXuanzhuan'", ImageView.class);
    target.rlController = Utils.findRequiredViewAsType(source, R.id.rlController, "field 'rlController'", LinearLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.ivKanjiayun = Utils.findRequiredViewAsType(source, R.id.ivKanjiayun, "field 'ivKanjiayun'", ImageView.class);
    target.tvKanjiayunStatus = Utils.findRequiredViewAsType(source, R.id.tvKanjiayunStatus, "field 'tvKanjiayunStatus'", TextView.class);
    // The description names both the field and onClick, so an exception for a missing rlKanjiayun
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.rlKanjiayun, "field 'rlKanjiayun' and method 'onClick'");
    target.rlKanjiayun = Utils.castView(view, R.id.rlKanjiayun, "field 'rlKanjiayun'", RelativeLayout.class);
    view7f0800de = view;
    // Every listener passes the tapped view p0 through unchanged; since all four rows share one
    // onClick, that view is what tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivHuikan = Utils.findRequiredViewAsType(source, R.id.ivHuikan, "field 'ivHuikan'", ImageView.class);
    target.tvHuikanStatus = Utils.findRequiredViewAsType(source, R.id.tvHuikanStatus, "field 'tvHuikanStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlHuikan, "field 'rlHuikan' and method 'onClick'");
    target.rlHuikan = Utils.castView(view, R.id.rlHuikan, "field 'rlHuikan'", RelativeLayout.class);
    view7f080106 = view;
    // Forwards the same way as for rlKanjiayun; the debouncing base class ignores a tap that
    // arrives while an earlier debounced tap is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivRenlian = Utils.findRequiredViewAsType(source, R.id.ivRenlian, "field 'ivRenlian'", ImageView.class);
    target.tvRenlianStatus = Utils.findRequiredViewAsType(source, R.id.tvRenlianStatus, "field 'tvRenlianStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlRenlian, "field 'rlRenlian' and method 'onClick'");
    target.rlRenlian = Utils.castView(view, R.id.rlRenlian, "field 'rlRenlian'", RelativeLayout.class);
    view7f080124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBaogao = Utils.findRequiredViewAsType(source, R.id.ivBaogao, "field 'ivBaogao'", ImageView.class);
    target.tvBaogaoStatus = Utils.findRequiredViewAsType(source, R.id.tvBaogaoStatus, "field 'tvBaogaoStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlBaogao, "field 'rlBaogao' and method 'onClick'");
    target.rlBaogao = Utils.castView(view, R.id.rlBaogao, "field 'rlBaogao'", RelativeLayout.class);
    view7f080077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivMove = Utils.findRequiredViewAsType(source, R.id.ivMove, "field 'ivMove'", ImageView.class);
    // The four direction buttons and ivMove are only assigned here; this binding attaches no click
    // listener to them.
    target.btnUp = Utils.findRequiredViewAsType(source, R.id.btnUp, "field 'btnUp'", TextView.class);
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btnLeft, "field 'btnLeft'", TextView.class);
    target.btnDown = Utils.findRequiredViewAsType(source, R.id.btnDown, "field 'btnDown'", TextView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", TextView.class);
    target.rlControlMove = Utils.findRequiredViewAsType(source, R.id.rlControlMove, "field 'rlControlMove'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MonitorWorkActivity target = this.target;
    // A second call to unbind throws instead of silently repeating, because the first call cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After every field is nulled, any later use of these views in the activity fails with a
    // NullPointerException instead of touching the old layout.
    target.headTitle = null;
    target.ivSuoxiao = null;
    target.ivFangda = null;
    target.tvTime = null;
    target.rlMonitor = null;
    target.ivJietu = null;
    target.ivLuxiang = null;
    target.ivYuyin = null;
    target.ivXuanzhuan = null;
    target.rlController = null;
    target.rlTop = null;
    target.ivKanjiayun = null;
    target.tvKanjiayunStatus = null;
    target.rlKanjiayun = null;
    target.ivHuikan = null;
    target.tvHuikanStatus = null;
    target.rlHuikan = null;
    target.ivRenlian = null;
    target.tvRenlianStatus = null;
    target.rlRenlian = null;
    target.ivBaogao = null;
    target.tvBaogaoStatus = null;
    target.rlBaogao = null;
    target.ivMove = null;
    target.btnUp = null;
    target.btnLeft = null;
    target.btnDown = null;
    target.btnRight = null;
    target.rlControlMove = null;

    // Listeners are removed through the binding's own references because the activity's fields
    // were just set to null; removing them drops the listeners' hold on target.
    view7f0800de.setOnClickListener(null);
    view7f0800de = null;
    view7f080106.setOnClickListener(null);
    view7f080106 = null;
    view7f080124.setOnClickListener(null);
    view7f080124 = null;
    view7f080077.setOnClickListener(null);
    view7f080077 = null;
  }
}
