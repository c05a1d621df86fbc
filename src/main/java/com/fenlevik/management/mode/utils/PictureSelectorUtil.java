/*
 * Starts the PictureSelector image gallery from an activity, limiting how many images can be
 * picked and optionally cropping them.
 */
package com.fenlevik.management.mode.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * Opens the gallery; the picked images come back to the activity's onActivityResult with
 * request code 188 (PictureConfig.CHOOSE_REQUEST), read by ImageUtil.getImageListByIntent.
 */
public class PictureSelectorUtil {

    private final Activity activity;

    private PictureSelectorUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call makes a new holder for the given activity; nothing is shared between calls.
     */
    public static PictureSelectorUtil getInstance(Activity activity) {
        return new PictureSelectorUtil(activity);
    }

    /**
     * crop asks for a square image, as a shop logo needs.
     */
    public void openGallery(int maxCount, boolean crop) {
        // Only images are offered, and maxCount caps how many can be picked at once.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxCount)
                .enableCrop(crop)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
