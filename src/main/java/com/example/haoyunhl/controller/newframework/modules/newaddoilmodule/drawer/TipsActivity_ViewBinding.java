/*
 * Injects the views of TipsActivity from the layout with Butter Knife. Taps on tvFinish and
 * tvCheck both go to the same onViewClicked(View), which receives the tapped view. Every lookup is
 * required. unbind may run only once; it nulls the injected fields and removes both click
 * listeners.
 */
package com.example.haoyunhl.controller.newframework.modules.newaddoilmodule.drawer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.widget.HeadTitle;

public class TipsActivity_ViewBinding implements Unbinder {
  private TipsActivity target;

  private View viewTvFinish;

  private View viewTvCheck;

  /**
   * The root is the decor view, so the content view has to be in place before binding.
   */
  public TipsActivity_ViewBinding(TipsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned in lookup order; a missing or wrongly typed id throws
   * IllegalStateException and stops binding, leaving the earlier fields set.
   */
  public TipsActivity_ViewBinding(final TipsActivity target, View source) {
    this.target = target;

    View view;
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", HeadTitle.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.tvSuccess, "field 'tvSuccess'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvFinish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tvFinish, "field 'tvFinish'", TextView.class);
    viewTvFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The shared local view is reassigned here, so the tvFinish instance survives only in
    // viewTvFinish for later cleanup.
    view = Utils.findRequiredView(source, R.id.tvCheck, "field 'tvCheck' and method 'onViewClicked'");
    target.tvCheck = Utils.castView(view, R.id.tvCheck, "field 'tvCheck'", TextView.class);
    viewTvCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TipsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.headTitle = null;
    target.iv1 = null;
    target.tvSuccess = null;
    target.tvFinish = null;
    target.tvCheck = null;
    target.ll2 = null;

    // Both listeners capture the activity, so detaching them through the saved views lets the
    // activity be released after unbinding.
    viewTvFinish.setOnClickListener(null);
    viewTvFinish = null;
    viewTvCheck.setOnClickListener(null);
    viewTvCheck = null;
  }
}
