// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting): the x axis, labelled with the data's x values.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    /**
     * MPAndroidChart also offers BOTH_SIDED, TOP_INSIDE and BOTTOM_INSIDE.
     */
    public enum XAxisPosition { TOP, BOTTOM }

    public float labelRotationAngle;
    public XAxisPosition position = XAxisPosition.TOP;

    public void setLabelRotationAngle(float angle) {
        labelRotationAngle = angle;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
