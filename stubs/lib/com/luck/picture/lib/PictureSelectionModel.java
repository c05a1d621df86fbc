// Stand-in for PictureSelector (com.luck.picture.lib): the options of one pick, sent as the pick intent.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureMimeType;

public class PictureSelectionModel {
    private final Activity activity;
    private final int mimeType;
    private int maxSelectNum = 9;
    private boolean crop;

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        maxSelectNum = max;
        return this;
    }

    /** Asks the gallery app to crop the picked image to a square. */
    public PictureSelectionModel enableCrop(boolean enable) {
        crop = enable;
        return this;
    }

    /** Starts the gallery app; the result comes to the activity's onActivityResult with requestCode. */
    public void forResult(int requestCode) {
        // The pick is handed to another app through ACTION_GET_CONTENT, and the count limit is
        // applied only when the result is read, while PictureSelector opens its own picker
        // activity.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeType == PictureMimeType.ofImage() ? "image/*" : "*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        if (crop) {
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
        }
        PictureSelector.maxCount = maxSelectNum;
        activity.startActivityForResult(intent, requestCode);
    }
}
