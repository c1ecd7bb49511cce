// Stand-in for MPAndroidChart: only what this app calls.
package com.github.mikephil.charting.utils;

/** A point in pixels, as double coordinates (result of a value-to-pixel transformation). */
public class MPPointD {
    public double x;
    public double y;

    public MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
