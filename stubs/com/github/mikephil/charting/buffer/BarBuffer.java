// Stand-in for MPAndroidChart: only what this app calls.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * The rectangles of the bars of one data set as values: four floats per bar, (left, top, right,
 * bottom). feed() fills it from the entries; a transformer then turns it into pixels in place.
 */
public class BarBuffer {
    /** The bar rectangles, four floats per bar. */
    public final float[] buffer;
    protected int index = 0;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected int mDataSetIndex = 0;
    protected int mDataSetCount;
    protected boolean mContainsStacks;
    protected boolean mInverted = false;
    protected float mBarWidth = 1f;

    public BarBuffer(int size, int dataSetCount, boolean containsStacks) {
        buffer = new float[size];
        mDataSetCount = dataSetCount;
        mContainsStacks = containsStacks;
    }

    /** Number of floats filled by the last feed(). */
    public int size() {
        return index;
    }

    public void reset() {
        index = 0;
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    public void setDataSet(int index) {
        mDataSetIndex = index;
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    /** With an inverted axis, bars grow from the value towards zero's other side (drawn downwards). */
    public void setInverted(boolean inverted) {
        mInverted = inverted;
    }

    protected void addBar(float left, float top, float right, float bottom) {
        if (index + 4 > buffer.length) return;
        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }

    /**
     * Fills the buffer with one bar per shown entry (phaseX of them): centred on the entry's x,
     * barWidth wide, from 0 to the entry's y scaled by phaseY.
     */
    public void feed(IBarDataSet data) {
        reset();
        int shown = (int) Math.ceil(data.getEntryCount() * phaseX);
        float half = mBarWidth / 2f;
        for (int i = 0; i < shown; i++) {
            float x = data.getEntryForIndex(i).getX();
            float y = data.getEntryForIndex(i).getY() * phaseY;
            float top = y >= 0 ? y : 0f;
            float bottom = y <= 0 ? y : 0f;
            if (mInverted) {
                float t = top;
                top = bottom;
                bottom = t;
            }
            addBar(x - half, top, x + half, bottom);
        }
    }
}
