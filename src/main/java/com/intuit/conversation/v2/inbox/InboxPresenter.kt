/*
 * Turns the repository's channels and organization members into inbox rows, and keeps a small
 * search index built from the same data. getChannelItems waits for both lists, sorts channels
 * newest-first by their last update, and builds each row through the extract helpers. As a side
 * effect of each successful load it replaces the index that searchChannels reads. searchChannels
 * is synchronous and matches only against the last loaded data, so before the first successful
 * load it returns an empty list. The short time and date formatters use the configured locale,
 * while medium date-time formatting is supplied by the caller.
 */
package com.intuit.conversation.v2.inbox

import android.text.format.DateUtils
import com.intuit.conversation.v2.chat.ChatRepository
import com.intuit.conversation.v2.chat.data.ChannelControlMessage
import com.intuit.conversation.v2.chat.data.EmptyMessage
import com.intuit.conversation.v2.chat.data.Message
import com.intuit.conversation.v2.chat.data.StatusMessage
import com.intuit.conversation.v2.chat.data.TextMessage
import com.intuit.conversation.v2.chat.data.mapper.buildDate
import com.intuit.conversation.v2.core.data.Channel
import com.intuit.conversation.v2.core.data.Timestamp
import com.intuit.conversation.v2.core.data.User
import com.intuit.conversation.v2.core.dsl.extractInitials
import com.intuit.conversation.v2.core.dsl.getAssignedColorId
import com.intuit.conversation.v2.core.dsl.isThisYear
import com.intuit.conversation.v2.core.dsl.toEmojiUnicode
import com.intuit.conversation.v2.core.dsl.toLocale
import com.intuit.conversation.v2.inbox.module.channel.ChannelItem
import com.intuit.conversation.v2.sdk.ConversationFramework
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.text.DateFormat

