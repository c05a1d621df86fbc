/*
 * Implements ImageLoadInter on top of Glide, always loading through the application context. Each
 * public method picks a source, a shape and a placeholder. Object-model variants pass through
 * getUrl, which prefixes the base image address unless the text already contains "http". The X
 * variants and loadCircleResource give their argument to Glide directly. Shapes come from
 * circleCrop or a rounded-corners transform. The placeholder and error image are either the
 * default drawable or the caller's resId, built by private helpers that create a fresh
 * RequestOptions on each call.
 */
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

public class GildeLoaderImpl implements ImageLoadInter {


    @Override
    public void loadDefault(Object model, ImageView imageView) {
        // Because Glide.with gets the application context, the request is tied to the app's
        // lifetime rather than to an Activity, so it is not cancelled when a screen is destroyed.
        Glide.with(MyApplication.getContext())
                .load(getUrl(model))
                .apply(getDefaultOptions()).into(imageView)
                ;
    }

    @Override
    public void loadDefault(Object model, ImageView imageView, int resId) {
        Glide.with(MyApplication.getContext())
                .load(getUrl(model))
                .apply(getDefaultOptions(resId)).into(imageView)
                ;
    }

    @Override
    public void loadCircle(Object model, ImageView imageView) {
        Glide.with(MyApplication.getContext())
                .load(getUrl(model))
                .apply(getCircleOptions())
                .into(imageView)
                ;
    }

    @Override
    public void loadCircleResource(Object model, ImageView imageView) {
        // Unlike loadCircle, the model skips getUrl, so a drawable id or local object loads as it
        // is without the base-address prefix.
        Glide.with(MyApplication.getContext())
                .load(model)
                .apply(getCircleOptions())
                .into(imageView)
                ;
    }


    @Override
    public void loadCircle(Object model, ImageView imageView, int resId) {
        Glide.with(MyApplication.getContext())
                .load(getUrl(model))
                .apply(getCircleOptions(resId))
                .into(imageView)
                ;
    }

    @Override
    public void loadCircleX(String url, ImageView imageView) {
        Glide.with(MyApplication.getContext())
                .load(url)
                .apply(getCircleOptions())
                .into(imageView)
                ;
    }

    @Override
    public void loadCircleX(String url, ImageView imageView, int resId) {
        Glide.with(MyApplication.getContext())
                .load(url)
                .apply(getCircleOptions(resId))
                .into(imageView)
                ;
    }

    @Override
    public void loadRound(Object model, ImageView imageView) {
        // The rounded-corners transform is applied first, then the placeholder and error options;
        // Glide merges both into one request.
        Glide.with(MyApplication.getContext())
                .load(getUrl(model))
               .apply(RequestOptions.bitmapTransform(getRound()))
                .apply(getDefaultOptions())
                .into(imageView);
    }

    @Override
    public void loadRound(Object model, ImageView imageView, int resId) {
        Glide.with(MyApplication.getContext())
                .load(getUrl(model)) .apply(RequestOptions.bitmapTransform(getRound()))
                .apply(getDefaultOptions(resId))
                .into(imageView);

    }

    @Override
    public void loadRoundX(String url, ImageView imageView) {
        Glide.with(MyApplication.getContext())
                .load(url)
                .apply(RequestOptions.bitmapTransform(getRound()))
                .apply(getDefaultOptions())
                .into(imageView);
    }

    @Override
    public void loadRoundX(String url, ImageView imageView, int resId) {
        Glide.with(MyApplication.getContext())
                .load(url)
                .apply(RequestOptions.bitmapTransform(getRound()))
                .apply(getDefaultOptions(resId))
                .into(imageView);
    }

    private String getUrl(Object model){
        return String.valueOf(model).contains("http")? (String) model: BaseApi.getBaseImageUrl()+model;
    }
    private RoundedCornersTransformation getRound(){
        // Radius 10 and margin 0 on all four corners; a new transform is built for each request.
        return new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL);
    }

    @SuppressLint("CheckResult")
    private RequestOptions getCircleOptions(){
        // The return values of placeholder, error and circleCrop are ignored because these calls
        // change o in place, which is why the CheckResult warning is suppressed.
        RequestOptions o = new RequestOptions();
        o.placeholder(R.drawable.ic_image_default);
        o.error(R.drawable.ic_image_default);
        o.circleCrop();
        return o;
    }
    @SuppressLint("CheckResult")
    private RequestOptions getCircleOptions(int resId){
        RequestOptions o = new RequestOptions();
        o.placeholder(resId);
        o.error(resId);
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
    private RequestOptions getDefaultOptions(int resId){
        RequestOptions o = new RequestOptions();
        o.placeholder(resId);
        o.error(resId);
        return o;
    }
}
