// Stand-in for MPAndroidChart: only what this app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Turns an axis value into its label; a null or empty label is not drawn. */
public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
