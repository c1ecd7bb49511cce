/*
 * Classifies contact channels by their type, purpose and status strings. It decides which channels
 * the panel supports, whether any channel is open and which purposes qualify for particular cards,
 * and it builds card action data from a channel's purpose. Each method compares a channel's string
 * field with the constants here or with ChannelPurpose values, and none of them keeps state.
 */
package com.intuit.singlehelpinteractivepanel.utilities

import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.Channel
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.ChannelStatus
import com.intuit.widget.oneintuitcontactuswidget.foundation.enums.ChannelPurpose

class ChannelsDataUtil {
    /**
     * These are the supported channel type strings; isChannelSupported and isSchedulingChannel
     * match against them exactly, including case.
     */
    interface ChannelSelectionConstants {
        companion object {
            const val scheduling = "scheduling"
            const val callback = "callback"
            const val chat = "chat"
            const val videoMeeting = "videoMeeting"
        }
    }

    /**
     * True only when the type equals one of the four constants; any unlisted type gives false.
     */
    fun isChannelSupported(channel: Channel): Boolean {
        val channelType = channel.type

        val typesIntersection =
            setOf<String>(
                ChannelSelectionConstants.scheduling,
                ChannelSelectionConstants.callback,
                ChannelSelectionConstants.chat,
                ChannelSelectionConstants.videoMeeting
            ).contains(channelType)
        return typesIntersection
    }

    /**
     * True when the purpose equals either the QBL_ASSISTED_BOOK_KEEPING value or the QBL_SETUP
     * value.
     */
    fun isQbEntitlementCardEligiblePurposes(channel: Channel): Boolean {
        val channelPurposes = channel.purpose
        val purposesIntersectionInternal =
            setOf(ChannelPurpose.QBL_ASSISTED_BOOK_KEEPING.value, ChannelPurpose.QBL_SETUP.value)

        return purposesIntersectionInternal.contains(channelPurposes)
    }

    /**
     * An empty list counts as offline and returns true.
     */
    fun isExpertOffline(channels: List<Channel>): Boolean {
        // returns false as soon as any channel has status open, true otherwise
        channels.forEach { channel ->
            if (channel.status == ChannelStatus.OPEN.name) return false
        }

        return  true
    }

    fun isSchedulingChannel(channel: Channel): Boolean {
        return channel.type == ChannelSelectionConstants.scheduling
    }

    /**
     * Only the two QBL purposes produce action data; any other purpose yields an empty map.
     */
    fun getActionData(channel: Channel): Map<String, Any> {
        val channelPurposes = channel.purpose
        when (channelPurposes) {
            ChannelPurpose.QBL_SETUP.value -> return mapOf("ExperienceId" to "expertAccessCards",
                "CaptureIntent" to false,
                "Query" to "mocked value")
            ChannelPurpose.QBL_ASSISTED_BOOK_KEEPING.value -> return mapOf("ExperienceId" to "qblAssistedIACard",
                "CaptureIntent" to true,
                "Query" to "")
            else -> return emptyMap()
        }
    }

    /**
     * Unlike isQbEntitlementCardEligiblePurposes, only the bookkeeping purpose qualifies, and an
     * empty list gives false.
     */
    fun isDiwmCardEligiblePurposes(channels: List<Channel>): Boolean {
        return channels.any{it.purpose == ChannelPurpose.QBL_ASSISTED_BOOK_KEEPING.value}
    }
}
