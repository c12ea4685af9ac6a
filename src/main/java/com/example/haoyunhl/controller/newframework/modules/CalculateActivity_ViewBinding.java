/*
 * Links CalculateActivity's four fields to views in its layout by id, and clears them again in
 * unbind. A missing id or a view of the wrong type throws while binding.
 */
package com.example.haoyunhl.controller.newframework.modules;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.haoyunhl.controller.R;

public class CalculateActivity_ViewBinding implements Unbinder {
  private CalculateActivity target;

  /**
   * Uses the window's decor view as the search root, so it must run after setContentView or the
   * lookups find nothing.
   */
  public CalculateActivity_ViewBinding(CalculateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CalculateActivity_ViewBinding(CalculateActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tv_get = Utils.findRequiredViewAsType(source, R.id.tv_get, "field 'tv_get'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  /**
   * A second call throws because the target was already cleared. Clearing it first marks the
   * binding as used.
   */
  @Override
  public void unbind() {
    CalculateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.recycler = null;
    target.tv_get = null;
    target.progressBar = null;
  }
}
