// Stand-in for PictureSelector's (com.luck.picture.lib) PictureSelectionModel: the option chain the app calls,
// ending in forResult, which opens the platform image picker for a result.
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private int maxSelectNum = 9;

    PictureSelectionModel(PictureSelector selector) {
        this.selector = selector;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) { return this; }
    public PictureSelectionModel minSelectNum(int n) { return this; }
    public PictureSelectionModel imageSpanCount(int n) { return this; }
    public PictureSelectionModel previewImage(boolean b) { return this; }
    public PictureSelectionModel previewVideo(boolean b) { return this; }
    public PictureSelectionModel enablePreviewAudio(boolean b) { return this; }
    public PictureSelectionModel isCamera(boolean b) { return this; }
    public PictureSelectionModel isZoomAnim(boolean b) { return this; }
    public PictureSelectionModel sizeMultiplier(float f) { return this; }
    public PictureSelectionModel compress(boolean b) { return this; }
    public PictureSelectionModel isGif(boolean b) { return this; }
    public PictureSelectionModel setOutputCameraPath(String path) { return this; }
    public PictureSelectionModel openClickSound(boolean b) { return this; }

    /** The pictures already chosen: the platform picker can't show them, so the result keeps them ahead of the new ones. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selected) {
        PictureSelector.selected = new ArrayList<>(selected);
        return this;
    }

    public PictureSelectionModel previewEggs(boolean b) { return this; }

    /**
     * The platform picker can't cap the count, so maxSelectNum only trims the list in
     * obtainMultipleResult, while PictureSelector's own gallery stops selection at that number.
     */
    public void forResult(int requestCode) {
        PictureSelector.maxSelect = maxSelectNum;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        selector.activity.startActivityForResult(intent, requestCode);
    }
}
