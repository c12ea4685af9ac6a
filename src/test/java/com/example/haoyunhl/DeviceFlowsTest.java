package com.example.haoyunhl;

import static com.example.haoyunhl.controller.BoundScreens.click;
import static com.example.haoyunhl.controller.BoundScreens.sheet;
import static com.example.haoyunhl.controller.BoundScreens.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.controller.initui.AddADActivity;
import com.example.haoyunhl.controller.initui.CompanyAuthActivity;
import com.example.haoyunhl.controller.initui.ErrorCorrectionActivity;
import com.example.haoyunhl.controller.newframework.modules.monitormodule.RenliancaijiActivity;
import com.example.haoyunhl.utils.DataHolder;
import com.example.haoyunhl.utils.PhotoHelper;
import com.example.haoyunhl.utils.VersionControl;
import com.makeramen.roundedimageview.RoundedDrawable;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;

/** Pictures, dates, permissions and the app update, each run from its screen against Robolectric's platform. */
@RunWith(RobolectricTestRunner.class)
public class DeviceFlowsTest {
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** FileProvider keeps its roots in a static cache, but each test has its own data dir. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void albumPictureReachesTheScreenAndACancelChangesNothing() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        ErrorCorrectionActivity a = start(ErrorCorrectionActivity.class, new Intent().putExtra("type", "1"));
        ImageView pic = (ImageView) a.findViewById(R.id.uploadPic);
        click(pic);
        sheet("相册");
        Intent gallery = photoHelper(a, 1, Activity.RESULT_OK, new Intent().setData(gallery("p.png", 40, 30)));
        assertEquals("image/*", gallery.getType());
        Bitmap shown = ((RoundedDrawable) pic.getDrawable()).getSourceBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(30, shown.getHeight());

