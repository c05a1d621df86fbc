// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting): easing of the chart's entry animation.
package com.github.mikephil.charting.animation;

public class Easing {
    /**
     * MPAndroidChart offers many more easing options.
     */
    public enum EasingOption { Linear }
}
