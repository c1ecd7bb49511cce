/*
 * Backs the new-message screen that lists users and creates direct or group channels. Reactive
 * calls go through the presenter on the provider's schedulers and are tracked in one
 * CompositeDisposable. Results are exposed through BehaviorSubjects, which hand the latest value
 * to each new subscriber. The remembered search query ties the calls together: a reload pushes the
 * full list and then re-runs any non-blank query.
 */
package com.intuit.conversation.v2.inbox

import androidx.lifecycle.ViewModel

import com.intuit.conversation.v2.core.common.SchedulerProvider
import com.intuit.conversation.v2.core.data.Channel
import com.intuit.conversation.v2.core.dsl.applyDefaultSchedulers
import com.intuit.conversation.v2.createchannel.CreateChannelContract
import com.intuit.conversation.v2.createchannel.module.user.UserItem
import com.intuit.conversation.v2.sdk.ConversationFramework

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

import timber.log.Timber

class NewMessageViewModel(
    private val presenter: CreateChannelContract.Presenter,
    private val schedulerProvider: SchedulerProvider,
    private val currentUserId: String
) : ViewModel() {

    /**
     * Holds every load and create subscription so onCleared can stop their callbacks once the
     * ViewModel is destroyed.
     */
    private val compositeDisposable = CompositeDisposable()

    var creatingGroup = false

    var namingGroup = false

    /**
     * Kept so a reload in loadUsers can re-apply the same filter afterwards.
     */
    var currentSearchQuery: String = ""

    /**
     * Starts at true, so a subscriber shows loading before the first result arrives.
     */
    val loadingVisibleRxSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)

    /**
     * Has no initial value, so subscribers get nothing until the first load or search emits.
     */
    val userItemsRxSubject: BehaviorSubject<List<UserItem>> = BehaviorSubject.create()

    val createdChannelRxSubject: BehaviorSubject<Channel> = BehaviorSubject.create()

    override fun onCleared() {
        compositeDisposable.clear()
    }

    /**
     * Bypasses the presenter's cache, unlike the reload triggered by clearing the search.
     */
    fun refreshUserItems() {
        loadUsers(skipCache = true)
    }

    /**
     * On error only the loader is hidden and the last list stays. On success the full list is
     * emitted first, and with query "an" searchUsers then replaces it with the filtered results.
     */
    private fun loadUsers(skipCache: Boolean) {
        loadingVisibleRxSubject.onNext(true)
        presenter.getUserItems(currentUserId, skipCache = skipCache)
            .applyDefaultSchedulers(schedulerProvider)
            .subscribeBy(onError = {
                Timber.e(it, "Failed to load user items for channel creation")
                loadingVisibleRxSubject.onNext(false)
            }, onSuccess = {
                loadingVisibleRxSubject.onNext(false)
                userItemsRxSubject.onNext(it)
                if (currentSearchQuery.isNotBlank()) {
                    // A non-blank query takes the presenter.searchUsers branch, not loadUsers, so
                    // this cannot loop.
                    searchUsers(currentSearchQuery)
                }
            }).addTo(compositeDisposable)
    }

    fun searchUsers(searchQuery: String) {
        currentSearchQuery = searchQuery
        // Only an exactly empty query reloads the list; "  " is not empty and is sent to
        // presenter.searchUsers.
        if (searchQuery.isEmpty()) {
            Timber.d("Replacing search results with complete list of users")
            loadUsers(skipCache = false)
        } else {
            Timber.d("Executing search with search query $searchQuery")
            // The result is used directly rather than subscribed to, so it is emitted on the
            // calling thread and the loading flag is not touched.
            presenter.searchUsers(searchQuery).also { searchResults ->
                userItemsRxSubject.onNext(searchResults)
            }
        }
    }

    /**
     * Failures are only logged, so observers of createdChannelRxSubject see no emission when
     * creation fails.
     */
    fun createDirectMessage(selectedUserIds: List<String>) {
        presenter.createDirectMessage(currentUserId, selectedUserIds)
            .applyDefaultSchedulers(schedulerProvider)
            .subscribeBy(onError = {
                Timber.e(it, "Failed to create new channel")
            }, onSuccess = {
                createdChannelRxSubject.onNext(it)
            }).addTo(compositeDisposable)
    }

    fun createGroupMessage(channelName: String, selectedUserIds: List<String>) {
        // The channel name is passed last here, after the selected user ids.
        presenter.createGroup(currentUserId, selectedUserIds, channelName)
            .applyDefaultSchedulers(schedulerProvider)
            .subscribeBy(onError = {
                Timber.e(it, "Failed to create channel")
            }, onSuccess = {
                createdChannelRxSubject.onNext(it)
            }).addTo(compositeDisposable)
    }

    /**
     * Returns "" when the global channel list is null or empty, or when no DM with this user
     * exists.
     */
    fun getDMChannelId(userItem: UserItem): String {
        val channelList = ConversationFramework.channelList
        return if (!channelList.isNullOrEmpty()) {
            val channel = getDMChannel(channelList, userItem)
            channel?.channelId ?: ""
        } else ""
    }

    /**
     * Returns the first DM whose member ids include the user's id, so channelList order decides
     * which channel is picked when several match.
     */
    private fun getDMChannel(channelList: List<Channel>, user: UserItem): Channel? {
        channelList.forEach {
            if (it.type == Channel.Type.DM && it.memberIds.any {  userId -> userId == user.user.userId }) {
                return it
            }
        }
        return null
    }
}
