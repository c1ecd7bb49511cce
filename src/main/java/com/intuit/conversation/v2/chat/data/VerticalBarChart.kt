/*
 * Describes a chat message that carries a vertical bar chart, with its text, highlighted figure,
 * data points, y-axis, footer and buttons.
 */
package com.intuit.conversation.v2.chat.data

import com.intuit.conversation.v2.core.data.Timestamp

/**
 * The first five properties override the fields of Message; the rest are chart content.
 */
data class VerticalBarChart(
    override val messageId: String,
    override val senderId: String,
    override val channelId: String,
    override val timestamp: Timestamp,
    override val suggestedResponses: List<SuggestedResponse>,
    val title: String,
    val subtitle: String,
    val importantNumber: String,
    val importantNumberColor: String,
    val items: List<BarChartDataPoint>,
    val yAxis: ChartYAxis,
    val footer: Footer,
    val buttons: List<Button>,
) : Message()
