/*
 * Bridges the notification tray's repositories to the UI: flows from MessagesRepository and
 * ConfigRepository become LiveData, and each user action is forwarded as a repository call in a
 * coroutine on viewModelScope. When configRepository is null, every config-derived LiveData
 * property is null as well. The applied-filter map is cached in appliedFilter whenever
 * getAppliedFilter's stream emits, and that cache is then read by getFilterCategoryList,
 * loadFilteredMessage and handleEndCustomerRUMEvent. Most actions open a timed RUM interaction
 * through trayRumManager, and handleEndCustomerRUMEvent closes the matching one when the
 * repository reports an Event. Multi-select state lives in multiselectIdSet and is mirrored to the
 * repository on each change.
 */
package com.intuit.trayandroidlib.tray.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.trayandroidlib.analytics.Analytics
import com.intuit.trayandroidlib.analytics.AnalyticsInterface
import com.intuit.trayandroidlib.analytics.ScreenObjectState
import com.intuit.trayandroidlib.analytics.rum.TrayRumManager
import com.intuit.trayandroidlib.logging.LoggerProvider
import com.intuit.trayandroidlib.main.NotificationTrayManager
import com.intuit.trayandroidlib.network.Result
import com.intuit.trayandroidlib.network.model.AndroidDisplayConfig
import com.intuit.trayandroidlib.network.model.Filter
import com.intuit.trayandroidlib.network.model.FilterCategory
import com.intuit.trayandroidlib.tray.repo.ConfigRepository
import com.intuit.trayandroidlib.tray.repo.Event
import com.intuit.trayandroidlib.tray.repo.Message
import com.intuit.trayandroidlib.tray.repo.MessagesRepository
import com.intuit.trayandroidlib.tray.repo.RepositoryProvider
import com.intuit.trayandroidlib.utils.DynamicLocaleHelper

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.launch

/**
 * ViewModel for Messages
 * @param messagesRepository MessagesRepository
 * @param configRepository ConfigRepository
 * @param analytics AnalyticsInterface
 */
