// Stand-in for MPAndroidChart: only what this app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

/** The row of color boxes and data set labels drawn under the chart while enabled. */
public class Legend extends ComponentBase {
    private float mFormSize = Utils.convertDpToPixel(8f);

    public float getFormSize() { return mFormSize; }
    public void setFormSize(float dp) { mFormSize = Utils.convertDpToPixel(dp); }
}
