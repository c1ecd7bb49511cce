/*
 * Holds inbox screen state for the view in three BehaviorSubjects: the loading flag, the
 * fullscreen error flag and the list being shown. Loading calls the presenter asynchronously,
 * while a search filters the presenter's cached index synchronously. Both push to the same list
 * subject, so the view shows whichever result arrived last. The current query is remembered so
 * that each successful reload reapplies it.
 */
package com.intuit.conversation.v2.inbox

import androidx.lifecycle.ViewModel
import com.intuit.conversation.v2.core.common.SchedulerProvider
import com.intuit.conversation.v2.core.dsl.applyDefaultSchedulers
import com.intuit.conversation.v2.inbox.module.channel.ChannelItem
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

internal class InboxViewModel(
    private val inboxPresenter: InboxPresenter,
    private val schedulerProvider: SchedulerProvider
) : ViewModel() {

    /**
     * Starts as true, so a view that subscribes before the first load finishes sees the spinner.
     */
    val loadingVisible = BehaviorSubject.createDefault(true)

    val fullscreenErrorVisible = BehaviorSubject.createDefault(false)

    /**
     * Has no initial value; the error handler uses hasValue to tell whether any list has been
     * shown yet.
     */
    val channelItems = BehaviorSubject.create<List<ChannelItem>>()

    private val compositeDisposable = CompositeDisposable()
    var currentSearchQuery: String = ""

    /**
     * Disposes any load still in flight, so its callbacks cannot push state after the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        compositeDisposable.clear()
    }

    fun refreshChannels() {
        loadChannels(skipCache = true)
    }

    fun searchChannels(searchQuery: String) {
        currentSearchQuery = searchQuery
        // Clearing the query reloads channels through the presenter, from the cache unless the
        // presenter decides otherwise, instead of restoring a saved full list.
        if (searchQuery.isEmpty()) {
            Timber.d("Replacing search results with complete list of channels")
            loadChannels(skipCache = false) // reload the complete list of channels
        } else {
            Timber.d("Executing search with search query $searchQuery")
            inboxPresenter.searchChannels(searchQuery).let { channelItems.onNext(it) }
        }
    }

    private fun loadChannels(skipCache: Boolean) {
        fullscreenErrorVisible.onNext(false)
        loadingVisible.onNext(true)

        inboxPresenter.getChannelItems(skipCache)
            .applyDefaultSchedulers(schedulerProvider)
            .subscribeBy(
                onSuccess = {
                    loadingVisible.onNext(false)
                    channelItems.onNext(it)
                    if (currentSearchQuery.isNotBlank()) {
                        // The full list is emitted first and then replaced by the filtered one.
                        // This works because the presenter rebuilt its search index during the
                        // load that just finished.
                        searchChannels(currentSearchQuery) // Refilter current search query results
                    }
                },
                onError = { throwable ->
                    Timber.e(throwable, "Failed to load channel items for inbox")
                    loadingVisible.onNext(false)
                    if (channelItems.hasValue().not()) {
                        fullscreenErrorVisible.onNext(true)
                    }
                }
            ).addTo(compositeDisposable)
    }
}
