/*
 * Face-capture form with two picture slots. Tapping either slot offers camera or album, hands the
 * choice to PhotoHelper for a result, and paints the returned bitmap as that slot's background.
 * The slot's view id picks the activity request code, 0 for z_take_pictrue_img and 1 for the other
 * slot, and onActivityResult uses that code to decide which TextView to fill. Only the camera
 * entry checks the camera permission; a denial leads to a dialog pointing to the app's settings.
 */
package com.example.haoyunhl.controller.newframework.modules.monitormodule;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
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
import com.example.haoyunhl.utils.PermissionUtils;
import com.example.haoyunhl.utils.PhotoHelper;
import com.example.haoyunhl.widget.ActionSheetDialog;
import com.example.haoyunhl.widget.HeadTitle;
import com.mobile.develop.framework.dialog.BaseDialog;
import com.mobile.develop.framework.dialog.BaseDialogManager;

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
        // Only the camera entry checks this array; the album entry goes straight to PhotoHelper.
        final String[] permission = {Manifest.permission.CAMERA};
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(false).addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Gray, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                if (!PermissionUtils.checkPermissionsGroup(RenliancaijiActivity.this, permission)) {
                    // Nothing resumes the pick after this request, because
                    // onRequestPermissionsResult only handles denial, so a user who grants the
                    // permission has to tap the slot again.
                    PermissionUtils.requestPermissions(RenliancaijiActivity.this, permission, 0);
                } else {
                    // Type 0 comes from the 拍照 item and 1 from the 相册 item.
                    doPicture(0, code);
                }
            }
        }).addSheetItem("相册", ActionSheetDialog.SheetItemColor.Gray, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                doPicture(1, code);
            }
        }).show();
    }

    /** A denied camera permission points to this app's settings page, as CompanyAuthActivity does. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grant array, as from a cancelled request, shows no dialog; otherwise the first
        // denied entry shows one dialog and returns, so several denials never stack dialogs.
        for (int grant : grantResults) {
            if (grant != PackageManager.PERMISSION_GRANTED) {
                BaseDialog dialog = BaseDialogManager.getInstance(this);
                dialog.setMessage(getString(R.string.app_name) + getString(R.string.sxt));
                dialog.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The package: URI opens this app's own details page, where the camera
                        // permission can be switched on.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });
                dialog.setNegativeButton("暂不设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                return;
            }
        }
    }

    /**
     * Starts PhotoHelper for a result, with code as the request code so the picture can be routed
     * back to the right slot; crop and identity are both turned off.
     */
    private void doPicture(int type, int code) {
        Intent intent = new Intent(this, PhotoHelper.class);
        intent.putExtra("type", type);
        intent.putExtra("crop", false);
        intent.putExtra("identity", false);
        startActivityForResult(intent, code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or a null intent leaves both slots unchanged, but super is still called
        // below.
        if (resultCode == RESULT_OK && data != null) {
            String path = data.getStringExtra("imageurl");
            Bitmap bitmap;
            // With no file path, the bitmap is read from DataHolder and cleared straight after, so
            // a later reader does not get the same picture.
            if (StringUtil.isEmpty(path)) {
                bitmap = (Bitmap) DataHolder.getData();
                DataHolder.clearData();
            } else {
                bitmap = ImageUtils.getRightImage(path);
            }
            if (bitmap != null) {
                // Request code 0 fills the first slot; any other code, 1 here, fills the second.
                TextView target = requestCode == 0 ? zTakePictrueImg : zTakePictrueImg1;
                // Clearing the text leaves only the picture visible in the slot.
                target.setText("");
                target.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));
            } else
                Toast.makeText(getApplicationContext(), "操作失败!", Toast.LENGTH_SHORT).show();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
