/*
 * Connects ADH5Activity's headTitle to its view. The one-argument constructor searches the
 * activity window's decor view; the other looks up R.id.headTitle in the given view and casts it
 * to ShareHeadTitle.
 */
package com.example.haoyunhl.controller.my_ad;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.widget.ShareHeadTitle;

public class ADH5Activity_ViewBinding implements Unbinder {
  private ADH5Activity target;

  public ADH5Activity_ViewBinding(ADH5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ADH5Activity_ViewBinding(ADH5Activity target, View source) {
    this.target = target;

    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", ShareHeadTitle.class);
  }

  @Override
  public void unbind() {
    ADH5Activity target = this.target;
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
  }
}
