/*
 * Fetches an apk with xUtils into the app's own downloads folder, updating a progress dialog as
 * bytes arrive. On success it opens the system installer on the saved file. The callbacks run as
 * onStarted, repeated onLoading, then onSuccess or onError, with onFinished last, which closes the
 * dialog whatever the outcome.
 */
package com.fenlevik.management.mode.downapk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import com.fenlevik.management.mode.utils.DialogUtil;
import com.fenlevik.management.mode.utils.Tools;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;

/**
 * Downloads a new apk, showing the percentage, then hands it to the system installer.
 */
public class InstallUtils {

    public static void updateApk(Activity activity, String url) {
        // Every download writes the same name, so a new one replaces the previous apk.
        File apk = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk");
        RequestParams params = new RequestParams(url);
        params.setSaveFilePath(apk.getAbsolutePath());
        x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
                DialogUtil.getInstance().showDownProgress(activity, 0);
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // The product is taken in long before the cast, so large sizes do not overflow:
                // 3,000,000 of 12,000,000 bytes gives 25. An unknown size of 0 or less leaves the
                // bar as it is.
                if (total > 0) DialogUtil.getInstance().showDownProgress(activity, (int) (current * 100 / total));
            }

            @Override
            public void onSuccess(File result) {
                install(activity, result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed download only shows a toast; the dialog is still closed by onFinished.
                Tools.ShowInfo("下载失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // This runs after success as well as failure, so the dialog closes even after the
                // installer has been asked to open.
                DialogUtil.getInstance().disMissDialog();
            }
        });
    }

    private static void install(Activity activity, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        // From Android 7 the installer may read the file only through a content uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must equal the one declared for the FileProvider in the manifest, and
            // the apk's folder must be among its shared paths, or this call throws.
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
