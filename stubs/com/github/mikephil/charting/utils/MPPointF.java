// Stand-in for MPAndroidChart: only what this app calls.
package com.github.mikephil.charting.utils;

/** A point in pixels (or an offset), as float coordinates. */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
