/*
 * One bar's chart point: the shared point fields plus a color string.
 */
package com.intuit.conversation.v2.chat.data

data class BarChartDataPoint(override val label: String, override val value: Double, override val valueText: String, val color: String): ChartDataPoint()
