/*
 * Wraps one LineChart message as a ChatItem, taking its id from messageId and copying the
 * timestamp and sender id straight from it.
 */
package com.intuit.conversation.v2.chat.module.linechart

import com.intuit.conversation.v2.chat.data.LineChart
import com.intuit.conversation.v2.chat.module.ChatItem
import com.intuit.conversation.v2.core.data.Timestamp

data class LineChartItem(val lineChart: LineChart) : ChatItem {

    override val id: String = lineChart.messageId

    override val timestamp: Timestamp = lineChart.timestamp

    override val senderId: String = lineChart.senderId
}
