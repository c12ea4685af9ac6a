/*
 * Finds the views of KanjiayunActivity's layout by id, stores them in the activity's fields, and
 * sends taps on the date and event rows to the activity's single onClick method. unbind undoes
 * both steps. The constructor runs once the layout exists, and unbind may run at most once after
 * it, because it sets target to null and a repeat call throws.
 */
package com.example.haoyunhl.controller.newframework.modules.monitormodule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.widget.HeadTitle;

public class KanjiayunActivity_ViewBinding implements Unbinder {
  private KanjiayunActivity target;

  /**
   * The binding keeps its own reference to the clickable date row because unbind clears the
   * activity's field before it removes this view's listener.
   */
  private View view7f080130;

  private View view7f080133;

  public KanjiayunActivity_ViewBinding(KanjiayunActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run;
    // otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public KanjiayunActivity_ViewBinding(final KanjiayunActivity target, View source) {
    this.target = target;

    View view;
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", HeadTitle.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llDate, "field 'llDate' and method 'onClick'");
    target.llDate = Utils.castView(view, R.id.llDate, "field 'llDate'", LinearLayout.class);
    view7f080130 = view;
    // The debouncing listener drops rapid repeat taps, and the tapped view is handed to onClick so
    // it can tell the date row from the event row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEvent = Utils.findRequiredViewAsType(source, R.id.tvEvent, "field 'tvEvent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llEvent, "field 'llEvent' and method 'onClick'");
    target.llEvent = Utils.castView(view, R.id.llEvent, "field 'llEvent'", LinearLayout.class);
    view7f080133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llselector = Utils.findRequiredViewAsType(source, R.id.llselector, "field 'llselector'", LinearLayout.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
  }

  @Override
  public void unbind() {
    KanjiayunActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.tvDate = null;
    target.llDate = null;
    target.tvEvent = null;
    target.llEvent = null;
    target.llselector = null;
    target.lv = null;

    view7f080130.setOnClickListener(null);
    view7f080130 = null;
    view7f080133.setOnClickListener(null);
    view7f080133 = null;
  }
}