internal class InboxPresenter(
    private val config: ConversationFramework.Config,
    private val mediumDateTimeFormatter: DateFormat,
    private val chatRepository: ChatRepository
) {

    /**
     * The locale is read once, when the presenter is built; later changes to the config do not
     * reach either formatter.
     */
    private val shortTimeFormatter = DateFormat.getTimeInstance(DateFormat.SHORT, config.locale.toLocale())
    private val shortDateFormatter = DateFormat.getDateInstance(DateFormat.SHORT, config.locale.toLocale())
    /**
     * Each pair holds one channel's non-blank search tags and its row, in the same newest-first
     * order as the last load; the whole list is replaced on each load, never merged.
     */
    private var searchTagsToChannelItems: List<Pair<List<String>, ChannelItem>> = listOf()

    /**
     * Returns [ChannelItem]s in the chat service backend.
     */
    fun getChannelItems(refresh: Boolean): Single<List<ChannelItem>> {
        // Both requests get the same refresh flag; if either fails the zipped Single fails, rows
        // are not built and the previous search index is kept.
        return Single.zip(
            chatRepository.getChannels(refresh),
            chatRepository.getOrganization(refresh).map { it.members },
            BiFunction { channels: List<Channel>, members: List<User> -> channels to members }
        ).map { (channels, members) ->

            val channelsSorted = channels.sortedByDescending { it.lastUpdated.buildDate().time }
            // associateBy keeps the last user when two members share a userId.
            val organizationMemberIdsToUsers = members.associateBy { it.userId }

            val channelItems = channelsSorted.map { mapChannelToChannelItem(it, organizationMemberIdsToUsers) }

            // Zipping by position is valid because channelItems was mapped one-to-one from
            // channelsSorted.
            channelItems.also { updateChannelSearchTags(channelsSorted.zip(it), organizationMemberIdsToUsers) }
        }
    }

    /**
     * Returns identified [ChannelItem]s that match search query in at least one entry
     */
    fun searchChannels(searchQuery: String): List<ChannelItem> {
        // Matching is case-insensitive substring: the query "ann" matches the tag "Joanna". Every
        // tag is non-blank, so an empty query returns every channel that has at least one tag.
        return searchTagsToChannelItems
            .filter { (searchTags, _) -> searchTags.any { searchTag -> searchTag.contains(searchQuery, ignoreCase = true) } }
            .map { (_, channelItem) -> channelItem }
    }

    private fun mapChannelToChannelItem(channel: Channel, organizationMemberIdsToUsers: Map<String, User>): ChannelItem {
        // Member ids with no matching organization user are dropped, so this list can be shorter
        // than memberIds minus the current user.
        val otherChannelMembers = channel.memberIds
            .filterNot { it == config.userId }
            .mapNotNull { organizationMemberIdsToUsers[it] }

        // Non-null only when exactly one other member resolves; with zero, or with two or more
        // (for example a three-person channel), it is null and the icon, name and title fall back.
        val oneOtherChannelMember = otherChannelMembers.singleOrNull()

        val lastMessage = channel.latestMessage
        // A null message and EmptyMessage both give no preview, but only null falls back to the
        // epoch timestamp below; EmptyMessage still supplies its own timestamp.
        val channelItemMessage = if (lastMessage != null && lastMessage != EmptyMessage) {
            val sender = extractSender(lastMessage, otherChannelMembers, channel.type)
            val contentPreview = extractContentPreview(lastMessage)
            val time = extractMessageTime(lastMessage)
            val status = extractMessageStatus(lastMessage)
            ChannelItem.Message(sender, contentPreview, time, status)
        } else {
            null // channel item has no message
        }

        return ChannelItem(channel.channelId, extractChannelIcon(channel, oneOtherChannelMember),
            extractName(channel, oneOtherChannelMember), extractTitle(channel, oneOtherChannelMember),
            channelItemMessage, lastMessage?.timestamp ?: Timestamp.epoch())
    }

    /**
     * Check order matters: a private group always gets the group icon; otherwise an image URL wins
     * over initials, and a member with a blank display name gets the default icon.
     */
    private fun extractChannelIcon(channel: Channel, oneOtherChannelMember: User?): ChannelItem.Icon {
        return when {
            channel.type == Channel.Type.PRIVATE_GROUP -> ChannelItem.Icon.DefaultGroupIcon
            oneOtherChannelMember == null -> ChannelItem.Icon.DefaultUserIcon
            oneOtherChannelMember.imageUrl.isNotBlank() -> ChannelItem.Icon.UserImageIcon(oneOtherChannelMember.imageUrl)
            oneOtherChannelMember.displayName.isBlank() -> ChannelItem.Icon.DefaultUserIcon
            else -> ChannelItem.Icon.InitialIcon(
                oneOtherChannelMember.displayName.extractInitials(),
                oneOtherChannelMember.userId.getAssignedColorId()
            )
        }
    }

    /**
     * A non-blank channel name wins for any type; a DM whose other member did not resolve gets a
     * DisplayName of the empty string.
     */
    private fun extractName(channel: Channel, oneOtherChannelMember: User?): ChannelItem.Name {
        return when {
            channel.name.isNotBlank() -> ChannelItem.Name.DefinedName(channel.name)
            channel.type == Channel.Type.DM -> ChannelItem.Name.DisplayName(oneOtherChannelMember?.displayName.orEmpty())
            else -> ChannelItem.Name.DefaultGroupName
        }
    }

    /**
     * A title is shown only for a DM with exactly one resolved other member whose title is not
     * null.
     */
    private fun extractTitle(channel: Channel, oneOtherChannelMember: User?): String {
        return if (oneOtherChannelMember == null || oneOtherChannelMember.title == null || channel.type != Channel.Type.DM) {
            // Only dm/1to1 channels should show the user title
            ""
        } else {
            oneOtherChannelMember.title
        }
    }

    /**
     * The current-user check comes first, so the user's own status or control messages show as
     * CurrentUser rather than hidden. A sender not found among the resolved members becomes
     * OtherUser with an empty name.
     */
    private fun extractSender(message: Message, channelMembersExcludingCurrentUser: List<User>, channelType: Channel.Type): ChannelItem.Message.Sender {
        return when {
            config.userId == message.senderId -> ChannelItem.Message.Sender.CurrentUser
            message is StatusMessage
                    || message is ChannelControlMessage
                    || channelType == Channel.Type.DM -> {
                // Sender doesn't need to be displayed for this message type
                ChannelItem.Message.Sender.HiddenUser
            }
            else -> {
                val messageSender = channelMembersExcludingCurrentUser.find { it.userId == message.senderId }
                ChannelItem.Message.Sender.OtherUser(messageSender?.displayName ?: "")
            }
        }
    }

    /**
     * Only text and status messages carry text, so control messages and every other type fall to
     * the attachment preview.
     */
    private fun extractContentPreview(message: Message): ChannelItem.Message.ContentPreview {
        return when (message) {
            is TextMessage -> ChannelItem.Message.ContentPreview.Text(message.text.toEmojiUnicode())
            is StatusMessage -> ChannelItem.Message.ContentPreview.Text(message.text.toEmojiUnicode())
            else -> ChannelItem.Message.ContentPreview.Attachment // Messages without text show an attachment preview
        }
    }

    /**
     * Three cases: a message from today shows only the short time, one from another year shows the
     * short date, and one from earlier this year uses the injected medium formatter.
     */
    private fun extractMessageTime(message: Message): String {
        val timestampDate = message.timestamp.buildDate()

        return when {
            DateUtils.isToday(timestampDate.time) -> shortTimeFormatter.format(timestampDate)
            !timestampDate.isThisYear(config.locale) -> shortDateFormatter.format(timestampDate)
            else -> mediumDateTimeFormatter.format(timestampDate)
        }
    }

    private fun extractMessageStatus(message: Message): ChannelItem.Message.Status {
        return if (message.senderId == config.userId) {
            ChannelItem.Message.Status.SENT_BY_USER
        } else {
            ChannelItem.Message.Status.READ_BY_USER
        }
    }

    /**
     * For a channel with a blank name and one other member whose display name is "Ann" and last
     * name is "Lee", the tags would be ["Ann", "Ann", "Lee"] if the first name is also "Ann".
     * Duplicates are kept, and the current user's names are never added.
     */
    private fun updateChannelSearchTags(channelsToChannelItems: List<Pair<Channel, ChannelItem>>, organizationMemberIdsToUsers: Map<String, User>) {
        searchTagsToChannelItems = channelsToChannelItems.map { channelToChannelItem ->
            val (channel, channelItem) = channelToChannelItem
            val searchTags = mutableListOf<String>().apply {
                add(channel.name)

                for (memberId in channel.memberIds) {
                    if (memberId != config.userId) { // Exclude the current user from search tags
                        organizationMemberIdsToUsers[memberId]?.let { user ->
                            add(user.displayName)
                            add(user.firstName)
                            add(user.lastName)
                        }
                    }
                }
            }.filter { it.isNotBlank() } // Exclude blank entries

            searchTags to channelItem
        }
    }
}
