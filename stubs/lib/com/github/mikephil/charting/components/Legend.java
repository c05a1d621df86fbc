// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting): the legend, a swatch and label per line.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class Legend {
    /**
     * MPAndroidChart also has a LINE form.
     */
    public enum LegendForm { SQUARE, CIRCLE }

    public LegendForm form = LegendForm.SQUARE;
    public float formSize = 8f;
    public int textColor = Color.BLACK;

    public void setForm(LegendForm form) {
        this.form = form;
    }

    /** Size in dp. */
    public void setFormSize(float size) {
        formSize = size;
    }

    public void setTextColor(int color) {
        textColor = color;
    }
}
