/*
 * Comment screen with a rating bar, score text, station summary, picture list and comment box.
 * onCreate inflates the layout, binds the views and sets the title. The title bar field here is
 * named publishComments rather than headTitle, and that is the field whose title is set.
 */
package com.example.haoyunhl.controller.newframework.modules.newaddoilmodule.individualtravelers;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.utils.BaseActivity;
import com.example.haoyunhl.widget.HeadTitle;

public class PublishCommentsActivity extends BaseActivity {

    HeadTitle publishComments;
    TextView tvScore;
    RatingBar dealRatingBar;
    ImageView ivPic;
    TextView tvName;
    RelativeLayout rl;
    TextView tvAddress, tvNum;
    RecyclerView recycler;
    TextView tvPicNum, tvSubmit;
    EditText etComment;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_comments);
        // Binding must follow setContentView, since publishComments is read on the next line.
        ButterKnife.bind(this);
        publishComments.getTitleTextView().setText("发表评价");
    }

    // tvSubmit (sending the comment) needs a request that no file names.
    void onViewClicked() {
    }
}
