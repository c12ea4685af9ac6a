// Stand-in for PictureSelector (com.luck.picture.lib): hands picking to the platform picker (ACTION_GET_CONTENT)
// and previewing to a viewer (ACTION_VIEW); reads the picked uris back into LocalMedia with local paths.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    static Context appContext;
    static int maxSelect = Integer.MAX_VALUE;
    static List<LocalMedia> selected = new ArrayList<>();
    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * The mime type is ignored and only images can be picked, while PictureSelector's gallery can
     * also list video or audio.
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this);
    }

    public PictureSelector themeStyle(int themeStyleId) {
        return this;
    }

    public void openExternalPreview(int position, List<LocalMedia> medias) {
        LocalMedia media = medias.get(position);
        try {
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(media.getPath()));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, media.getPictureType());
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
        } catch (IllegalArgumentException | ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        // PictureSelector reads its list from the result intent, but this stub rebuilds it: the
        // selectionMedia list first, then each picked uri copied to a cache file, stopping at
        // maxSelectNum.
        List<LocalMedia> result = selected;
        selected = new ArrayList<>();
        for (int i = 0; i < uris.size() && result.size() < maxSelect; i++) {
            LocalMedia media = toLocalMedia(uris.get(i), i);
            if (media != null) result.add(media);
        }
        return result;
    }

    private static LocalMedia toLocalMedia(Uri uri, int index) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) {
            return new LocalMedia(uri.getPath(), typeOf(null, uri.getPath()));
        }
        String type = typeOf(appContext.getContentResolver().getType(uri), uri.getLastPathSegment());
        File out = new File(appContext.getCacheDir(), "picture_" + System.currentTimeMillis() + "_" + index
                + "." + type.substring(type.indexOf('/') + 1));
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return new LocalMedia(out.getAbsolutePath(), type);
    }

    private static String typeOf(String type, String name) {
        if (type == null && name != null) type = URLConnection.guessContentTypeFromName(name);
        return type != null ? type : "image/jpeg";
    }
}
