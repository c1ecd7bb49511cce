/*
 * Sealed base for chart points: a label, a numeric value and that value's display text.
 */
package com.intuit.conversation.v2.chat.data

sealed class ChartDataPoint {
    abstract val label: String
    abstract val value: Double
    abstract val valueText: String
}
