/*
 * Lets a user submit a ship name and MMSI, optionally with a photo, either as a correction (intent
 * type "1") or as a new registration (any other type). onCreate reads the intent extras, and
 * initView uses them to set the title, icon, hint text and prefilled name. Choosing a photo goes
 * through an action sheet, a runtime permission check, PhotoHelper started for a result, and
 * onActivityResult, which stores the picture in the bitmap field. On submit, the form is posted
 * directly when there is no photo; otherwise the photo is uploaded first and uploadhand posts the
 * form with the returned image URL. Both paths report to mmsiChangeHand, which closes the screen
 * when the server accepts the request.
 */
package com.example.haoyunhl.controller.initui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.example.haoyunhl.API.APIAdress;
import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.localalbum.common.ImageUtils;
import com.example.haoyunhl.net.ThreadPoolUtils;
import com.example.haoyunhl.thread.HttpPostThread;
import com.example.haoyunhl.thread.HttpUploadThread;
import com.example.haoyunhl.utils.BaseActivity;
import com.example.haoyunhl.utils.DataHolder;
import com.example.haoyunhl.utils.PermissionUtils;
import com.example.haoyunhl.utils.PhotoHelper;
import com.example.haoyunhl.widget.ActionSheetDialog;
import com.example.haoyunhl.widget.HeadTitle;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mobile.develop.framework.dialog.BaseDialog;
import com.mobile.develop.framework.dialog.BaseDialogManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 信息纠正和信息登记
 */
public class ErrorCorrectionActivity extends BaseActivity implements View.OnClickListener {
    private HeadTitle headTitle;
    private EditText etName, etMMSI;
    private String shipMMSI;    //船舶MMSI
    private String shipName;    //船舶名
    private TextView submit, tvTS;
    private RelativeLayout sample;
    private LinearLayout showSample;
    private ImageView closeSample;
    private RoundedImageView uploadPic;
    private ProgressBar progressBar;
    /**
     * Mode from the intent: "1" means correction and is sent to the server as type 2; any other
     * value means registration and is sent as type 1.
     */
    private String type;
    /**
     * Read once in initView and reused in every request this screen sends, including the photo
     * upload.
     */
    private String accessToken;
    /**
     * Request codes that let onRequestPermissionsResult tell a camera request from a storage
     * request.
     */
    public static final int PERMISSION_REQUEST_CODE = 0x00;
    public static final int PERMISSION_REQUEST_CODE_ALBUM = 0x01;
    /**
     * Checked before taking a photo; a missing grant triggers a request under
     * PERMISSION_REQUEST_CODE.
     */
    String[] permission = {
            Manifest.permission.CAMERA,
    };

