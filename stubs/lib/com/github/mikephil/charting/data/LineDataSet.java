// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting): one line, its points and how it is drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class LineDataSet {
    private final List<Entry> entries;
    private final String label;
    public float lineWidth = 1f, circleSize = 4f, valueTextSize = 9f;
    public int color = Color.rgb(140, 234, 255), circleColor = color, highLightColor = Color.rgb(255, 187, 115),
            valueTextColor = Color.BLACK;
    public boolean highlightEnabled = true;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    /** Width in dp. */
    public void setLineWidth(float width) {
        // Kept as given, unlike MPAndroidChart, which clamps the width to 0.2–10 dp and stores it
        // in pixels.
        lineWidth = width;
    }

    /** Radius in dp. */
    public void setCircleSize(float size) {
        circleSize = size;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    /** Size in dp. */
    public void setValueTextSize(float size) {
        // Kept in dp here; the library stores it in pixels.
        valueTextSize = size;
    }
}
