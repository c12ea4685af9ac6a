/*
 * Binds a PublishCommentsActivity to its layout with Butter Knife. The constructor finds each
 * required view by id, casts it to the field's type and stores it on the activity, then wires the
 * submit text view to the activity's no-argument onViewClicked(). unbind() must be called exactly
 * once; it nulls those fields and removes the submit listener.
 */
package com.example.haoyunhl.controller.newframework.modules.newaddoilmodule.individualtravelers;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.widget.HeadTitle;

public class PublishCommentsActivity_ViewBinding implements Unbinder {
  private PublishCommentsActivity target;

  private View tvSubmitClickView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set or
   * the first lookup throws.
   */
  public PublishCommentsActivity_ViewBinding(PublishCommentsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a mismatched widget type throws from Utils here, naming the field in the
   * message and leaving earlier fields already assigned.
   */
  public PublishCommentsActivity_ViewBinding(final PublishCommentsActivity target, View source) {
    this.target = target;

    View view;
    // The header field is named publishComments but is looked up under the id publish_comments.
    target.publishComments = Utils.findRequiredViewAsType(source, R.id.publish_comments, "field 'publishComments'", HeadTitle.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.dealRatingBar = Utils.findRequiredViewAsType(source, R.id.dealRatingBar, "field 'dealRatingBar'", RatingBar.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvPicNum = Utils.findRequiredViewAsType(source, R.id.tvPicNum, "field 'tvPicNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
    // Debounced across all Butter Knife click listeners, so a rapid double tap on submit calls
    // onViewClicked() once. The clicked view is not passed on, because only this view uses the
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PublishCommentsActivity target = this.target;
    // A second unbind() throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publishComments = null;
    target.tvScore = null;
    target.dealRatingBar = null;
    target.ivPic = null;
    target.tvName = null;
    target.rl = null;
    target.tvAddress = null;
    target.tvNum = null;
    target.recycler = null;
    target.tvPicNum = null;
    target.tvSubmit = null;
    target.etComment = null;
    target.progressBar = null;

    // Removing the listener breaks its hold on the activity through the captured target.
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
