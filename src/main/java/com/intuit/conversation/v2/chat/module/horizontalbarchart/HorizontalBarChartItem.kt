/*
 * Wraps a HorizontalBarChart as a ChatItem, taking its id, timestamp and sender from the chart's
 * message fields.
 */
package com.intuit.conversation.v2.chat.module.horizontalbarchart

import com.intuit.conversation.v2.chat.data.HorizontalBarChart
import com.intuit.conversation.v2.chat.module.ChatItem
import com.intuit.conversation.v2.core.data.Timestamp

data class HorizontalBarChartItem(val horizontalBarChart: HorizontalBarChart) :
    ChatItem {
    /**
     * Data class equality uses only the wrapped chart, not these derived members.
     */
    override val id: String = horizontalBarChart.messageId
    override val timestamp: Timestamp = horizontalBarChart.timestamp
    override val senderId: String = horizontalBarChart.senderId
}