class MessagesViewModel internal constructor(
    private val messagesRepository: MessagesRepository = RepositoryProvider.getMessagesRepository(),
    private val configRepository: ConfigRepository? = RepositoryProvider.getConfigRepository(),
    private val analytics: AnalyticsInterface = Analytics(),
    private val trayRumManager: TrayRumManager = TrayRumManager(
        NotificationTrayManager.iSandbox.performanceDelegate,
        LoggerProvider.logger
    )
) : ViewModel() {

    /**
     * Locale lookup table filled by getDynamicLocalizationMap and read by getDynamicLocale; it
     * stays null until the repository's map flow first emits, or for good if configRepository is
     * null.
     */
    private var dynamicLocaleMap: Map<String, String>? = null

    suspend fun getDynamicLocalizationMap() {
        // collect suspends for as long as the flow stays active, so this call does not return
        // after the first map; each new emission replaces the cached map.
        configRepository?.dynamicLocaleMap?.collect {
            dynamicLocaleMap = it
        }
    }

    /**
     * The retry runs on viewModelScope, so it is cancelled along with the view model.
     */
    fun retryInitDisplayConfig() {
        viewModelScope.launch {
            configRepository?.retryInitDisplayConfig()
        }
    }


    /**
     * Returns the live data for messages
     */
    val messagesLiveData = messagesRepository.observeMessagesStateFlow().asLiveData()

    val error = messagesRepository.errorFlow.asLiveData()

    /**
     * Applied filters keyed by filter-category name; only updated inside getAppliedFilter's map
     * step, so it reflects the last emission seen while that LiveData was observed.
     */
    private var appliedFilter = HashMap<String, List<Filter>>()
    var isContentViewedBeaconSent = false

    /**
     * Ids of the currently selected messages; null until the first multi-select call assigns a
     * set.
     */
    val multiselectIdSet = MutableLiveData<HashSet<String>>()

    /**
     * Returns the LiveData for filter categories
     */
    fun getFilterCategoryList(): LiveData<List<FilterCategory>> = messagesRepository.filterCategoryList.map {
        // Mutates each category in place, marking it expanded when appliedFilter has a key equal
        // to its name, e.g. a cache of {"Status": [...]} expands only the category named "Status".
        // Each call builds a new shared pipeline, kept alive 5 seconds after its last observer,
        // with no replay.
        it.onEach { filterCategory: FilterCategory ->
            filterCategory.isExpanded = appliedFilter.containsKey(filterCategory.name)
        }
    }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)
        .asLiveData()

    /**
     * Returns the LiveData for applied filters
     */
    fun getAppliedFilter() = messagesRepository.appliedFilters
        .map {
            // A null emission empties the cache; a non-null map is copied into a fresh HashMap
            // rather than kept by reference.
            if (it != null) {
                appliedFilter = HashMap(it)
            } else {
                appliedFilter.clear()
            }
            // The emitted value is the cache itself, so observers and the other methods share the
            // same map instance.
            appliedFilter
        }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)
        .asLiveData()

    /**
     * A boolean live data, true when the filter is enabled and filter categories are available, false otherwise
     */
    val showFilter: LiveData<Boolean>? = configRepository?.androidDisplayConfig?.combine(
        messagesRepository.filterCategoryList
    ) { androidDisplayConfig, filterCategories ->
        (androidDisplayConfig?.featureFlags?.filterEnabled ?: false) && !filterCategories.isNullOrEmpty()
    }?.asLiveData()

    /**
     * Returns the live data for AndroidDisplayConfig
     */
    val displayConfig: LiveData<AndroidDisplayConfig?>? = configRepository?.androidDisplayConfig?.asLiveData()

    /**
     * Returns the live data for initDisplayConfig error
     */
    val configError: LiveData<Result.ErrorType>? = configRepository?.configErrorFlow?.asLiveData()

    /**
     * Two separate coroutines are needed because the locale collection keeps running, and would
     * otherwise hold back nothing but itself.
     */
    init {
        viewModelScope.launch {
            configRepository?.initDisplayConfig()
        }
        viewModelScope.launch {
            getDynamicLocalizationMap()
        }
    }

    /**
     * Refreshes the messages
     */
    fun refresh() {
        // Closed by handleEndCustomerRUMEvent on Event.RefreshDone(false).
        trayRumManager.createTimedCustomerInteraction("LIST_PULL_TO_REFRESH")
        viewModelScope.launch {
            messagesRepository.refreshMessages()
        }
    }

    /**
     * First fetch of the messages when the tray opens (or the display config is published again).
     */
    fun initFetchMessages() {
        // Unlike refresh and loadMoreMessages, this starts no RUM interaction.
        viewModelScope.launch {
            messagesRepository.initFetchMessages()
        }
    }

    /**
     *It includes the logic of loading more messages. It is called when user scrolls to the end of the list
     */
    fun loadMoreMessages() {
        // Closed by handleEndCustomerRUMEvent on Event.LoadMoreComplete.
        trayRumManager.createTimedCustomerInteraction("LIST_SCROLL_LOAD_MORE_INTERACTION")
        viewModelScope.launch {
            messagesRepository.loadMoreMessages()
        }
    }

    /**
     * Triggers contentViewed beacon.
     */
    fun contentViewed(messages: List<Message>) {
        // Titles keep the list's order, so three messages yield notificationCount 3 and three
        // titles in the same order.
        val titles = messages.map { it.title }
        analytics.contentViewed(
            screen = SCREEN,
            screenObjectState = ScreenObjectState(notificationCount = messages.size, notificationName = titles)
        )
    }

    /**
     * Triggers swipedToDelete beacon.
     */
    fun swipedToDelete() {
        // Only the swipe interaction is started here; delete(message, true) then skips its own
        // start, leaving ARCHIVE_INTERACTION_SWIPE as the one to close on Event.Delete(true).
        trayRumManager.createTimedCustomerInteraction("ARCHIVE_INTERACTION_SWIPE")
        analytics.contentEngaged(
            SCREEN,
            DELETE,
            "button",
            "swipe",
            null
        )
    }

    /**
     * Triggers pulledToRefresh beacon.
     */
    fun pulledToRefresh() {
        // Sends only the beacon; the RUM interaction for the refresh itself is started in
        // refresh().
        analytics.contentEngaged(
            SCREEN,
            REFRESH,
            "screen",
            "swipe",
            null
        )
    }

    /**
     * Marks the message as read
     */
    fun markMessageAsRead(message: Message) {
        // Only the exact status "UNREAD" triggers the repository call; any other status, including
        // null, does nothing.
        when (message.status) {
            "UNREAD" -> {
                trayRumManager.createTimedCustomerInteraction("READ_INTERACTION")
                // Called directly, not in a coroutine, unlike the other repository actions here.
                messagesRepository.markMessageAsRead(message.id);
            }
            else -> {}
        }
    }

    /**
     * Deletes the message from repository
     */
    fun delete(message: Message, isSwipe: Boolean) {
        // Non-swipe deletes open ARCHIVE_INTERACTION here; it is closed on Event.Delete(false).
        if (!isSwipe) trayRumManager.createTimedCustomerInteraction("ARCHIVE_INTERACTION")
        viewModelScope.launch {
            messagesRepository.deleteMessage(message.id, isSwipe);
        }
    }

    /**
     * It includes the logic of loading filtered messages. It is called when applying custom filter.
     */
    fun loadFilteredMessage() {
        trayRumManager.createTimedCustomerInteraction("FILTER_APPLIED_INTERACTION")
        viewModelScope.launch {
            // Sends the current cache, i.e. whatever getAppliedFilter last mirrored from the
            // repository.
            messagesRepository.loadFilteredMessage(appliedFilter)
        }
    }

    /**
     * It includes the logic of resetting all applied filters
     */
    fun resetAllAppliedFilter() {
        trayRumManager.createTimedCustomerInteraction("FILTER_RESET_INTERACTION")
        viewModelScope.launch {
            messagesRepository.resetAllAppliedFilter()
        }
    }

    /**
     * It includes the logic of updating multiselected message ids
     */
    fun updateMultiselect(id: String) {
        // Toggles the id in the existing set, then reassigns it so observers are notified; e.g.
        // with {a}, updateMultiselect("a") leaves {} and calls selectSingleMessage("a", false).
        multiselectIdSet.value = (multiselectIdSet.value ?: hashSetOf()).also {
            if (it.contains(id)) {
                it.remove(id)
                viewModelScope.launch {
                    messagesRepository.selectSingleMessage(id, false)
                }
            } else {
                it.add(id)
                viewModelScope.launch {
                    messagesRepository.selectSingleMessage(id, true)
                }
            }
        }
    }

    /**
     * It includes the logic of clearing multiselected message ids
     */
    fun clearMultiselect() {
        // Clears the local selection and asks the repository to deselect everything via
        // deselectAllMessages.
        multiselectIdSet.value = HashSet()
        viewModelScope.launch {
            messagesRepository.deselectAllMessages()
        }
    }

    /**
     * It includes the logic of select ALL multiselected message ids
     */
    fun multiselectAll(currentList: List<Message>?) {
        // A null list leaves the selection untouched; an empty list assigns an empty set and still
        // calls selectAllMessage.
        val hashSet = currentList?.map { it.id }?.toHashSet()
        hashSet?.let {
            multiselectIdSet.value = it
            viewModelScope.launch {
                messagesRepository.selectAllMessage(it, true)
            }
        }
    }

    /**
     * It includes the logic of deselect ALL multiselected message ids
     */
    fun multiselectNone() {
        multiselectIdSet.value = HashSet()
        viewModelScope.launch {
            // Clears the selection like clearMultiselect, but through selectAllMessage with a null
            // set and false.
            messagesRepository.selectAllMessage(null, false)
        }
    }

    /**
     * Marks message as read for multiselected messageIds
     */
    fun markGroupMessageAsRead() {
        // The ids are copied to a list before launching, so later toggles do not change what is
        // sent; with no selection yet, nothing is sent, and the selection is not cleared
        // afterwards.
        multiselectIdSet.value?.toList()?.let {
            viewModelScope.launch {
                messagesRepository.markGroupMessageAsRead(it)
            }
        }
    }

    /**
     * Delete a group of messages from repository
     */
    fun deleteGroupMessages() {
        multiselectIdSet.value?.toList()?.let {
            viewModelScope.launch {
                messagesRepository.deleteGroupMessage(it)
            }
        }
    }

    fun getDynamicLocale(value: String?): String {
        // A null result from the helper becomes an empty string, so callers always get a non-null
        // value.
        return DynamicLocaleHelper.getDynamicLocale(value, dynamicLocaleMap) ?: ""
    }

    fun handleEndCustomerRUMEvent(event: Event?, ciStatus: CIStatus) {
        // Delete, RefreshDone and the object cases are matched by equality, so
        // Event.RefreshDone(true) and any unlisted event fall to the else branch. A Fetch closes
        // the bell interaction plus one filter interaction: with any applied category, e.g. size
        // 1, FILTER_APPLIED_INTERACTION; with an empty cache, FILTER_RESET_INTERACTION.
        when (event) {
            is Event.Fetch -> {
                trayRumManager.endTimedCustomerInteraction("NOTIFICATION_BELL_INTERACTION", ciStatus)
                if (appliedFilter.size > 0) {
                    trayRumManager.endTimedCustomerInteraction("FILTER_APPLIED_INTERACTION", ciStatus)
                } else {
                    trayRumManager.endTimedCustomerInteraction("FILTER_RESET_INTERACTION", ciStatus)
                }
            }
            Event.Delete(true) -> {
                trayRumManager.endTimedCustomerInteraction("ARCHIVE_INTERACTION_SWIPE", ciStatus)
            }
            Event.Delete(false) -> {
                trayRumManager.endTimedCustomerInteraction("ARCHIVE_INTERACTION", ciStatus)
            }
            Event.LoadMoreComplete -> {
                trayRumManager.endTimedCustomerInteraction("LIST_SCROLL_LOAD_MORE_INTERACTION", ciStatus)
            }
            Event.MarkAsRead -> {
                trayRumManager.endTimedCustomerInteraction("READ_INTERACTION", ciStatus)
            }
            Event.RefreshDone(false) -> {
                trayRumManager.endTimedCustomerInteraction("LIST_PULL_TO_REFRESH", ciStatus)
            }
            else -> {}
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Runs when the view model is destroyed, after viewModelScope has been cancelled by
        // super.onCleared.
        messagesRepository.resetError()
    }

    /**
     * Lets callers open a named RUM interaction outside the built-in actions, such as one that
     * handleEndCustomerRUMEvent later closes.
     */
    fun createTimedCustomerInteraction(eventName: String) {
        trayRumManager.createTimedCustomerInteraction(event = eventName)
    }

    /**
     * Status defaults to SUCCESS when the caller passes none.
     */
    fun endTimedCustomerInteraction(eventName: String, status: CIStatus = CIStatus.SUCCESS) {
        trayRumManager.endTimedCustomerInteraction(event = eventName, ciStatus = status)
    }

    /**
     * Screen and action names sent with the analytics beacons.
     */
    companion object {
        const val SCREEN = "notification_tray"
        const val DELETE = "delete"
        const val REFRESH = "refresh"
    }
}
