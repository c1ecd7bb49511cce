/*
 * Y-axis bounds, with each numeric limit paired with its display label.
 */
package com.intuit.conversation.v2.chat.data

data class ChartYAxis(val minValue: Double, val minLabel: String, val maxValue: Double, val maxLabel: String)
