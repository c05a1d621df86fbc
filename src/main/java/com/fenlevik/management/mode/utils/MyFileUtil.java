/*
 * Writes images under the app's external pictures folder, either by downloading a URL with xUtils
 * or by compressing a Bitmap. Either way it shows a toast with the saved path or a failure
 * message. Both ways name the file by the current time.
 */
package com.fenlevik.management.mode.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves images into the app's pictures folder and tells the user where they went.
 */
public class MyFileUtil {

    private static File newImageFile(Activity activity) {
        // The name is the time in milliseconds, so two saves in the same millisecond share one
        // file.
        return new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
    }

    public static void saveImage(String url, Activity activity) {
        RequestParams params = new RequestParams(url);
        // xUtils writes the downloaded body straight to this path, and onSuccess receives that
        // file.
        params.setSaveFilePath(newImageFile(activity).getAbsolutePath());
        x.http().get(params, new Callback.CommonCallback<File>() {
            @Override
            public void onSuccess(File result) {
                Tools.ShowInfo("图片已保存至" + result.getAbsolutePath());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Tools.ShowInfo("图片保存失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    public static void saveBitmapAsImage(Bitmap bitmap, Activity activity) {
        File file = newImageFile(activity);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 keeps the most detail JPEG allows. The stream is closed by
            // try-with-resources even when writing fails.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            Tools.ShowInfo("图片已保存至" + file.getAbsolutePath());
        } catch (IOException e) {
            Tools.ShowInfo("图片保存失败");
        }
    }
}
