// Stand-in for RatingBar (com.hedgehog.ratingbar): a row of five stars, the first `star` of them filled.
package com.hedgehog.ratingbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RatingBar extends LinearLayout {
    private static final int COUNT = 5;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < COUNT; i++) {
            TextView star = new TextView(context);
            star.setTextColor(Color.rgb(255, 170, 0));
            star.setTextSize(16);
            addView(star);
        }
        setStar(0);
    }

    /** Each whole point of star fills one star; the rest stay empty. */
    public void setStar(float star) {
        for (int i = 0; i < COUNT; i++) {
            ((TextView) getChildAt(i)).setText(i + 1 <= star ? "★" : "☆");
        }
    }
}
