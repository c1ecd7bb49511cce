// Stand-in for MPAndroidChart: only what this app calls.
package com.github.mikephil.charting.data;

import java.util.List;

/** The slices of a pie; sliceSpace is the gap between neighbouring slices in dp. */
public class PieDataSet extends DataSet<PieEntry> {
    private float mSliceSpace = 0f;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    public float getSliceSpace() { return mSliceSpace; }
    public void setSliceSpace(float spaceDp) { mSliceSpace = Math.max(0f, Math.min(20f, spaceDp)); }
}
