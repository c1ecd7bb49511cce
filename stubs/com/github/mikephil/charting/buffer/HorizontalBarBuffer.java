// Stand-in for MPAndroidChart: only what this app calls.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Bars lying on their side: the entry's y value runs horizontally, its x value vertically. Each bar
 * is stored as (left, top, right, bottom) with left/right from the y value and top/bottom at
 * x + barWidth/2 and x - barWidth/2, so after the transformation top is the upper pixel edge.
 */
public class HorizontalBarBuffer extends BarBuffer {

    public HorizontalBarBuffer(int size, int dataSetCount, boolean containsStacks) {
        super(size, dataSetCount, containsStacks);
    }

    @Override
    public void feed(IBarDataSet data) {
        reset();
        int shown = (int) Math.ceil(data.getEntryCount() * phaseX);
        float half = mBarWidth / 2f;
        for (int i = 0; i < shown; i++) {
            float x = data.getEntryForIndex(i).getX();
            float y = data.getEntryForIndex(i).getY() * phaseY;
            float right = y >= 0 ? y : 0f;
            float left = y <= 0 ? y : 0f;
            if (mInverted) {
                float t = left;
                left = right;
                right = t;
            }
            addBar(left, x + half, right, x - half);
        }
    }
}
