// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting): a y axis with evenly spaced value labels.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public int labelCount = 6;

    /** The labels always run evenly from the lowest to the highest value, as with force. */
    public void setLabelCount(int count, boolean force) {
        labelCount = count;
    }
}
