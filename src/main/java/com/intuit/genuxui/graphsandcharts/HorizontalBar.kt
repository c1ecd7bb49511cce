package com.intuit.genuxui.graphsandcharts

/** Horizontal bar direction. */
internal object HorizontalBar : BarDirection()
