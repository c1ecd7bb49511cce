/*
 * Holds one line-chart chat message as an immutable value: the shared Message fields plus title
 * texts, color strings, data points, y-axis, footer and buttons.
 */
package com.intuit.conversation.v2.chat.data

import com.intuit.conversation.v2.core.data.Timestamp

/**
 * As a data class, equality and copy cover every listed field.
 */
data class LineChart(
    override val messageId: String,
    override val senderId: String,
    override val channelId: String,
    override val timestamp: Timestamp,
    override val suggestedResponses: List<SuggestedResponse>,
    val title: String,
    val subtitle: String,
    val importantNumber: String,
    val importantNumberColor: String,
    val chartColor: String,
    val items: List<LineChartDataPoint>,
    val yAxis: ChartYAxis,
    val footer: Footer,
    val buttons: List<Button>
) : Message()
