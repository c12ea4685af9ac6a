/*
 * Connects AddOilNewFragment to its layout: the constructor looks up each required view by id
 * inside the given root view, stores it in the fragment's matching field, and sends taps on six of
 * those views to the fragment's single onViewClicked method. unbind reverses this by clearing
 * every field and removing the six click listeners. Construct the binding once with the inflated
 * root, and call unbind at most once. A second call throws IllegalStateException because the
 * target has already been cleared.
 */
package com.example.haoyunhl.controller.newframework.modules;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.myview.VerticalTextview;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Holds the fragment while bound. unbind sets it to null, and that null is how unbind detects that
 * it was already called.
 */
public class AddOilNewFragment_ViewBinding implements Unbinder {
  private AddOilNewFragment target;

  /**
   * Keeps a reference to each clickable view so that unbind can detach its listener after the
   * fragment's own fields have been cleared.
   */
  private View leftClickView;
  private View mindClickView;
  private View rightClickView;
  private View mineClickView;
  private View typeClickView;
  private View scanClickView;

  /**
   * Order matters only in that each view must be in the inflated source tree. findRequiredView
   * throws IllegalStateException naming the field when an id is absent, and castView throws when
   * the view has a different type.
   */
  public AddOilNewFragment_ViewBinding(final AddOilNewFragment target, View source) {
    this.target = target;

    View view;
    target.tvGG = Utils.findRequiredViewAsType(source, R.id.tvGG, "field 'tvGG'", VerticalTextview.class);
    target.llGG = Utils.findRequiredViewAsType(source, R.id.llGG, "field 'llGG'", LinearLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    // The lookup message names both the field and the click method, so a missing llLeft reports
    // both uses of that id.
    view = Utils.findRequiredView(source, R.id.llLeft, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.llLeft, "field 'llLeft'", LinearLayout.class);
    leftClickView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap reaches onViewClicked
    // only once. Every clickable view shares that one handler, which has to tell them apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewLeft is kept as a plain View with no cast, so any view type at that id is accepted.
    target.viewLeft = Utils.findRequiredView(source, R.id.viewLeft, "field 'viewLeft'");
    target.tvMind = Utils.findRequiredViewAsType(source, R.id.tvMind, "field 'tvMind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llMind, "field 'llMind' and method 'onViewClicked'");
    target.llMind = Utils.castView(view, R.id.llMind, "field 'llMind'", LinearLayout.class);
    mindClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewMind = Utils.findRequiredView(source, R.id.viewMind, "field 'viewMind'");
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llRight, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.llRight, "field 'llRight'", LinearLayout.class);
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewRight = Utils.findRequiredView(source, R.id.viewRight, "field 'viewRight'");
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.viewPageManage = Utils.findRequiredViewAsType(source, R.id.viewPageManage, "field 'viewPageManage'", ViewPager.class);
    // tvMine is cast to TextView, not LinearLayout like the other clickable views. A layout where
    // that id is not a TextView fails here.
    view = Utils.findRequiredView(source, R.id.tvMine, "field 'tvMine' and method 'onViewClicked'");
    target.tvMine = Utils.castView(view, R.id.tvMine, "field 'tvMine'", TextView.class);
    mineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlManage = Utils.findRequiredViewAsType(source, R.id.rlManage, "field 'rlManage'", RelativeLayout.class);
    target.lvSK = Utils.findRequiredViewAsType(source, R.id.lvSK, "field 'lvSK'", PullToRefreshListView.class);
    target.loadProcessBar = Utils.findRequiredViewAsType(source, R.id.loadProcessBar, "field 'loadProcessBar'", ProgressBar.class);
    target.lvJG = Utils.findRequiredViewAsType(source, R.id.lvJG, "field 'lvJG'", PullToRefreshListView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llType, "field 'llType' and method 'onViewClicked'");
    target.llType = Utils.castView(view, R.id.llType, "field 'llType'", LinearLayout.class);
    typeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field named i must resolve to an ImageView, or castView throws during binding.
    target.i = Utils.findRequiredViewAsType(source, R.id.i, "field 'i'", ImageView.class);
    target.etSearchKPY = Utils.findRequiredViewAsType(source, R.id.etSearchKPY, "field 'etSearchKPY'", EditText.class);
    target.lvKPY = Utils.findRequiredViewAsType(source, R.id.lvKPY, "field 'lvKPY'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.llScan, "field 'llScan' and method 'onViewClicked'");
    target.llScan = Utils.castView(view, R.id.llScan, "field 'llScan'", LinearLayout.class);
    scanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlKPY = Utils.findRequiredViewAsType(source, R.id.rlKPY, "field 'rlKPY'", RelativeLayout.class);
    target.viewPageDD = Utils.findRequiredViewAsType(source, R.id.viewPageDD, "field 'viewPageDD'", ViewPager.class);
  }

  /**
   * Fails fast on a second call, then clears the stored target before touching any views, so a
   * throw later in the method still leaves the binding marked as cleared.
   */
  @Override
  public void unbind() {
    AddOilNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the detached view tree be collected, and any later use of
    // a field fails with NullPointerException instead of acting on stale views.
    target.tvGG = null;
    target.llGG = null;
    target.tvLeft = null;
    target.llLeft = null;
    target.viewLeft = null;
    target.tvMind = null;
    target.llMind = null;
    target.viewMind = null;
    target.tvRight = null;
    target.llRight = null;
    target.viewRight = null;
    target.ll = null;
    target.viewPageManage = null;
    target.tvMine = null;
    target.rlManage = null;
    target.lvSK = null;
    target.loadProcessBar = null;
    target.lvJG = null;
    target.tvType = null;
    target.llType = null;
    target.i = null;
    target.etSearchKPY = null;
    target.lvKPY = null;
    target.llScan = null;
    target.rlKPY = null;
    target.viewPageDD = null;

    // Listeners are removed through the saved references because the fragment fields pointing at
    // the same views were nulled just above.
    leftClickView.setOnClickListener(null);
    leftClickView = null;
    mindClickView.setOnClickListener(null);
    mindClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    mineClickView.setOnClickListener(null);
    mineClickView = null;
    typeClickView.setOnClickListener(null);
    typeClickView = null;
    scanClickView.setOnClickListener(null);
    scanClickView = null;
  }
}
