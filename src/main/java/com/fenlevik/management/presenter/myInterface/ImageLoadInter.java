package com.fenlevik.management.presenter.myInterface;

import android.widget.ImageView;

public interface ImageLoadInter {


    /**文件目录的加载，非http地址会拼接图片基础地址*/
    void loadDefault(Object or, ImageView im);
    /**
     * Overloads that take re use that drawable as both placeholder and error image.
     */
    void loadDefault(Object or, ImageView im, int re);

    void loadCircle(Object or, ImageView im);
    /**
     * Loads the model as given, without the base URL prefix.
     */
    void loadCircleResource(Object or, ImageView im);

    void loadCircle(Object or, ImageView im, int re);

    /**http链接直接加载*/
    void loadCircleX(String url, ImageView im);
    void loadCircleX(String url, ImageView im, int re);

    void loadRound(Object or, ImageView im);
    void loadRound(Object or, ImageView im, int re);

    void loadRoundX(String url, ImageView im);
    void loadRoundX(String url, ImageView im, int re);
}
