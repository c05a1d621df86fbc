/*
 * Image-loading contract implemented by GildeLoaderImpl, grouped by shape: default, circle and
 * rounded corners. Object-model methods accept paths relative to the image base address, the X
 * methods take full URLs, and the resId overloads replace the default placeholder.
 */
package com.fenlevik.management.presenter.myInterface;

import android.widget.ImageView;

public interface ImageLoadInter {


    /**文件目录的加载，非http地址会拼接图片基础地址*/
    void loadDefault(Object model, ImageView imageView);
    /**
     * Overloads that take resId use that drawable as both placeholder and error image.
     */
    void loadDefault(Object model, ImageView imageView, int resId);

    void loadCircle(Object model, ImageView imageView);
    /**
     * Loads the model without the base-address prefix, for example a local resource.
     */
    void loadCircleResource(Object model, ImageView imageView);

    void loadCircle(Object model, ImageView imageView, int resId);

    /**http链接直接加载*/
    void loadCircleX(String url, ImageView imageView);
    void loadCircleX(String url, ImageView imageView, int resId);

    void loadRound(Object model, ImageView imageView);
    void loadRound(Object model, ImageView imageView, int resId);

    void loadRoundX(String url, ImageView imageView);
    void loadRoundX(String url, ImageView imageView, int resId);
}
