// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting): what the x and y axes share.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class AxisBase {
    public int textColor = Color.BLACK, gridColor = Color.GRAY;
    public float textSize = 10f;
    public boolean drawGridLines = true, drawAxisLine = true, drawLabels = true;

    public void setTextColor(int color) {
        textColor = color;
    }

    /** Size in dp. */
    public void setTextSize(float size) {
        // Kept as given; MPAndroidChart clamps the size to 6–24 dp and converts it to pixels.
        textSize = size;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }
}