        click(pic);
        sheet("相册");
        photoHelper(a, 1, Activity.RESULT_CANCELED, null);
        assertSame(shown, ((RoundedDrawable) pic.getDrawable()).getSourceBitmap());
    }

    @Test
    public void cameraThumbnailReachesTheScreenThroughDataHolder() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ErrorCorrectionActivity a = start(ErrorCorrectionActivity.class, new Intent().putExtra("type", "0"));
        ImageView pic = (ImageView) a.findViewById(R.id.uploadPic);
        click(pic);
        sheet("拍照");
        Bitmap thumb = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        Intent camera = photoHelper(a, 0, Activity.RESULT_OK, new Intent().putExtra("data", thumb));
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.example.haoyunhl.controller.fileprovider", out.getAuthority());
        assertSame(thumb, ((RoundedDrawable) pic.getDrawable()).getSourceBitmap());
        assertNull(DataHolder.getData());
    }

    @Test
    public void deniedCameraOffersThisAppsSettingsPage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        CompanyAuthActivity auth = start(CompanyAuthActivity.class, new Intent());
        denyCamera(auth, auth.findViewById(R.id.upload_img));
        RenliancaijiActivity face = start(RenliancaijiActivity.class, new Intent());
        denyCamera(face, face.findViewById(R.id.z_take_pictrue_img));
    }

    @Test
    public void pickedPicturesFillTheGridUpToItsMaximum() throws Exception {
        AddADActivity a = start(AddADActivity.class, new Intent());
        RecyclerView grid = (RecyclerView) a.findViewById(R.id.recycler);
        click(grid.getChildAt(0));
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        assertTrue(pick.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        pickPictures(a, pick, 0, 2);
        assertEquals(3, grid.getChildCount());
        click(grid.getChildAt(2));
        // a second trip keeps the pictures already chosen, up to the maximum
        pickPictures(a, shadowOf(a).getNextStartedActivityForResult(), 2, 6);
        assertEquals(5, grid.getChildCount());
        Bitmap second = ((BitmapDrawable) ((ImageView) ((android.view.ViewGroup) grid.getChildAt(1)).getChildAt(0)).getDrawable()).getBitmap();
        assertEquals(21, second.getWidth());
        click(grid.getChildAt(1));
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("com.example.haoyunhl.controller.fileprovider", view.getData().getAuthority());
        assertEquals("image/png", view.getType());
    }

    private void pickPictures(Activity a, ShadowActivity.IntentForResult pick, int from, int to) throws Exception {
        ClipData clip = ClipData.newRawUri(null, gallery("g" + from + ".png", 20 + from, 10));
        for (int i = from + 1; i < to; i++) {
            clip.addItem(new ClipData.Item(gallery("g" + i + ".png", 20 + i, 10)));
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void dateRowTakesTheChosenDayWithinItsRange() throws Exception {
        Activity form = tab(4).get();
        TextView row = (TextView) form.findViewById(R.id.tv_Date_Start_1);
        click(row);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(d.getDatePicker().getMinDate());
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(d.getDatePicker().getMaxDate());
        assertEquals(1970, min.get(Calendar.YEAR));
        assertEquals(2050, max.get(Calendar.YEAR));
        d.updateDate(2024, 4, 6);
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2024-05-06", row.getText().toString());
        assertEquals("2024-05-06", ((TextView) form.findViewById(R.id.tv_ToubaoDate_Start)).getText().toString());
    }

    @Test
    public void updateDownloadsReportsProgressAndOffersTheApk() throws Exception {
        Activity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VersionControl vc = new VersionControl();
        final AtomicLong progress = new AtomicLong(-1);
        vc.setProgressListener(new VersionControl.DownloadProgressListener() {
            @Override
            public void onProgress(int percent, long soFarBytes, long totalBytes) {
                progress.set(percent);
            }
        });
        vc.registerReceiver(a);
        // an earlier, finished download is listed first: the status check must read this download's row
        DownloadManager dm = (DownloadManager) a.getSystemService(Activity.DOWNLOAD_SERVICE);
        File dir = a.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        ShadowDownloadManager sdm = shadowOf(dm);
        ShadowDownloadManager.ShadowRequest earlier = shadowOf(sdm.getRequest(dm.enqueue(new DownloadManager.Request(
                Uri.parse("http://127.0.0.1/old.apk")).setDestinationUri(Uri.fromFile(new File(dir, "old.apk"))))));
        earlier.setTotalSize(400);
        earlier.setBytesSoFar(400);
        earlier.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        vc.download(a, "http://127.0.0.1/app.apk", "好运航鹿", "新版本");
        assertEquals(2, sdm.getRequestCount());
        ShadowDownloadManager.ShadowRequest req = shadowOf(sdm.getRequest(1));
        assertEquals("好运航鹿", req.getTitle().toString());
        assertEquals("新版本", req.getDescription().toString());
        File apk = new File(dir, "dudu.apk");
        assertEquals(Uri.fromFile(apk), req.getDestination());
        req.setTotalSize(400);
        req.setBytesSoFar(100);
        req.setStatus(DownloadManager.STATUS_RUNNING);
        ApiStub.await(() -> progress.get() == 25);

        req.setBytesSoFar(400);
        req.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        a.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 1L));
        ShadowLooper.idleMainLooper();
        assertEquals(100, progress.get());
        Intent install = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.example.haoyunhl.controller.fileprovider/downloads/dudu.apk", install.getDataString());

        vc.unRegisterReceiver(a);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication())
                .getReceiversForIntent(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)).isEmpty());
    }

    /** 拍照 asks for the camera, not for PhotoHelper; a denial offers the settings page of this app. */
    private static void denyCamera(Activity a, View entry) {
        click(entry);
        sheet("拍照");
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        shadowOf(a).clearNextStartedActivities();
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(a.getString(R.string.app_name) + a.getString(R.string.sxt), shadowOf(d).getMessage().toString());
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent settings = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + a.getPackageName(), settings.getDataString());
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /** Runs the PhotoHelper the screen started; the camera or gallery answers; its result goes back to the screen. */
    private static Intent photoHelper(Activity screen, int type, int code, Intent answer) {
        ShadowActivity.IntentForResult req = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PhotoHelper.class.getName(), req.intent.getComponent().getClassName());
        assertEquals(type, req.intent.getIntExtra("type", -1));
        PhotoHelper helper = Robolectric.buildActivity(PhotoHelper.class, req.intent).setup().get();
        Intent platform = shadowOf(helper).getNextStartedActivityForResult().intent;
        shadowOf(helper).receiveResult(platform, code, answer);
        assertTrue(helper.isFinishing());
        assertEquals(code, shadowOf(helper).getResultCode());
        shadowOf(screen).receiveResult(req.intent, code, shadowOf(helper).getResultIntent());
        return platform;
    }

    /** A picture of the gallery: a content uri that reads as a PNG of w x h. */
    private static Uri gallery(String name, int w, int h) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", png);
        Uri uri = Uri.parse("content://com.android.providers.media.documents/document/" + name);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        return uri;
    }
}
