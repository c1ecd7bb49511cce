/*
 * Loads the members of one channel for a channel info view. The channel list and the
 * organization's members are fetched together, the channel matching channelId decides which
 * members are kept, and the resulting items are sorted by display name and passed to the view. The
 * subscription is added to the inherited compositeDisposable.
 */
package com.intuit.conversation.v2.channelinfo

import com.intuit.conversation.v2.chat.ChatContract
import com.intuit.conversation.v2.core.LifecyclePresenter
import com.intuit.conversation.v2.core.common.SchedulerProvider
import com.intuit.conversation.v2.core.data.Channel
import com.intuit.conversation.v2.core.data.User
import com.intuit.conversation.v2.core.dsl.applyDefaultSchedulers
import com.intuit.conversation.v2.inbox.data.buildItem
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

internal class ChannelInfoPresenter(
    private val infoView: ChannelInfoContract.View,
    private val repository: ChatContract.Repository,
    private val schedulerProvider: SchedulerProvider,
    private val channelId: String
) : LifecyclePresenter(), ChannelInfoContract.Presenter {

    override fun getUserItems(refresh: Boolean) {
        val channelSingle = repository.getChannels(refresh)
        val userListSingle = repository.getOrganization(refresh).map { it.members }
        // Both requests must succeed before the pair is emitted. If either fails, the error
        // handler only logs and the view is not updated.
        Single.zip(channelSingle, userListSingle, { channels: List<Channel>, members: List<User> ->
            Pair(channels, members)
        })
            .applyDefaultSchedulers(schedulerProvider)
            .map {
                val channel = it.first.firstOrNull { channel -> channel.channelId == channelId }
                val memberIds = channel?.memberIds
                // When no channel matches channelId, memberIds is null and every user is filtered
                // out, so the view receives an empty list.
                val members = it.second.filter { user -> memberIds?.contains(user.userId) ?: false }
                members.map { user -> user.buildItem() }
                    .sortedBy { item -> item.user.displayName }
            }
            .subscribeBy(
                onError = { Timber.e(it, "error getting user items") },
                onSuccess = { infoView.displayUsers(it) }
            )
            .addTo(compositeDisposable)
    }
}
