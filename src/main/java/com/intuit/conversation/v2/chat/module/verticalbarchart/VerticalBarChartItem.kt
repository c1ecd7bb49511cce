/*
 * Adapts a vertical bar chart message into a chat item, taking its id, timestamp and sender id
 * from the wrapped chart.
 */
package com.intuit.conversation.v2.chat.module.verticalbarchart

import com.intuit.conversation.v2.chat.data.VerticalBarChart
import com.intuit.conversation.v2.chat.module.ChatItem
import com.intuit.conversation.v2.core.data.Timestamp

data class VerticalBarChartItem(val verticalBarChart: VerticalBarChart) : ChatItem {
    /**
     * These are read once at construction; equality uses only the constructor property.
     */
    override val id: String = verticalBarChart.messageId
    override val timestamp: Timestamp = verticalBarChart.timestamp
    override val senderId: String = verticalBarChart.senderId
}
