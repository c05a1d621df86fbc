package com.fenlevik.management.presenter.impl;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenlevik.management.MyApplication;
import com.fenlevik.management.R;
import com.fenlevik.management.mode.base.BaseApi;
import com.fenlevik.management.presenter.myInterface.ImageLoadInter;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Every request is bound to the application context, so loads are not tied to an activity's
 * lifecycle.
 */
public class GildeLoaderImpl implements ImageLoadInter {


    @Override
    public void loadDefault(Object or, ImageView im) {
        Glide.with(MyApplication.getContext())
                .load(getUrl(or))
                .apply(getDefaultOptions()).into(im)
                ;
    }

    @Override
    public void loadDefault(Object or, ImageView im, int re) {
        Glide.with(MyApplication.getContext())
                .load(getUrl(or))
                .apply(getDefaultOptions(re)).into(im)
                ;
    }

    @Override
    public void loadCircle(Object or, ImageView im) {
        Glide.with(MyApplication.getContext())
                .load(getUrl(or))
                .apply(getCircleOptions())
                .into(im)
                ;
    }

    @Override
    public void loadCircleResource(Object or, ImageView im) {
        // Unlike loadCircle, the argument goes to Glide unchanged, so a resource id or other model
        // is never prefixed with the image base URL.
        Glide.with(MyApplication.getContext())
                .load(or)
                .apply(getCircleOptions())
                .into(im)
                ;
    }


    @Override
    public void loadCircle(Object or, ImageView im, int re) {
        Glide.with(MyApplication.getContext())
                .load(getUrl(or))
                .apply(getCircleOptions(re))
                .into(im)
                ;
    }

    @Override
    public void loadCircleX(String url, ImageView im) {
        Glide.with(MyApplication.getContext())
                .load(url)
                .apply(getCircleOptions())
                .into(im)
                ;
    }

    @Override
    public void loadCircleX(String url, ImageView im, int re) {
        Glide.with(MyApplication.getContext())
                .load(url)
                .apply(getCircleOptions(re))
                .into(im)
                ;
    }

    @Override
    public void loadRound(Object or, ImageView im) {
        Glide.with(MyApplication.getContext())
                .load(getUrl(or))
               .apply(RequestOptions.bitmapTransform(getRound()))
                .apply(getDefaultOptions())
                .into(im);
    }

    @Override
    public void loadRound(Object or, ImageView im, int re) {
        Glide.with(MyApplication.getContext())
                .load(getUrl(or)) .apply(RequestOptions.bitmapTransform(getRound()))
                .apply(getDefaultOptions(re))
                .into(im);

    }

    @Override
    public void loadRoundX(String url, ImageView im) {
        Glide.with(MyApplication.getContext())
                .load(url)
                .apply(RequestOptions.bitmapTransform(getRound()))
                .apply(getDefaultOptions())
                .into(im);
    }

    @Override
    public void loadRoundX(String url, ImageView im, int re) {
        Glide.with(MyApplication.getContext())
                .load(url)
                .apply(RequestOptions.bitmapTransform(getRound()))
                .apply(getDefaultOptions(re))
                .into(im);
    }

    private String getUrl(Object or){
        // Any value whose text contains "http" anywhere is used as is; anything else is appended
        // to the base image URL, e.g. "a/b.jpg" becomes getBaseImageUrl() + "a/b.jpg". A null
        // becomes "null" and is appended the same way.
        String url = String.valueOf(or).contains("http")? (String) or: BaseApi.getBaseImageUrl()+or;
        return url;
    }
    private RoundedCornersTransformation getRound(){
        // Radius 10 and margin 0, rounding all four corners.
        return new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL);
    }

    /**
     * The setters' return values are ignored because RequestOptions changes itself in place; the
     * suppression silences the lint warning about unused results.
     */
    @SuppressLint("CheckResult")
    private RequestOptions getCircleOptions(){
        RequestOptions o = new RequestOptions();
        o.placeholder(R.drawable.ic_image_default);
        o.error(R.drawable.ic_image_default);
        o.circleCrop();
        return o;
    }
    @SuppressLint("CheckResult")
    private RequestOptions getCircleOptions(int re){
        RequestOptions o = new RequestOptions();
        o.placeholder(re);
        o.error(re);
        o.circleCrop();
        return o;
    }
    @SuppressLint("CheckResult")
    private RequestOptions getDefaultOptions(){
        RequestOptions o = new RequestOptions();
        o.placeholder(R.drawable.ic_image_default);
        o.error(R.drawable.ic_image_default);
        return o;
    }

    @SuppressLint("CheckResult")
    private RequestOptions getDefaultOptions(int re){
        RequestOptions o = new RequestOptions();
        o.placeholder(re);
        o.error(re);
        return o;
    }
}
