/*
 * Declares the contracts for creating a channel: a presenter that loads, searches and picks users
 * and starts direct messages or groups, and a repository that supplies the organization and
 * channels and creates channels. Every call except user search returns an RxJava Single.
 */
package com.intuit.conversation.v2.createchannel

import com.intuit.conversation.v2.core.data.Channel
import com.intuit.conversation.v2.core.data.Organization
import com.intuit.conversation.v2.createchannel.module.user.UserItem

import io.reactivex.Single

interface CreateChannelContract {
    interface Presenter {
        fun getUserItems(currentUserId: String, skipCache: Boolean): Single<List<UserItem>>
        fun searchUsers(searchQuery: String): List<UserItem>
        fun createDirectMessage(currentUserId: String, selectedUserIds: List<String>): Single<Channel>
        fun createGroup(currentUserId: String, selectedUserIds: List<String>, channelName: String): Single<Channel>
    }

    interface Repository {
        fun getOrganization(refresh: Boolean): Single<Organization>
        fun getChannels(refresh: Boolean): Single<List<Channel>>
        /**
         * The presenter passes null for channelName when it creates a direct message and the
         * caller's name when it creates a group.
         */
        fun createChannel(channelMemberIds: List<String>, channelName: String?): Single<Channel>
    }
}
