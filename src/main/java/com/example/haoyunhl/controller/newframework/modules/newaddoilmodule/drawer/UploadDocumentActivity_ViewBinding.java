/*
 * Binds the header, RecyclerView, picture-count text, submit text and progress bar of
 * UploadDocumentActivity from the layout through Butter Knife. Submit taps go to the activity's
 * no-argument onViewClicked. unbind reverses this once, nulling the fields and removing the submit
 * listener.
 */
package com.example.haoyunhl.controller.newframework.modules.newaddoilmodule.drawer;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.widget.HeadTitle;

public class UploadDocumentActivity_ViewBinding implements Unbinder {
  private UploadDocumentActivity target;

  private View viewTvSubmit;

  /**
   * The root is the window decor view, which holds the layout only after the activity has set its
   * content view.
   */
  public UploadDocumentActivity_ViewBinding(UploadDocumentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UploadDocumentActivity_ViewBinding(final UploadDocumentActivity target, View source) {
    this.target = target;

    View view;
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", HeadTitle.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvPicNum = Utils.findRequiredViewAsType(source, R.id.tvPicNum, "field 'tvPicNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // The field name progressBar differs from the layout id progress_bar; only the id matters for
    // the lookup, and a missing one throws.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    UploadDocumentActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.headTitle = null;
    target.recycler = null;
    target.tvPicNum = null;
    target.tvSubmit = null;
    target.progressBar = null;

    // Detaching the listener drops its captured reference to the activity.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
