// Stand-in for lib_zxing (com.uuzuche.lib_zxing): the capture fragment's layout argument, its result
// callback and the torch switch.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;

public class CodeUtils {
    static final String LAYOUT_ID = "layout_id";

    public interface AnalyzeCallback {
        void onAnalyzeSuccess(Bitmap mBitmap, String result);

        void onAnalyzeFailed();
    }

    /** The fragment shows layoutId instead of its own plain layout. */
    public static void setFragmentArgs(CaptureFragment fragment, int layoutId) {
        Bundle args = new Bundle();
        args.putInt(LAYOUT_ID, layoutId);
        fragment.setArguments(args);
    }

    /** Switches the torch of the cameras while a capture fragment is shown (no camera here: nothing to switch). */
    public static void isLightEnable(boolean enable) {
        Context context = CaptureFragment.shown;
        if (context == null) return;
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            // Switches the torch of every camera the system lists through camera2, whereas the
            // library sets the flash mode of the camera its scanner holds open.
            for (String id : manager.getCameraIdList()) manager.setTorchMode(id, enable);
        } catch (Exception e) {
            // a camera without a flash or in use by another app
        }
    }
}
