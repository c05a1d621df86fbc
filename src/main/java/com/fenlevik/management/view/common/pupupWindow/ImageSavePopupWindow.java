/*
 * Save-or-cancel popup for an image. The caller sets a URL or a bitmap, the save button stores it
 * through MyFileUtil, and either button then dismisses the popup.
 */
package com.fenlevik.management.view.common.pupupWindow;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.utils.MyFileUtil;

public class ImageSavePopupWindow extends BasePopupWindow {

    @BindView(R.id.bt_save)
    Button btSave;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    /**
     * Used only when url is null or empty.
     */
    private Bitmap bitmap;
    private String url;

    public ImageSavePopupWindow(Activity activity) {
        super(activity);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @OnClick({R.id.bt_save, R.id.bt_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_save:
                // A non-empty url takes precedence over the bitmap. With neither set, save only
                // dismisses the popup and stores nothing.
                if (!TextUtils.isEmpty(url)) {
                    MyFileUtil.saveImage(url, getActivity());
                } else if (bitmap != null) {
                    MyFileUtil.saveBitmapAsImage(bitmap, getActivity());
                }
                this.dismiss();
                break;
            case R.id.bt_cancel:
                this.dismiss();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.popupwindow_save_image;
    }
}
