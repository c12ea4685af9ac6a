/*
 * Lets a user view and update their enterprise's licence review: on start it posts a query with
 * the stored access token, and getAuthHand fills the review texts, loads any saved licence image
 * and hides or shows the submit controls. Tapping the image opens a camera/album sheet; after the
 * permission check, doPicture starts PhotoHelper, and onActivityResult previews the returned
 * picture and hands a scaled copy to upload. uploadhand keeps the server's image id in ImagId, and
 * the submit button posts that id, so a successful upload must come before a submit. Each network
 * reply comes back through its own Handler on the main thread.
 */
package com.example.haoyunhl.controller.initui;

import android.Manifest;
import android.content.Context;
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.example.haoyunhl.API.APIAdress;
import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.localalbum.common.ImageUtils;
import com.example.haoyunhl.model.EnterpriseAuthModel;
import com.example.haoyunhl.net.ThreadPoolUtils;
import com.example.haoyunhl.thread.HttpPostThread;
import com.example.haoyunhl.thread.HttpUploadThread;
import com.example.haoyunhl.utils.AsynImageLoader;
import com.example.haoyunhl.utils.BaseActivity;
import com.example.haoyunhl.utils.BitmapHelper;
import com.example.haoyunhl.utils.DataHolder;
import com.example.haoyunhl.utils.JsonHelper;
import com.example.haoyunhl.utils.PermissionUtils;
import com.example.haoyunhl.utils.PhotoHelper;
import com.example.haoyunhl.utils.StringHelper;
import com.example.haoyunhl.widget.ActionSheetDialog;
import com.jungly.gridpasswordview.Util;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mobile.develop.framework.dialog.BaseDialog;
import com.mobile.develop.framework.dialog.BaseDialogManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CompanyAuthActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout allPage;

    private RoundedImageView upload_img;
    private String accessToken;
    private TextView txtAuthInfo, txtAuthInfoDetail;
    private LinearLayout showSample;
    private Button confirmUpate;
    private String shipId;
    /**
     * Id the upload service returned for the most recent successful licence upload; submit refuses
     * to post while it is empty, and a failed upload leaves the previous id in place.
     */
    private String ImagId;
    /**
     * Bitmap handed back by PhotoHelper through DataHolder, kept after it is shown and uploaded.
     */
    private Bitmap bitmap;
    /**
     * Position last chosen in a spinner using SpinnerSelectedListener; nothing else shown here
     * reads it.
     */
    private int selectTypeId = 0;

    /**
     * Request codes that route onRequestPermissionsResult to the camera branch (0) or the storage
     * branch (1).
     */
    public static final int PERMISSION_REQUEST_CODE = 0, PERMISSION_REQUEST_CODE_ALBUM = 1;
    /**
     * Camera group for the "拍照" item and storage group for the "相册" item, checked as a whole
     * before the picker opens.
     */
    String[] permission = new String[]{Manifest.permission.CAMERA};
    String[] permission_1 = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Checks each result array for a denial and, if it finds one, shows the matching settings
     * dialog; a full grant does nothing further here, so the picker opens only when the user taps
     * an item again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Starts true, so an empty grantResults array, which Android delivers when the request
            // is interrupted, counts as granted and shows no dialog.
            boolean isAllGranted = true;
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }
            if (!isAllGranted) {
                showPermissionDialog(0);
            }
        } else if (requestCode == PERMISSION_REQUEST_CODE_ALBUM) {
            boolean isAllGranted = true;
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }
            if (!isAllGranted) {
                showPermissionDialog(1);
            }
        }
    }

    /**
     * Builds the message from the app name plus the camera text (type 0) or the storage text (any
     * other type), and offers to open this app's system settings page or to dismiss.
     */
    private void showPermissionDialog(int type) {
        BaseDialog baseDialog = BaseDialogManager.getInstance(this);
        if (type == 0) {
            baseDialog.setMessage(getString(R.string.app_name) + getString(R.string.sxt));
        } else {
            baseDialog.setMessage(getString(R.string.app_name) + getString(R.string.qx));
        }
        baseDialog.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens the details page for this package in its own task, kept out of history and
                // recents, so the user lands back here after changing a permission.
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        baseDialog.setNegativeButton("暂不设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        baseDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_auth);
        // The "boatId" extra is stored here but not used again in this class.
        shipId = getIntent().getStringExtra("boatId");
        init();
        initContent();
    }

    /**
     * Binds the views and click listeners, reads the access token once for every later request,
     * and sizes the sample panel and the upload image to match each other.
     */
    public void init() {
        allPage = (LinearLayout) findViewById(R.id.allPage);
        confirmUpate = (Button) findViewById(R.id.submit);
        confirmUpate.setOnClickListener(this);
        upload_img = (RoundedImageView) findViewById(R.id.upload_img);
        upload_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        upload_img.setOnClickListener(this);
        accessToken = getAccessToken();
        txtAuthInfo = (TextView) findViewById(R.id.txtAuthInfo);
        txtAuthInfoDetail = (TextView) findViewById(R.id.txtAuthInfoDetail);
        showSample = (LinearLayout) findViewById(R.id.showSample);
        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        // Width is half of what remains after three 35dp gaps; for example, a 1080px screen at
        // density 3 gives (1080 - 3*105) / 2 = 382px.
        Integer width = (wm.getDefaultDisplay().getWidth() - Util.dp2px(getApplicationContext(), 35) * 3) / 2;
        ViewGroup.LayoutParams layoutParams = showSample.getLayoutParams();
        layoutParams.width = width;
        // Uses a 39:24 height-to-width ratio with integer division: 382*39/24 = 620. The sample
        // panel is then 620+45 = 665px tall and the image 620-45 = 575px, at density 3.
        Integer baseHeight = width * 39 / 24;
        layoutParams.height = baseHeight + Util.dp2px(getApplicationContext(), 15);
        showSample.setLayoutParams(layoutParams);
        layoutParams = upload_img.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = baseHeight - Util.dp2px(getApplicationContext(), 15);
        upload_img.setLayoutParams(layoutParams);
    }

    /**
     * Asks for the enterprise's current review state; parameters are passed as "key:value"
     * strings, and the reply arrives in getAuthHand.
     */
    public void initContent() {
        List<String> param = new ArrayList<String>();
        param.add("access_token:" + accessToken);
        ThreadPoolUtils.execute(new HttpPostThread(getAuthHand, APIAdress.EnterpriseClass, APIAdress.GetEnterpriseInfoMethod, param));
    }

    /**
     * Handles the query reply: 200 carries a JSON body whose "result" holds a status flag and an
     * "enterprise" object, 600 reports a network failure, and other codes are ignored. Parse
     * errors are printed and leave the views unchanged.
     */
    Handler getAuthHand = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 200) {
                String strResult = String.valueOf(msg.obj);
                try {
                    JSONObject object = new JSONObject(strResult);
                    JSONObject result = object.getJSONObject("result");
                    Boolean status = result.getBoolean("status");
                    if (status) {
                        EnterpriseAuthModel enterpriseAuthModel = JsonHelper.fromJsonToJava(result.getJSONObject("enterprise"), EnterpriseAuthModel.class);
                        txtAuthInfo.setText(enterpriseAuthModel.getReview_name());
                        txtAuthInfoDetail.setText(enterpriseAuthModel.getReview_content());
                        String licenceUrl = enterpriseAuthModel.getLicence_url();
                        // The saved licence image is loaded only when a URL exists; otherwise the
                        // placeholder from the layout stays.
                        if (!StringHelper.IsEmpty(licenceUrl)) {
                            AsynImageLoader asynImageLoader = new AsynImageLoader();
                            asynImageLoader.showImageAsyn(upload_img, licenceUrl, R.drawable.anthupload);
                        }
                        // Review values "1" and "2" lock the page by hiding submit and disabling
                        // the image tap; any other value allows a new upload and submit.
                        if (enterpriseAuthModel.getReview().equalsIgnoreCase("1") || enterpriseAuthModel.getReview().equalsIgnoreCase("2")) {
                            confirmUpate.setVisibility(View.GONE);
                            upload_img.setEnabled(false);
                        } else {
                            confirmUpate.setVisibility(View.VISIBLE);
                            upload_img.setEnabled(true);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (msg.what == 600) {
                netError();//网络连接
            }
            super.handleMessage(msg);

        }

        ;
    };

    /**
     * Handles the submit reply: a true status in "result" closes the activity, and any 200 reply
     * shows the server's "msg".
     */
    Handler submithand = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 200) {
                String strResult = String.valueOf(msg.obj);
                try {
                    JSONObject object = new JSONObject(strResult);
                    JSONObject result = object.getJSONObject("result");
                    Boolean status = result.getBoolean("status");
                    if (status) {
                        finish();
                    }
                    // Runs on success too, so the server's message still appears after finish()
                    // has been called.
                    Toast.makeText(getApplicationContext(), result.getString("msg"), Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // Runs for every reply code, including errors, so the submit button can always be
            // pressed again afterwards.
            confirmUpate.setClickable(true);
        }

        ;
    };

    /**
     * Launches PhotoHelper for a result with request code 0; the type is 0 for the camera and 1
     * for the album at the shown call sites, with cropping turned off.
     */
    private void doPicture(int type) {
        Intent intent = new Intent(this, PhotoHelper.class);
        intent.putExtra("type", type);
        intent.putExtra("crop", false);
        intent.putExtra("identity", true);
        startActivityForResult(intent, 0);
    }

    /**
     * Routes taps on the submit button and on the licence image; the image tap opens a sheet whose
     * two items each check their own permission group first.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Submit posts only the access token and the uploaded licence id, so a picture has to
        // finish uploading before this can succeed.
        if (viewId == R.id.submit) {
            //提交
            if (StringHelper.IsEmpty(ImagId)) {
                Toast.makeText(getApplicationContext(), "请上传营业执照!", Toast.LENGTH_SHORT).show();
                return;
            }
            List<String> param = new ArrayList<String>();
            param.add("access_token:" + accessToken);
            param.add("licence_id:" + ImagId);
            ThreadPoolUtils.execute(new HttpPostThread(submithand, nethand, APIAdress.EnterpriseClass, APIAdress.SubmitEnterpriseInfoMethod, param));

        } else if (viewId == R.id.upload_img) {
            //拍照
            new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(false).addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Gray, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    // If any permission in the group is missing it is requested and nothing else
                    // happens; the picker opens directly only when all are already granted.
                    if (!PermissionUtils.checkPermissionsGroup(CompanyAuthActivity.this,
                            permission)) {
                        PermissionUtils.requestPermissions(CompanyAuthActivity.this,
                                permission,
                                PERMISSION_REQUEST_CODE);
                    } else {
                        doPicture(0);
                    }
                }
            }).addSheetItem("相册", ActionSheetDialog.SheetItemColor.Gray, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    if (!PermissionUtils.checkPermissionsGroup(CompanyAuthActivity.this,
                            permission_1)) {
                        PermissionUtils.requestPermissions(CompanyAuthActivity.this,
                                permission_1,
                                PERMISSION_REQUEST_CODE_ALBUM);
                    } else {
                        doPicture(1);
                    }
                }
            }).show();
        }
    }

    /**
     * Encodes the bitmap in memory as a JPEG and uploads it to the "auth" folder under a fixed
     * file name; the reply goes to uploadhand.
     */
    private void upload(Bitmap bitmap) {
        Map<String, String> param = new HashMap<String, String>();
        param.put("access_token", accessToken);
        param.put("folder", "auth");
        param.put("realName", "IdentityFront.jpg");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 keeps the JPEG at full quality, so the size depends on the scaled bitmap
        // passed in.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        InputStream is = new ByteArrayInputStream(out.toByteArray());
        ThreadPoolUtils.execute(new HttpUploadThread(uploadhand, APIAdress.MediaClass, APIAdress.UploadMothod, param, is));
    }

    /**
     * Reads the result for every request code, because doPicture is the only caller of
     * startActivityForResult; a result other than RESULT_OK is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // PhotoHelper returns either a file path in "imageurl" or, when none is given, a
            // bitmap placed in DataHolder.
            String path = data != null ? data.getStringExtra("imageurl") : null;
            if (StringUtil.isEmpty(path)) {
                if (data != null) {
                    // The shared holder is cleared right after reading, so a later result cannot
                    // pick up this bitmap again.
                    bitmap = (Bitmap) DataHolder
                            .getData();
                    DataHolder.clearData();
                    if (bitmap != null) {
                        PhotoHelper.getRightPercentImage(
                                bitmap, getApplicationContext(), upload_img);
                        upload(BitmapHelper
                                .getZoomImage(bitmap));
                    } else
                        Toast.makeText(getApplicationContext(), "操作失败!",
                                Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "您已取消该操作!",
                            Toast.LENGTH_SHORT).show();
                }
            } else {
                // Path branch: the image is loaded from the file, previewed, scaled and uploaded,
                // the same way as the bitmap branch.
                Bitmap temp = ImageUtils.getRightImage(path);
                PhotoHelper.getRightPercentImage(
                        temp, getApplicationContext(), upload_img);
                temp = BitmapHelper
                        .getZoomImage(temp);
                upload(temp);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Handles the upload reply: 200 with a true status stores the new id, a false status shows a
     * toast, and 600 reports a network failure.
     */
    Handler uploadhand = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 200) {
                String strJson = String.valueOf(msg.obj);
                Log.e("结果", strJson);
                try {
                    JSONObject object = new JSONObject(strJson);
                    // Unlike the other replies, the upload response keeps its status, "image_url"
                    // and "id" at the top level rather than under "result".
                    Boolean status = object.getBoolean("status");
                    if (status) {
                        String url = object.getString("image_url");
                        Log.e("结果", url);
                        // This id is what the submit tap later sends as "licence_id".
                        ImagId = object.getString("id");
                    } else {
                        Toast.makeText(getApplicationContext(), "修改船舶相片失败！", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (msg.what == 600) {
                netError();//网络连接

            }
        }

        ;
    };

    /**
     * Spinner listener that records the selected position and restyles the chosen row's text.
     */
    class SpinnerSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            selectTypeId = position;
            // The cast assumes each spinner row view is a TextView; any other row layout would
            // throw here.
            TextView tv = (TextView) view;
            tv.setTextColor(getResources().getColor(R.color.colorFontbackgoround));
            tv.setTextSize(15.0f);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }

    }

}
