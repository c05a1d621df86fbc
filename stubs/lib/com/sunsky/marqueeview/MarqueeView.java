// Stand-in for MarqueeView (com.sunsky.marqueeview): a ViewFlipper that flips through the views it is given.
package com.sunsky.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import java.util.List;

public class MarqueeView extends ViewFlipper {
    private static final int INTERVAL = 3000;

    /** Flips on its own clock, whatever the window's visibility that ViewFlipper's auto-flip waits for. */
    private final Runnable flip = new Runnable() {
        @Override
        public void run() {
            showNext();
            postDelayed(this, INTERVAL);
        }
    };

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    public void setViews(List<View> views) {
        stopFlipping();
        removeAllViews();
        for (View view : views) addView(view);
        if (views.size() > 1) startFlipping();
    }

    /**
     * Replaces ViewFlipper's own timer, so setFlipInterval has no effect and isFlipping always
     * returns false here, unlike ViewFlipper.
     */
    @Override
    public void startFlipping() {
        removeCallbacks(flip);
        postDelayed(flip, INTERVAL);
    }

    @Override
    public void stopFlipping() {
        removeCallbacks(flip);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopFlipping();
    }
}
