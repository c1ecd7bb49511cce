// Stand-in for MPAndroidChart: only what this app calls.
package com.github.mikephil.charting.data;

/** The value of one pie slice; the slice's share is its value over the sum of all values. */
public class PieEntry extends Entry {
    public PieEntry(float value) {
        super(0f, value);
    }

    public float getValue() {
        return getY();
    }
}
