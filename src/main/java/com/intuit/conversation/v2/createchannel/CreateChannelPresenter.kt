/*
 * Builds user lists and creates channels on top of the repository contract. getUserItems loads the
 * organization's members, keeps everyone who is not a bot and is not the current user, and records
 * search tags for each user in the shared userSearchTags map. searchUsers reads only that map, so
 * it finds nothing until a load has filled it. Both create methods add the current user to the
 * selected ids before calling the repository. A direct message also fetches the organization,
 * possibly from cache, so that an unnamed DM can be given its members' names.
 */
package com.intuit.conversation.v2.createchannel

import androidx.annotation.VisibleForTesting

import com.intuit.conversation.v2.core.data.Channel
import com.intuit.conversation.v2.core.data.Organization
import com.intuit.conversation.v2.core.data.User
import com.intuit.conversation.v2.createchannel.module.user.UserItem
import com.intuit.conversation.v2.inbox.data.buildItem
import com.intuit.conversation.v2.sdk.ConversationFramework

import io.reactivex.Single
import io.reactivex.functions.BiFunction

class CreateChannelPresenter(
    private val config: ConversationFramework.Config,
    private val repository: CreateChannelContract.Repository
) : CreateChannelContract.Presenter {
    @VisibleForTesting
    val userSearchTags: MutableMap<UserItem, List<String>> = mutableMapOf()

    override fun getUserItems(currentUserId: String, skipCache: Boolean): Single<List<UserItem>> {
        // clears the previous search tags
        userSearchTags.clear()
        return repository.getOrganization(skipCache).map {
            it.members
                .filter { user -> !user.isBot && user.userId != currentUserId }
                .map { user -> updateSearchTagsFor(user) }
                .sortedBy { userItem -> userItem.user.displayName }
        }
    }

    private fun updateSearchTagsFor(user: User): UserItem {
        val userItem = user.buildItem()
        val tags = listOf(user.displayName, user.firstName, user.lastName)
        userSearchTags[userItem] = tags
        return userItem
    }

    override fun searchUsers(searchQuery: String): List<UserItem> {
        // Matching ignores case, so the query "an" matches a tag "Dana". An empty query matches
        // every user. Results follow the map's insertion order, which is member order, not the
        // display-name order returned by getUserItems.
        return userSearchTags
            .filter {
                it.value.any { tag -> tag.contains(searchQuery, ignoreCase = true) }
            }
            .keys
            .toList()
    }

    override fun createDirectMessage(currentUserId: String, selectedUserIds: List<String>): Single<Channel> {
        return if (selectedUserIds.isNotEmpty()) {
            // The copy keeps the caller's list unchanged when the current user is appended.
            val memberIds : MutableList<String> = selectedUserIds.toMutableList()
            memberIds.add(currentUserId)
            val channelSingle = repository.createChannel(memberIds, null)
            val orgSingle = repository.getOrganization(false)
            // zip emits only when both Singles succeed, and an error from either fails the result.
            Single.zip(channelSingle, orgSingle, BiFunction { channel: Channel, org: Organization ->
                return@BiFunction ensureCorrectChannelName(channel, org)
            })
        } else {
            Single.error(IllegalStateException("Cannot create channel without users"))
        }
    }

    internal fun ensureCorrectChannelName(createdChannel: Channel, organization: Organization): Channel {
        // Only a DM whose name is blank is renamed. Other channels pass through unchanged.
        return if (createdChannel.type == Channel.Type.DM && createdChannel.name.isBlank()) {
            val members: Map<String, User> = organization.members.associateBy { it.userId }
            // Filters on config.userId, not the currentUserId argument, and drops ids that are not
            // in the organization. For example, members [a, b, self] named Ann and Bob give the
            // name "Ann, Bob".
            val channelUsers = createdChannel.memberIds
                .filter { it != config.userId }
                .mapNotNull { members[it]?.displayName }

            // swap out member Ids with display names and set the name to the new data
            return createdChannel.copy(
                name = channelUsers.joinToString(", ")
            )
        } else {
            createdChannel
        }
    }

    override fun createGroup(currentUserId: String, selectedUserIds: List<String>, channelName: String): Single<Channel> {
        return if (selectedUserIds.isNotEmpty()) {
            val memberIds : MutableList<String> = selectedUserIds.toMutableList()
            memberIds.add(currentUserId)
            // Unlike a DM, the group is returned as the repository created it, with no
            // organization lookup.
            repository.createChannel(memberIds, channelName)
        } else {
            Single.error(IllegalStateException("Cannot create channel without users"))
        }
    }
}
