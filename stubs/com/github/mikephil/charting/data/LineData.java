// Stand-in for MPAndroidChart: only what this app calls.
package com.github.mikephil.charting.data;

import java.util.List;

/** The line series of a line chart. */
public class LineData extends ChartData<LineDataSet> {
    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }

    public LineData(List<LineDataSet> dataSets) {
        super(dataSets);
    }
}
