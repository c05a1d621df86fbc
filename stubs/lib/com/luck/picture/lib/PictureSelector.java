// Stand-in for PictureSelector (com.luck.picture.lib): the gallery is another app; the stand-in sends it
// a pick intent and reads its result (data Uri or ClipData) back as LocalMedia with file paths.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    private static Context appContext;
    static int maxCount = Integer.MAX_VALUE;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** mimeType: PictureMimeType.ofImage(). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    /** The picked images of a result Intent, at most the max asked for; empty when there are none. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        List<LocalMedia> list = new ArrayList<>();
        for (Uri uri : uris) {
            if (list.size() >= maxCount) break;
            String path = toPath(uri);
            if (path != null) list.add(new LocalMedia(path));
        }
        return list;
    }

    /** A file Uri gives its path; other content is copied to a file in the cache. */
    private static String toPath(Uri uri) {
        // Content Uris are copied into new cache files that always end in .jpg, so the path is not
        // the media's own, unlike PictureSelector, which returns the file path of the chosen
        // media.
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (InputStream in = appContext.getContentResolver().openInputStream(uri)) {
            if (in == null) return null;
            File file = File.createTempFile("picked", ".jpg", appContext.getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            }
            return file.getPath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
