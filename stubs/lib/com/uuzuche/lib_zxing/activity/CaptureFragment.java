// Stand-in for lib_zxing (com.uuzuche.lib_zxing): the scan screen. There is no camera here; each camera
// frame is handed to onFrame(Bitmap), which decodes it with zxing core and answers the AnalyzeCallback.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

public class CaptureFragment extends Fragment {
    static Context shown;
    private CodeUtils.AnalyzeCallback analyzeCallback;

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback callback) {
        analyzeCallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getArguments() == null ? 0 : getArguments().getInt(CodeUtils.LAYOUT_ID);
        return layoutId != 0 ? inflater.inflate(layoutId, container, false) : new FrameLayout(inflater.getContext());
    }

    /**
     * Only records the context for the torch switch, whereas the library's fragment opens the
     * camera preview when it resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        shown = getContext();
    }

    @Override
    public void onPause() {
        super.onPause();
        shown = null;
    }

    /** A camera frame: decodes the code in it and answers the callback. */
    public void onFrame(Bitmap frame) {
        int w = frame.getWidth(), h = frame.getHeight();
        int[] pixels = new int[w * h];
        frame.getPixels(pixels, 0, w, 0, 0, w, h);
        String text;
        try {
            text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(w, h, pixels)))).getText();
        } catch (ReaderException e) {
            text = null;
        }
        if (analyzeCallback == null) return;
        if (text != null) analyzeCallback.onAnalyzeSuccess(frame, text);
        else analyzeCallback.onAnalyzeFailed();
    }
}
