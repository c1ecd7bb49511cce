/*
 * Turns a percent change into chart tooltip text: an unsigned whole percent plus an up or down
 * arrow. It also sends an analytics event when a chart item is tapped.
 */
package com.intuit.conversation.v2.chat.module

import com.intuit.conversation.v2.analytics.Analytics
import com.intuit.conversation.v2.analytics.Property
import kotlin.math.abs
import kotlin.math.roundToInt

class ChartTooltipPresenter {
    /**
     * The value is rounded to the nearest whole number and its sign is dropped, so -12.6 gives
     * "13%". Infinity shows as "∞%" and NaN as "0%".
     */
    fun formatPercentChange(percentChange: Double) =
        if(percentChange.isInfinite()) "∞%"
        else if(percentChange.isNaN()) "0%"
        else "${abs(percentChange.roundToInt())}%"

    /**
     * NaN and zero both get the up arrow, as does any positive change.
     */
    fun getUnicodeArrowFor(percentChange: Double) =
        if(percentChange.isNaN() || percentChange >= 0) {
            "\u25B2"
        } else {
            "\u25BC"
        }

    internal fun sendAnalyticsClickEvent(
        messageId: String,
        messageType: Property.MessageType,
        valueText: String,
        dataPointIndex: Int
    ) {
        val properties = mutableMapOf(
            Property.Key.MESSAGE_ID.key to messageId,
            Property.Key.MESSAGE_TYPE.key to messageType.value,
            Property.Key.COMPONENT.key to Property.Component.CHART_ITEM.value,
            Property.Key.COMPONENT_TITLE.key to valueText,
            Property.Key.COMPONENT_INDEX.key to dataPointIndex.toString()
        )

        Analytics.sendEvent(
            object_ = Property.Object.MESSAGE,
            action = Property.Action.INTERACTED,
            screen = Property.Screen.CHAT,
            properties = properties
        )
    }

    /**
     * A previous value of 0 gives Infinity, or NaN when current is also 0. The formatters above
     * handle both. For example, current 150 and previous 120 give 25.0.
     */
    fun calculatePercentChange(current: Double, previous: Double) =
        ((current.minus(previous))/ previous) * 100
}
