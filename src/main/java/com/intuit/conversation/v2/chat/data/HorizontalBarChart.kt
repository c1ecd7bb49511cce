/*
 * Message subtype for a horizontal bar chart with a title, a subtitle, data points, a footer and a
 * default action.
 */
package com.intuit.conversation.v2.chat.data

import com.intuit.conversation.v2.core.data.Timestamp

/**
 * As a data class, two charts with equal fields compare equal.
 */
data class HorizontalBarChart(
    override val messageId: String,
    override val senderId: String,
    override val channelId: String,
    override val timestamp: Timestamp,
    override val suggestedResponses: List<SuggestedResponse>,
    val title: String,
    val subtitle: String,
    val items: List<BarChartDataPoint>,
    val footer: Footer,
    val defaultAction: Action,
) : Message()
