package com.intuit.conversation.v2.channelinfo

import com.intuit.conversation.v2.core.data.Channel
import com.intuit.conversation.v2.core.data.Organization
import com.intuit.conversation.v2.createchannel.module.user.UserItem
import io.reactivex.Single

/**
 * Abstraction for the channel, to hold essential contracts for Presenters, Repositories, and Views
 */
interface ChannelInfoContract {

    /**
     * Presenter for [ChannelInfoActivity]
     */
    interface Presenter {
        /**
         * Gets all the user modules which can be viewed on the [ChannelInfoActivity]
         * Expects a refresh [Boolean] to know whether to refresh the call, or to fetch cache
         */
        fun getUserItems(refresh: Boolean)
    }

    /**
     * View for [ChannelInfoActivity]
     */
    interface View {

        /**
         * Display the list of [UserItem]
         */
        fun displayUsers(ids: List<UserItem>)
    }

    /**
     * Repository for [ChannelInfoActivity]
     */
    interface Repository {

        /**
         * Get organization user
         *
         * @return the organization [Organization]
         */
        fun getOrganization(refresh: Boolean): Single<Organization>

        /**
         * Get channels
         *
         * @param refresh whether to refresh the call
         * @return the list of channels [Channel]
         */
        fun getChannels(refresh: Boolean): Single<List<Channel>>
    }
}
