/*
 * Asset-type names for data-visualization assets, plus a color-string lookup.
 */
package com.intuit.genosplayerassetsand.player.assets.dataviz

const val GENUX_JPC_CHART_VIZ = "chartVisualization"
const val GENUX_JPC_PIE_CHART = "pieChart"
const val GENUX_JPC_HORIZONTAL_BAR_CHART = "horizontalBarChart"
const val GENUX_JPC_LINE_CHART = "lineChart"
const val GENUX_JPC_METER = "meter"
const val GENUX_JPC_PERCENTILE_GRAPH = "percentileGraph"

/**
 * Returns the colorId of the first Color whose value equals this string; an unknown string falls
 * back to UI_PRIMARY.
 */
fun String.toColorAttributeId(): Int = Color.values().firstOrNull { it.value == this }?.colorId ?: Color.UI_PRIMARY.colorId
