/*
 * One line-chart point: a label, its numeric value and its display text.
 */
package com.intuit.conversation.v2.chat.data

data class LineChartDataPoint(
    override val label: String,
    override val value: Double,
    override val valueText: String
) : ChartDataPoint()
