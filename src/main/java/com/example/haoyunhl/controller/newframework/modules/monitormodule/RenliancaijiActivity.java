package com.example.haoyunhl.controller.newframework.modules.monitormodule;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.localalbum.common.ImageUtils;
import com.example.haoyunhl.utils.BaseActivity;
import com.example.haoyunhl.utils.DataHolder;
import com.example.haoyunhl.utils.PhotoHelper;
import com.example.haoyunhl.widget.ActionSheetDialog;
import com.example.haoyunhl.widget.HeadTitle;

public class RenliancaijiActivity extends BaseActivity {

    HeadTitle headTitle;
    EditText etName;
    EditText etShipName;
    TextView zTakePictrueImg;
    TextView zTakePictrueImg1;
    RelativeLayout rlCover;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renliancaiji);
        ButterKnife.bind(this);
        headTitle.getTitleTextView().setText("人脸采集");
    }

    public void onClick(View view) {
        // The request code tells which entry the picture is for.
        final int code = view.getId() == R.id.z_take_pictrue_img ? 0 : 1;
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(false).addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Gray, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                doPicture(0, code);
            }
        }).addSheetItem("相册", ActionSheetDialog.SheetItemColor.Gray, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                doPicture(1, code);
            }
        }).show();
    }

    private void doPicture(int type, int code) {
        Intent intent = new Intent(this, PhotoHelper.class);
        intent.putExtra("type", type);
        intent.putExtra("crop", false);
        intent.putExtra("identity", false);
        startActivityForResult(intent, code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null) {
            String path = data.getStringExtra("imageurl");
            Bitmap bitmap;
            if (StringUtil.isEmpty(path)) {
                bitmap = (Bitmap) DataHolder.getData();
                DataHolder.clearData();
            } else {
                bitmap = ImageUtils.getRightImage(path);
            }
            if (bitmap != null) {
                TextView target = requestCode == 0 ? zTakePictrueImg : zTakePictrueImg1;
                target.setText("");
                target.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));
            } else
                Toast.makeText(getApplicationContext(), "操作失败!", Toast.LENGTH_SHORT).show();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