    /**
     * Checked before opening the album; a missing grant triggers a request under
     * PERMISSION_REQUEST_CODE_ALBUM.
     */
    String[] permission_1 = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * The chosen photo, set only by onActivityResult; while it is null, submit skips the upload
     * and sends an empty remark.
     */
    private Bitmap bitmap;
    private ImageView ivP;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_correction);
        // These extras must be read before initView, which uses type and shipName to fill the
        // form.
        shipMMSI = getIntent().getStringExtra("MMSI");
        shipName = getIntent().getStringExtra("Name");
        type = getIntent().getStringExtra("type");
        initView();
        // Puts the cursor after the prefilled text, so this has to run after initView has set the
        // fields.
        etName.setSelection(etName.getText().length());
        etMMSI.setSelection(etMMSI.getText().length());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 拒绝时, 弹窗提示
        if (requestCode == PERMISSION_REQUEST_CODE_ALBUM) {
            boolean isAllGranted = true;
            // 判断是否所有的权限都已经授予了
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }
            if (isAllGranted) {
            } else {
                // A storage (album) denial maps to dialog type 1, the storage message.
                showPermissionDialog(1);
            }

        } else if (requestCode == PERMISSION_REQUEST_CODE) {
            boolean isAllGranted = true;
            // 判断是否所有的权限都已经授予了
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }
            if (isAllGranted) {
            } else {
                // A camera denial maps to dialog type 0, the camera message.
                showPermissionDialog(0);
            }
        }

    }

    /*
             *  弹出权限请求失败之后的dialog
             */
    private void showPermissionDialog(int permissionType) {
        // When permissionType is 0 the camera message is shown; any other value shows the storage message.
        BaseDialog dialog = BaseDialogManager.getInstance(this);
        if (permissionType == 0) {
            dialog.setMessage(getString(R.string.app_name) + getString(R.string.sxt));
        } else {
            dialog.setMessage(getString(R.string.app_name) + getString(R.string.qx));
        }
        dialog.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent i = new Intent();
                i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                i.addCategory(Intent.CATEGORY_DEFAULT);
                // The "package:" URI points the settings action at this app's own details page,
                // where the user can grant the permission by hand.
                i.setData(Uri.parse("package:" + getPackageName()));
                // Settings opens in its own task and is kept out of history and the recents list.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(i);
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
    }

    /**
     * 初始化控件
     */
    private void initView() {
        accessToken = getAccessToken();
        etMMSI = (EditText) findViewById(R.id.etMMSI);
        headTitle = (HeadTitle) findViewById(R.id.headTitle);
        etName = (EditText) findViewById(R.id.etName);
        submit = (TextView) findViewById(R.id.submit);
        sample = (RelativeLayout) findViewById(R.id.sample);
        showSample = (LinearLayout) findViewById(R.id.showSample);
        showSample.setOnClickListener(this);
        closeSample = (ImageView) findViewById(R.id.closeSample);
        closeSample.setOnClickListener(this);
        uploadPic = (RoundedImageView) findViewById(R.id.uploadPic);
        uploadPic.setOnClickListener(this);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        tvTS = (TextView) findViewById(R.id.tvTS);
        ivP = (ImageView) findViewById(R.id.ivP);
        submit.setOnClickListener(this);
        // Correction mode clears the MMSI so the user types the correct one. Registration mode
        // does not touch the MMSI field. Both modes keep the name editable.
        if (type.equals("1")) {
            etName.setText(shipName);
            etMMSI.setText("");
            etName.setEnabled(true);
            headTitle.getTitleTextView().setText("信息纠正");
            ivP.setImageDrawable(getResources().getDrawable(R.drawable.jiuzheng_icon));
            tvTS.setText("船舶名称与船舶九位码(MMSI)是一一对应的，如果发现显示的九位码与实际信息不符，可在下方填写正确的船舶九位码，经平台处理后，即可查询正确的船位信息。");
        } else {
            etName.setText(shipName);
            etName.setEnabled(true);
            headTitle.getTitleTextView().setText("信息登记");
            ivP.setImageDrawable(getResources().getDrawable(R.drawable.dengji_icon));
            tvTS.setText("船舶名称与船舶九位码(MMSI)是一一对应的，如果未查询到船舶位置数据，可在下方填写船名及对应的九位码，经平台处理后，即可查询正确的船位信息。");
        }
    }

    @Override
    public void onClick(View v) {
        // peekDecorView returns null when the window has no decor yet, so the keyboard is hidden
        // only if there is a window to hide it from.
        View currentView = ErrorCorrectionActivity.this.getWindow().peekDecorView();
        switch (v.getId()) {
            case R.id.showSample:
                if (currentView != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);//强制隐藏键盘
                }
                sample.setVisibility(View.VISIBLE);
                break;
            case R.id.closeSample:
                sample.setVisibility(View.GONE);
                break;
            case R.id.uploadPic:
                // Opens the camera/album chooser; the chosen picture arrives later in
                // onActivityResult.
                showSelectItems();
                break;
            case R.id.submit:
                // Only the length is checked. "12345678" (8 characters) is rejected with a toast,
                // while any text of 9 or more characters passes, digits or not.
                if (etMMSI.getText().toString().length() < 9) {
                    Toast.makeText(ErrorCorrectionActivity.this, "请输入正确MMSI", Toast.LENGTH_SHORT).show();
                } else if (bitmap == null) {
                    // Each parameter is a single "key:value" string. uploadhand builds the same
                    // list, with the image URL in remark.
                    List<String> params = new ArrayList<>();
                    params.add("ship_name:" + etName.getText().toString());
                    params.add("mmsi:" + etMMSI.getText().toString());
                    params.add("remark:");
                    params.add("access_token:" + accessToken);
                    // Maps the screen mode to the server code: correction "1" becomes 2, and
                    // anything else becomes 1.
                    if (type.equals("1")) {
                        params.add("type:" + 2);
                    } else {
                        params.add("type:" + 1);
                    }
                        // The server reply is delivered to mmsiChangeHand.
                        ThreadPoolUtils.execute(new HttpPostThread(mmsiChangeHand, APIAdress.ShipClass, APIAdress.MMSI_CHANGE, params));
                } else {
                    // The progress bar is shown only on the photo path. mmsiChangeHand hides it on
                    // both paths.
                    progressBar.setVisibility(View.VISIBLE);
                    upload(bitmap);
                }
                break;
            default:

                break;
        }
    }

    /**
     * 选择拍照或相册
     */
    private void showSelectItems() {
        // Both items follow the same rule: if a permission is missing, request it and stop;
        // otherwise call doPicture, with 0 for the camera and 1 for the album.
        new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(false)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Gray,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                //调用动态权限申请方法
                                if (!PermissionUtils.checkPermissionsGroup(ErrorCorrectionActivity.this, permission)) {
                                    PermissionUtils.requestPermissions(ErrorCorrectionActivity.this, permission, PERMISSION_REQUEST_CODE);
                                } else {
                                    doPicture(0);
                                }
                            }
                        })
                .addSheetItem("相册", ActionSheetDialog.SheetItemColor.Gray,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                //调用动态权限申请方法
                                if (!PermissionUtils.checkPermissionsGroup(ErrorCorrectionActivity.this, permission_1)) {
                                    PermissionUtils.requestPermissions(ErrorCorrectionActivity.this, permission_1, PERMISSION_REQUEST_CODE_ALBUM);
                                } else {
                                    doPicture(1);
                                }
                            }
                        }).show();
    }

    /**
     * 执行拍照和相册
     */
    private void doPicture(int photoType) {
        // photoType goes to PhotoHelper as "type" (0 camera, 1 album), with cropping off. Request
        // code 0 is not checked again in onActivityResult.
        Intent intent = new Intent(ErrorCorrectionActivity.this, PhotoHelper.class);
        intent.putExtra("type", photoType);
        intent.putExtra("crop", false);
        intent.putExtra("identity", true);
        startActivityForResult(intent, 0);
    }

    @SuppressLint({"CutPasteId", "NewApi"})
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results leave the current bitmap unchanged.
        if (resultCode == RESULT_OK) {
            // A picture can come back in two ways: as an "imageurl" extra loaded through
            // ImageUtils.getRightImage, or, when that extra is empty, as a Bitmap placed in
            // DataHolder. RESULT_OK with null data counts as a cancel.
            String imageurl = data != null ? data.getStringExtra("imageurl") : null;
            if (StringUtil.isEmpty(imageurl)) {
                if (data != null) {
                    bitmap = (Bitmap) DataHolder.getData();
                    // DataHolder is cleared right after reading so a later result cannot pick up
                    // this same bitmap.
                    DataHolder.clearData();
                    if (bitmap != null) {
                        uploadPic.setImageBitmap(bitmap);
                    } else {
                        Toast.makeText(getApplicationContext(), "操作失败!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "您已取消该操作!", Toast.LENGTH_SHORT).show();
                }
            } else {

                // A picture loaded here replaces any earlier one and is what submit will upload.
                bitmap = ImageUtils.getRightImage(imageurl);
                uploadPic.setImageBitmap(bitmap);


            }
        }
        // Called after handling, so every result code, including a cancel, still reaches the base
        // class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 上传图片
     *
     * @param bitmap 要上传的图片
     */
    private void upload(Bitmap bitmap) {
        // Builds the upload form: the token, the server folder "auth" and a fixed file name. The
        // bitmap is then encoded to JPEG in memory and wrapped in a stream for HttpUploadThread,
        // whose reply is delivered to uploadhand.
        Map<String, String> maps = new HashMap<>();
        maps.put("access_token", accessToken);
        maps.put("folder", "auth");
        maps.put("realName", "IdentityFront.jpg");
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 is the least lossy setting and gives the largest file.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 质量压缩方法
        ByteArrayInputStream input = new ByteArrayInputStream(baos.toByteArray());
        ThreadPoolUtils.execute(new HttpUploadThread(uploadhand, APIAdress.MediaClass, APIAdress.UploadMothod, maps, input));
    }

    /**
     * Handles the upload reply. Code 200 carries the response body in obj, and 600 is treated as a
     * network failure. A false status or unparsable JSON hides the progress bar and shows a
     * failure toast.
     */
    Handler uploadhand = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 200) {
                String reply = String.valueOf(msg.obj);
                Log.e("结果", reply);
                JSONObject jo = null;
                try {
                    jo = new JSONObject(reply);
                    // On success the returned image_url goes into remark, and the same MMSI_CHANGE
                    // request as the no-photo path is sent. The progress bar stays visible until
                    // mmsiChangeHand handles the reply.
                    if (jo.getBoolean("status")) {

                        String imageUrl = jo.getString("image_url");
                        Log.e("结果", imageUrl);
                        List<String> params = new ArrayList<>();
                        params.add("ship_name:" + etName.getText().toString());
                        params.add("mmsi:" + etMMSI.getText().toString());
                        params.add("remark:" + imageUrl);
                        params.add("access_token:" + accessToken);
                        if (type.equals("1")) {
                            params.add("type:" + 2);
                        } else {
                            params.add("type:" + 1);
                        }
                        ThreadPoolUtils.execute(new HttpPostThread(mmsiChangeHand, APIAdress.ShipClass, APIAdress.MMSI_CHANGE, params));
                    } else {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), "上传证书失败！", Toast.LENGTH_LONG).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), "上传证书失败！", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (msg.what == 600) {
                progressBar.setVisibility(View.GONE);
                netError();
            }
        }
    };

    /**
     * Handles the form-post reply for both paths. A true result.status shows a toast and finishes
     * the activity. Otherwise, if status equals the invalid-token text, LoginActivity opens; any
     * other failure shows the server's "res" message. Code 600 hides the bar and calls netError.
     */
    Handler mmsiChangeHand = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 200) {
                String reply = String.valueOf(msg.obj);
                Log.e("结果", reply);
                // The bar is hidden before parsing so it is gone whatever the outcome.
                progressBar.setVisibility(View.GONE);
                JSONObject jo = null;
                try {
                    jo = new JSONObject(reply);
                    JSONObject result = jo.getJSONObject("result");
                    // optBoolean gives false when status is missing or holds a non-boolean string
                    // such as an error message, so those replies go to the else branch, where
                    // status is read as text.
                    if (result.optBoolean("status")) {
                        Toast.makeText(ErrorCorrectionActivity.this, "上传成功,等待审核！", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        progressBar.setVisibility(View.GONE);
                        if (result.getString("status").equals("无效的token")) {
                            Toast.makeText(ErrorCorrectionActivity.this, "没有登录！", Toast.LENGTH_SHORT).show();
                            Intent login = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(login);
                        } else {
                            Toast.makeText(ErrorCorrectionActivity.this, result.getString("res"), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(ErrorCorrectionActivity.this, "数据解析异常!", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (msg.what == 600) {
                netError();
                progressBar.setVisibility(View.GONE);
            }

        }
    };

    /**
     * Does nothing beyond the base class; no state is refreshed when the screen returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

}
