// Stand-in for MPAndroidChart: only what this app calls.
package com.github.mikephil.charting.data;

/** The value of one bar: x is the bar's slot, y its height. */
public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }
}
