/*
 * Binds the header and text views of ScanOrderDetailActivity from the layout through Butter Knife,
 * and sends taps on tvSure to the activity's no-argument onViewClicked. Lookups under the root
 * view throw on a missing id or a wrong view type. unbind may run only once; it clears every
 * injected field and the tvSure listener.
 */
package com.example.haoyunhl.controller.newframework.modules.newaddoilmodule.drawer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.widget.HeadTitle;

public class ScanOrderDetailActivity_ViewBinding implements Unbinder {
  private ScanOrderDetailActivity target;

  /**
   * Kept so that unbind can still detach the listener after the activity's field has been nulled.
   */
  private View viewTvSure;

  /**
   * Searches under the window decor view, so setContentView must come before this call.
   */
  public ScanOrderDetailActivity_ViewBinding(ScanOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanOrderDetailActivity_ViewBinding(final ScanOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", HeadTitle.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tvWeight, "field 'tvWeight'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvSiteName = Utils.findRequiredViewAsType(source, R.id.tvSiteName, "field 'tvSiteName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", TextView.class);
    viewTvSure = view;
    // The clicked view is dropped here because the bound method takes no argument; debouncing
    // filters quick repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvStatus1 = Utils.findRequiredViewAsType(source, R.id.tvStatus1, "field 'tvStatus1'", TextView.class);
  }

  @Override
  public void unbind() {
    ScanOrderDetailActivity target = this.target;
    // A null target means unbind already ran, and the throw makes a double unbind fail loudly
    // instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.headTitle = null;
    target.tvNum = null;
    target.tvName = null;
    target.tvCode = null;
    target.tvWeight = null;
    target.tvDate = null;
    target.tvSiteName = null;
    target.tvSure = null;
    target.tvStatus = null;
    target.tvStatus1 = null;

    // Removing the listener breaks the reference from the view to the captured activity.
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
  }
}
