/*
 * Shares one lazily created GildeLoaderImpl as the image loader and turns picker results and
 * comma-separated image strings into path lists. loadImageByStringRes loads the first entry of
 * such a string through the shared loader, or a default drawable when there is none.
 */
package com.fenlevik.management.mode.utils;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import com.fenlevik.management.R;
import com.fenlevik.management.presenter.impl.GildeLoaderImpl;
import com.fenlevik.management.presenter.myInterface.ImageLoadInter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImageUtil
{
    private volatile static ImageLoadInter imageLoadInter = null;

    private ImageUtil()
    {

    }

    public static ImageLoadInter getInstance()
    {
        if (imageLoadInter == null)
        {
            synchronized (ImageUtil.class)
            {
                // The second check under the lock keeps concurrent first calls from creating two
                // loaders.
                if (imageLoadInter == null)
                {
                    imageLoadInter = new GildeLoaderImpl();
                }
            }
        }
        return imageLoadInter;
    }

    public static List<String> getImageListByIntent(Intent intent)
    {
        List<LocalMedia> selected = PictureSelector.obtainMultipleResult(intent);
        // Returns null, not an empty list, when the intent holds no selection, so callers must
        // check for null.
        if (selected != null && selected.size() > 0)
        {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < selected.size(); i++)
            {
                LocalMedia localMedia = selected.get(i);
                // Prefers the compressed file when the picker produced one.
                if (localMedia.isCompressed())
                {
                    list.add(localMedia.getCompressPath());
                } else
                {
                    list.add(localMedia.getPath());
                }
            }
            return list;
        }
        return null;
    }

    public static void loadImageByStringRes(String mImageRes, ImageView imageView)
    {

        if (!TextUtils.isEmpty(mImageRes))
        {
            List<String> img_list = Arrays.asList(mImageRes.split(","));
            // String.split drops trailing empty strings, so input such as ",," yields an empty
            // list and the default drawable is shown, while "a.jpg,b.jpg" loads a.jpg.
            if (img_list.size() > 0)
            {
                ImageUtil.getInstance().loadDefault(img_list.get(0), imageView);
            } else
            {
                ImageUtil.getInstance().loadDefault(R.drawable.ic_image_default, imageView);

            }
        } else
        {
            ImageUtil.getInstance().loadDefault(R.drawable.ic_image_default, imageView);
        }
    }

    public static List<String> getImgListBySplit(String splitRes)
    {
        if (!TextUtils.isEmpty(splitRes))
        {
            // Arrays.asList gives a fixed-size list, so add or remove on it throws, while the
            // empty-input result is a growable ArrayList.
            return Arrays.asList(splitRes.split(","));
        }
        return new ArrayList<>();
    }
}
