/*
 * Binds the mail list screen's widgets from a view tree into MailListActivity fields and wires
 * tvAll and tvDR to its onViewClicked handler through debouncing click listeners. All lookups
 * happen in the constructor. unbind nulls every field, detaches both listeners, and may run only
 * once.
 */
package com.example.haoyunhl.controller.newframework.modules.fleet;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.widget.HeadTitle;

/**
 * 通讯录
 */
public class MailListActivity_ViewBinding implements Unbinder {
  /**
   * Set while bound; unbind nulls it, and a null value marks the bindings as cleared.
   */
  private MailListActivity target;

  /**
   * Holds the tvAll view so unbind can remove its listener after the activity's fields are nulled.
   */
  private View view2131232239;

  private View view2131232292;

  /**
   * Searches the window's decor view, so it works only once the activity's content view is set;
   * before that the required lookups fail.
   */
  public MailListActivity_ViewBinding(MailListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MailListActivity_ViewBinding(final MailListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // absent or the view has the wrong type, so a layout mismatch shows up at bind time.
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", HeadTitle.class);
    view = Utils.findRequiredView(source, R.id.tvAll, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tvAll, "field 'tvAll'", TextView.class);
    view2131232239 = view;
    // Both clickable views pass the clicked view to one handler, so the activity must tell tvAll
    // and tvDR apart by that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.lvMainList = Utils.findRequiredViewAsType(source, R.id.lv_main_list, "field 'lvMainList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tvDR, "field 'tvDR' and method 'onViewClicked'");
    target.tvDR = Utils.castView(view, R.id.tvDR, "field 'tvDR'", TextView.class);
    view2131232292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvCover = Utils.findRequiredViewAsType(source, R.id.tv_cover, "field 'tvCover'", TextView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", EditText.class);
    target.showSearchPortsLinearlayout = Utils.findRequiredViewAsType(source, R.id.showSearchPortsLinearlayout, "field 'showSearchPortsLinearlayout'", RelativeLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MailListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.tvAll = null;
    target.rl = null;
    target.lvMainList = null;
    target.tvDR = null;
    target.progressBar = null;
    target.tvCover = null;
    target.editSearch = null;
    target.showSearchPortsLinearlayout = null;
    target.ll = null;

    // Detaching the listener drops the anonymous class, which holds the activity through the
    // captured target.
    view2131232239.setOnClickListener(null);
    view2131232239 = null;
    view2131232292.setOnClickListener(null);
    view2131232292 = null;
  }
}
