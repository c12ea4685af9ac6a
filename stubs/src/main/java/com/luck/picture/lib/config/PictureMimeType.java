// Stand-in for PictureSelector's (com.luck.picture.lib) PictureMimeType: media kinds and mime-type mapping.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofImage() {
        return 1;
    }

    /** The kind of a picked file: the picker picks images only, so 1 (image). */
    public static int pictureToVideo(String pictureType) {
        return 1;
    }
}
