/*
 * Supplies the typeface and pixel text size for percentile labels.
 */
package com.intuit.genuxui.graphsandcharts

import android.graphics.Typeface

interface PercentileLabelFontProvider {
    val typeFace: Typeface
    val textSize: Float
}
