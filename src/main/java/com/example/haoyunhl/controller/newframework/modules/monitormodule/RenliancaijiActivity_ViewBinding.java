/*
 * Binds RenliancaijiActivity to its layout: two text inputs, the header, a cover layout, and two
 * TextViews that act as buttons, with taps on both TextViews sent to the activity's onClick.
 * unbind clears the activity's fields, detaches both listeners through the binding's own
 * references, and throws if it runs twice.
 */
package com.example.haoyunhl.controller.newframework.modules.monitormodule;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.widget.HeadTitle;

public class RenliancaijiActivity_ViewBinding implements Unbinder {
  private RenliancaijiActivity target;

  private View view7f0801c0;

  private View view7f0801c1;

  public RenliancaijiActivity_ViewBinding(RenliancaijiActivity target) {
    // The decor view holds the content only once setContentView has run, so binding must come
    // after that call.
    this(target, target.getWindow().getDecorView());
  }

  public RenliancaijiActivity_ViewBinding(final RenliancaijiActivity target, View source) {
    this.target = target;

    View view;
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", HeadTitle.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etShipName = Utils.findRequiredViewAsType(source, R.id.etShipName, "field 'etShipName'", EditText.class);
    // The layout id uses underscores while the field is zTakePictrueImg; the description string
    // carries the field name, so a missing id is reported under it.
    view = Utils.findRequiredView(source, R.id.z_take_pictrue_img, "field 'zTakePictrueImg' and method 'onClick'");
    target.zTakePictrueImg = Utils.castView(view, R.id.z_take_pictrue_img, "field 'zTakePictrueImg'", TextView.class);
    view7f0801c0 = view;
    // Both TextViews share this forwarding; onClick gets the tapped view to know which one was
    // pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.z_take_pictrue_img1, "field 'zTakePictrueImg1' and method 'onClick'");
    target.zTakePictrueImg1 = Utils.castView(view, R.id.z_take_pictrue_img1, "field 'zTakePictrueImg1'", TextView.class);
    view7f0801c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlCover = Utils.findRequiredViewAsType(source, R.id.rlCover, "field 'rlCover'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RenliancaijiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.etName = null;
    target.etShipName = null;
    target.zTakePictrueImg = null;
    target.zTakePictrueImg1 = null;
    target.rlCover = null;

    // The binding's own references are used here because zTakePictrueImg and zTakePictrueImg1 on
    // the activity are already null.
    view7f0801c0.setOnClickListener(null);
    view7f0801c0 = null;
    view7f0801c1.setOnClickListener(null);
    view7f0801c1 = null;
  }
}
