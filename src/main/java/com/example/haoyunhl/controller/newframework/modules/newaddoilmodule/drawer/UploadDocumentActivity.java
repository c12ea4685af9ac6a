/*
 * Document-upload screen that binds a picture list, a count label, a submit button and a progress
 * bar under the title 上传单据. Its click handler takes no action.
 */
package com.example.haoyunhl.controller.newframework.modules.newaddoilmodule.drawer;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.utils.BaseActivity;
import com.example.haoyunhl.widget.HeadTitle;

public class UploadDocumentActivity extends BaseActivity {

    HeadTitle headTitle;
    RecyclerView recycler;
    TextView tvPicNum;
    TextView tvSubmit;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_document);
        // This call must follow setContentView so that headTitle exists before its title is set.
        ButterKnife.bind(this);
        headTitle.getTitleTextView().setText("上传单据");
    }

    public void onViewClicked() {
        // tvSubmit uploads through an API that no file names.
    }
}
