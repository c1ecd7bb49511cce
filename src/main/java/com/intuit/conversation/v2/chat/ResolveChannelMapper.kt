/*
 * Picks one channel from a list. It returns the channel whose id matches the given channel id or,
 * when that id is blank, the first two-member channel that includes the bot.
 */
package com.intuit.conversation.v2.chat

import com.intuit.conversation.v2.core.data.Channel

import io.reactivex.functions.Function

internal class ResolveChannelMapper(private val channelId: String, private val botId: String):
    Function<List<Channel>, Channel>{
    override fun apply(channels: List<Channel>): Channel {
        // first throws NoSuchElementException when nothing matches, including on an empty list, so
        // the Rx stream receives an error.
        return channels.first { channel ->
            if (channelId.isNotBlank()) {
                channel.channelId == channelId
            } else {
                // Without a channel id, pick the one-to-one channel with the bot
                val containsBotId = channel.memberIds.contains(botId)
                // For example, members [u1, bot] match, but [u1, u2, bot] do not.
                val withTwoMembers = channel.memberIds.size == 2
                containsBotId && withTwoMembers
            }
        }
    }
}
