/*
 * Binds the remark screen's header, text, list and cover views into RemarkActivity fields and
 * wires tvFinish to a no-argument onViewClicked through a debouncing listener. unbind clears the
 * fields and that listener, and may run only once.
 */
package com.example.haoyunhl.controller.newframework.modules.fleet;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.widget.HeadTitle;

/**
 * 备注
 */
public class RemarkActivity_ViewBinding implements Unbinder {
  private RemarkActivity target;

  /**
   * Only tvFinish gets a listener, so this is the one view unbind must detach.
   */
  private View view2131232307;

  public RemarkActivity_ViewBinding(RemarkActivity target) {
    // Uses the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RemarkActivity_ViewBinding(final RemarkActivity target, View source) {
    this.target = target;

    View view;
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", HeadTitle.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.tvCover = Utils.findRequiredViewAsType(source, R.id.tv_cover, "field 'tvCover'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvFinish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tvFinish, "field 'tvFinish'", TextView.class);
    view2131232307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The handler takes no argument because tvFinish is the only clickable view bound here.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RemarkActivity target = this.target;
    // target doubles as the bound flag: the first call nulls it, so any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.tv = null;
    target.lv = null;
    target.tvCover = null;
    target.tvFinish = null;

    view2131232307.setOnClickListener(null);
    view2131232307 = null;
  }
}
