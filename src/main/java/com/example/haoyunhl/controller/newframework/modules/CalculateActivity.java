/*
 * Lets the user pick photos from the gallery, or via the camera helper screen, and then uploads
 * each one as a JPEG. Once every upload has answered with an id, the joined ids are submitted in a
 * second request. Tapping tv_get starts one upload thread per selected file. uploadhand gathers
 * the returned ids into imageID and compares the count with selectList to decide when to submit.
 * upHandler handles the submission reply. Both handlers read what 200 as a reply body and 600 as a
 * network failure, and both toggle the shared progressBar.
 */
package com.example.haoyunhl.controller.newframework.modules;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.example.haoyunhl.API.APIAdress;
import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.controller.my_ad.FullyGridLayoutManager;
import com.example.haoyunhl.controller.my_ad.GridImageAdapter;
import com.example.haoyunhl.controller.my_ad.SpaceItemDecoration;
import com.example.haoyunhl.net.ThreadPoolUtils;
import com.example.haoyunhl.thread.HttpPostThread;
import com.example.haoyunhl.thread.HttpUploadThread;
import com.example.haoyunhl.utils.BaseActivity;
import com.example.haoyunhl.utils.PermissionUtils;
import com.example.haoyunhl.utils.PhotoHelper;
import com.example.haoyunhl.widget.ActionSheetDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CalculateActivity extends BaseActivity {

    /**
     * Set to the live activity in onCreate so that other code can reach this screen through the
     * class.
     */
    public static CalculateActivity instance;
    LinearLayout back;
    RecyclerView recycler;
    TextView tv_get;
    ProgressBar progressBar;
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapter;
    /**
     * Style applied to the external photo preview opened from the grid. It is assigned in
     * initView.
     */
    private int themeId;
    /**
     * Holds the comma-joined ids returned for uploaded photos. Each submit tap empties it, and it
     * stays empty until that tap's first successful upload.
     */
    private String imageID = "";
    public static final int PERMISSION_REQUEST_CODE = 0;
    public static final int PERMISSION_REQUEST_CODE_ALBUM = 1;
    /**
     * Checked before the camera helper screen is launched.
     */
    String[] permission = {Manifest.permission.CAMERA};
    /**
     * Checked before the gallery picker is opened.
     */
    String[] permission_1 = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculate);
        // Binding must follow setContentView and precede initView, because initView immediately
        // dereferences back, recycler and tv_get.
        ButterKnife.bind(this);
        instance = this;
        initView();

    }

    private void initView() {

        themeId = R.style.picture_default_style;
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Three-column grid of selected photos.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(CalculateActivity.this, 3, GridLayoutManager.VERTICAL, false);

        // Spacing values are handed to the item decoration by key.
        HashMap<String, Integer> decoraMap = new HashMap<String, Integer>();
        decoraMap.put("top_decoration", 5);
        decoraMap.put("bottom_decoration", 5);
        decoraMap.put("left_decoration", 3);
        decoraMap.put("right_decoration", 3);
        recycler.addItemDecoration(new SpaceItemDecoration(decoraMap));
        recycler.setLayoutManager(manager);
        adapter = new GridImageAdapter(CalculateActivity.this, onAddPicClickListener);
        // The adapter is given the same list object. onActivityResult replaces selectList with a
        // new list and must hand that list to the adapter again.
        adapter.setList(selectList);
        adapter.setSelectMax(4);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards against tapping when nothing is selected.
                if (selectList.size() > 0) {
                    //预览图片
                    LocalMedia media = selectList.get(position);
                    int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                    // Only media of type 1 opens the preview. Other types ignore the tap.
                    if (pictureType == 1) {
                        PictureSelector.create(CalculateActivity.this).themeStyle(themeId).openExternalPreview(position, selectList);
                    }
                }
            }
        });
        tv_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing selected: shows a toast and starts no request.
                if (selectList.size() <= 0) {
                    Toast.makeText(CalculateActivity.this, "请添加照片", Toast.LENGTH_SHORT).show();
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    // Clearing the ids is what makes the completion count in uploadhand start from
                    // zero for this tap.
                    imageID = "";
                    // Starts one upload per selected file, all at once. Replies reach uploadhand
                    // in any order. A file that cannot be opened hides the progress bar and says
                    // the upload failed.
                    for (int i = 0; i < selectList.size(); i++) {
                        LocalMedia media = selectList.get(i);
                        // try-with-resources closes each file stream once its bitmap is decoded,
                        // including when decoding throws.
                        try (FileInputStream in = new FileInputStream(media.getPath())) {
                            Bitmap bitmap = BitmapFactory.decodeStream(in);
                            upload(bitmap);
                        } catch (IOException e) {
                            e.printStackTrace();
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(getApplicationContext(), "上传图片失败！", Toast.LENGTH_LONG).show();
                        }
                    }

                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled, so a cancelled pick leaves the current selection
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
               // 200 is the request code used when launching PhotoHelper. Its return leads to the
               // gallery, not straight to a photo.
               case 200:
                    doPicture();
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds a two-item sheet each time the grid's add tile is tapped.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            new ActionSheetDialog(CalculateActivity.this)
                    .builder()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(false)
                    .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Gray, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            // When the permission is missing, it is only requested. The user has
                            // to tap the item again after granting it.
                            if (!PermissionUtils.checkPermissionsGroup(CalculateActivity.this, permission)) {
                                PermissionUtils.requestPermissions(CalculateActivity.this, permission, PERMISSION_REQUEST_CODE);
                            } else {
                                Intent intent = new Intent(CalculateActivity.this, PhotoHelper.class);
                                // The extras passed to PhotoHelper are type 0 and isNeed "0".
                                intent.putExtra("type", 0);
                                intent.putExtra("isNeed", "0");
                                startActivityForResult(intent, 200);
                            }
                        }
                    })
                    .addSheetItem("相册", ActionSheetDialog.SheetItemColor.Gray, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            if (!PermissionUtils.checkPermissionsGroup(CalculateActivity.this, permission_1)) {
                                PermissionUtils.requestPermissions(CalculateActivity.this, permission_1, PERMISSION_REQUEST_CODE);
                            } else {
                                doPicture();
                            }

                        }
                    })
                    .show();

        }
    };

    /**
     * 多选相册
     */
    private void doPicture() {
        // 进入相册
        PictureSelector.create(CalculateActivity.this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(9)// 最大图片选择数量 int
                .minSelectNum(0)// 最小选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(false)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .compress(false)// 是否压缩 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .setOutputCameraPath("")//自定义相机输出目录
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(selectList)// 是否传入已选图片 List<LocalMedia> list
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Runs on the main thread. Each reply appends one id, so the submission fires only when the
     * number of collected ids equals the number of selected photos.
     */
    Handler uploadhand = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 200) {
                // msg.obj is turned into a string and parsed as JSON with a top-level boolean
                // status and a string id.
                String result = String.valueOf(msg.obj);
                Log.e("将照片上传", result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getBoolean("status")) {
                        String ids = jsonObject.getString("id");
                        // The first id is stored as-is. Later ids are appended after a comma.
                        if (imageID == null || imageID.equals("")) {
                            imageID = ids;
                        } else {
                            imageID = imageID + "," + ids;
                        }
                        // 所有图片都上传完后提交单据
                        if ((imageID.split(",").length == selectList.size())) {
                            List<String> list = new ArrayList<>();
                            // Parameters for the post go as "key:value" strings: the token plus
                            // the comma-joined file ids.
                            list.add("access_token:" + getAccessToken());
                            list.add("fileId:" + imageID);
                            Log.e("单据上传===", String.valueOf(list));
                            progressBar.setVisibility(View.VISIBLE);
                            ThreadPoolUtils.execute(new HttpPostThread(upHandler, APIAdress.InsuranceShip,
                                    APIAdress.addInsuranceShip, list));
                        } else {
                            Log.e("不够", imageID);
                        }
                    } else {
                        // A single rejected upload hides the bar and shows a toast. Replies to the
                        // other uploads are still processed as they arrive.
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), "上传图片失败！", Toast.LENGTH_LONG).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), "上传图片失败！", Toast.LENGTH_LONG).show();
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
     * Handles the reply to the submission. On success it opens PriceSuccessActivity and closes
     * this screen. Otherwise it shows the server's msg, or the network error.
     */
    private Handler upHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 200) {
                // Hides the bar before parsing, so it is gone whatever the reply holds.
                progressBar.setVisibility(View.GONE);
                String result = String.valueOf(msg.obj);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The submission reply nests status and msg under "result", unlike the upload
                    // reply, which has status at the top level.
                    JSONObject resultJson = jsonObject.getJSONObject("result");
                    if (resultJson.getBoolean("status")) {
                        Toast.makeText(CalculateActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(CalculateActivity.this, PriceSuccessActivity.class);
                        startActivity(intent);
                        // Closes this screen after starting the success screen, so back navigation
                        // does not return here.
                        finish();
                    } else {
                        Toast.makeText(CalculateActivity.this, resultJson.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // A malformed reply is only logged. The user sees no message.
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (msg.what == 600) {
                progressBar.setVisibility(View.GONE);
                netError();
            }
            // The base handler is called after either branch.
            super.handleMessage(msg);
        }
    };

    public void change(int i) {

    }


    /**
     * 上传Byte[]
     *
     * @param bitmap
     */
    private void upload(Bitmap bitmap) {

        // Every upload sends the same folder and realName fields. The server's id is what tells
        // the files apart.
        Map<String, String> map = new HashMap<String, String>();
        map.put("access_token", getAccessToken());
        map.put("folder", "auth");
        map.put("realName", "IdentityFront.jpg");

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Re-encodes the decoded bitmap as JPEG at quality 100 and holds the whole result in
        // memory as one byte array.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        ByteArrayInputStream byteInput = new ByteArrayInputStream(baos.toByteArray());
        // The upload runs on the shared thread pool, and its reply comes back through uploadhand.
        ThreadPoolUtils.execute(new HttpUploadThread(uploadhand, APIAdress.MediaClass, APIAdress.UploadMothod, map, byteInput));
    }
}
