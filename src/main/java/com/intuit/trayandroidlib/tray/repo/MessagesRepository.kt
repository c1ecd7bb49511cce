/*
 * Keeps the tray's in-memory message list, newest first, and publishes each change on messagesFlow
 * as a MessagesEvent carrying a copied snapshot. Fetch, refresh and load-more calls go through
 * serviceProvider with the current appliedFilters. ICE notifications, collected from construction
 * onward, trigger lookups by id whose results are prepended like a refresh. Read, delete and
 * selection changes replace the list with updated copies of each Message and adjust
 * badgeRepository to match. A failed network call leaves the list untouched and sets errorFlow
 * instead, which stays set until resetError is called.
 */
package com.intuit.trayandroidlib.tray.repo

import androidx.annotation.VisibleForTesting
import com.intuit.trayandroidlib.network.Result
import com.intuit.trayandroidlib.network.ServiceProvider
import com.intuit.trayandroidlib.network.ServiceProviderHelper
import com.intuit.trayandroidlib.network.model.Action
import com.intuit.trayandroidlib.network.model.ActionType
import com.intuit.trayandroidlib.network.model.Config
import com.intuit.trayandroidlib.network.model.Filter
import com.intuit.trayandroidlib.network.model.FilterCategory
import com.intuit.trayandroidlib.network.model.Messages
import com.intuit.trayandroidlib.network.model.Results
import com.intuit.trayandroidlib.tray.IceNotification
import com.intuit.trayandroidlib.tray.util.prependAll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * The constructor defaults take the ICE flow and the badge counter from RepositoryProvider, so
 * building one with defaults needs that provider's sandbox to be set; scope runs the ICE collector
 * and the calls launched without suspending.
 */
@VisibleForTesting
class MessagesRepository(
    private val serviceProvider: ServiceProvider = ServiceProviderHelper.getServiceProvider(),
    private val iceNotificationFlow: SharedFlow<IceNotification> = RepositoryProvider.getIceRepository().iceNotificationSharedFlow,
    private val badgeRepository: BadgeRepository = RepositoryProvider.getBadgeRepository(),
    val actionHandler: ((Action) -> Unit)? = null,
    var isActionButtonEnabled: Boolean = false,
    private var excludedEvents: List<String> = listOf(),
    private var excludedTopics: List<String> = listOf(),
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) {

    /**
     * Ordered newest to oldest by createdAt; the first and last entries supply the timestamps for
     * refresh and load-more, and each update ends by assigning a new list.
     */
    @VisibleForTesting
    internal var messages: MutableList<Message> = arrayListOf()

    /**
     * Has no replay, so a collector sees only events emitted after it subscribes;
     * observeMessagesStateFlow hands it out typed as a read-only SharedFlow.
     */
    @VisibleForTesting
    internal val messagesFlow = MutableSharedFlow<MessagesEvent>()

    /**
     * Holds the last failed operation; a StateFlow does not re-emit a value equal to its current
     * one, so resetError back to Event.None lets the next matching failure register as a change.
     */
    val errorFlow = MutableStateFlow<Event>(Event.None)

    /**
     * Signals that the action-button fields changed; those fields are assigned before the emit is
     * launched, so a collector reading them after the signal sees the new values.
     */
    val configurationSharedFlow = MutableSharedFlow<Unit>()

    /**
     * Replays the last sorted category list to late collectors; only setConfig emits to it.
     */
    val filterCategoryList = MutableSharedFlow<List<FilterCategory>>(replay = 1)
    /**
     * Passed to every getMessages call; starts as an empty map and becomes null after
     * resetAllAppliedFilter.
     */
    val appliedFilters = MutableStateFlow<HashMap<String, List<Filter>>?>(HashMap())

    init {
        // Runs for the lifetime of scope; notifications whose messageIds is null are ignored.
        scope.launch {
            iceNotificationFlow.collect {
                if (it.messageIds != null) {
                    handleNewMessages(it.messageIds)
                }
            }
        }
    }

    fun observeMessagesStateFlow(): SharedFlow<MessagesEvent> {
        return messagesFlow
    }

    /**
     * Returns true only when buttons are enabled, the action exists, neither its event name nor
     * its type name is excluded, and, for SANDBOX_PUBSUB, it has an event name and its data's
     * topicPath is not excluded. Example: a SANDBOX_PUBSUB action with no eventName gives false,
     * while one whose data is null passes the topic check because a null topicPath never matches.
     */
    fun canShowActionButton(action: Action?): Boolean {
        if (!isActionButtonEnabled) return false

        val eventName = action?.clickToAction?.params?.eventName
        return if(action != null && (action.clickToAction.type != ActionType.SANDBOX_PUBSUB || eventName != null)) {
            // A null eventName passes null to contains, which never matches the String list, so
            // only the type name can exclude such an action.
            !(excludedEvents.contains(eventName?.name) || excludedEvents.contains(action.clickToAction.type.name)) && if (action.clickToAction.type == ActionType.SANDBOX_PUBSUB) {
                val data = action.clickToAction.params.data
                !excludedTopics.contains(data?.topicPath)
            } else {
                true
            }
        } else{
            false
        }
    }

    /**
     * Not suspending, so the emit happens later on scope rather than before this returns.
     */
    fun updateActionButtonConfiguration(
        enabled: Boolean,
        excludedEvents: List<String>,
        excludedTopics: List<String>
    ) {
        this.isActionButtonEnabled = enabled
        this.excludedEvents = excludedEvents
        this.excludedTopics = excludedTopics

        scope.launch {
            configurationSharedFlow.emit(Unit)
        }
    }

    // FETCH (Initial call)
    suspend fun initFetchMessages() {
        // No timestamps, only the filters, so the first page replaces whatever was held.
        when (val result = fetchMessages()) {
            is Result.Success -> {
                // Cleared only on success, so a failed fetch keeps the previous list.
                messages.clear()
                appendMessages(resultsToMessages(result.data))
                messagesFlow.emit(
                    MessagesEvent(
                        messages.toList(),
                        Event.Fetch()
                    )
                )
            }
            is Result.Error -> {
                errorFlow.value = Event.Fetch()
            }
        }
    }

    /**
     * Adds a page at the end; distinctBy keeps the first occurrence of each id, so an id already
     * held keeps its existing entry and the page's copy is dropped.
     */
    private fun appendMessages(dataToAppend: List<Message>) {
        messages += dataToAppend
        messages = messages.distinctBy { item -> item.id }.toMutableList()
    }

    // REFRESH
    suspend fun refreshMessages() {
        // Asks only for messages newer than the newest held one; with an empty list that bound is
        // null.
        when (val result = fetchNewMessages()) {
            is Result.Success -> {
                val convertedMessages = resultsToMessages(result.data)
                refreshDataSource(convertedMessages, false)
            }
            is Result.Error -> {
                errorFlow.value = Event.RefreshDone(false)
            }
        }
    }

    /**
     * fromICE is only carried into Event.RefreshDone: true from handleNewMessages, false from
     * refreshMessages.
     */
    private suspend fun refreshDataSource(newMessages: List<Message>, fromICE: Boolean) {
        // This is prepending new items following the 2 rules:
        // 1) Not adding duplicates
        // 2) No changing the sort order (newest to oldest)
        messages.prependAll(newMessages.toMutableList())
        // Drops repeated ids left by the prepend, keeping the first occurrence of each.
        messages = messages.distinctBy { item -> item.id }.toMutableList()
        // Increments the badge by the number of incoming messages, e.g. three fetched messages add
        // three.
        badgeRepository.onIncrement(newMessages.size)

        messagesFlow.emit(MessagesEvent(messages.toList(), Event.RefreshDone(fromICE)))
    }

    // LOAD MORE
    suspend fun loadMoreMessages() {
        // isMoreDataToFetch is false for an empty list or when the last page reported complete;
        // LoadMoreComplete is still emitted with the unchanged list so collectors always get an
        // end event.
        if (!isMoreDataToFetch()) {
            messagesFlow.emit(MessagesEvent(messages.toList(), Event.LoadMoreComplete))
            return
        }
        // Requests messages older than the oldest held one and appends them at the end, keeping
        // newest-first order.
        when (val result = fetchOldMessages()) {
            is Result.Success -> {
                appendMessages(resultsToMessages(result.data))
                messagesFlow.emit(MessagesEvent(messages.toList(), Event.LoadMoreComplete))
            }
            is Result.Error -> {
                errorFlow.value = Event.LoadMoreComplete
            }
        }

    }

    // Mark Message as Read
    fun markMessageAsRead(id: String) {
        // Launched on scope so callers need not suspend; the local list and badge change only
        // after the server call succeeds.
        scope.launch {
            when (val result = serviceProvider.markMessageAsRead(id)) {
                is Result.Success -> {
                    markItemInDataSourceAsRead(id)
                    badgeRepository.onDecrementByOne()
                }
                is Result.Error -> {
                    errorFlow.value = Event.MarkAsRead
                }
            }
        }
    }

    private suspend fun markItemInDataSourceAsRead(id: String) {
        // Replaces the matching entry with a copy whose status is "READ"; an id not held leaves
        // the list unchanged but still emits MarkAsRead.
        val updatedList =
            messages.map { it -> if (id == it.id) copyMessageWithNewStatus(it, "READ") else it }
        messages = updatedList.toMutableList()
        messagesFlow.emit(MessagesEvent(messages.toList(), Event.MarkAsRead))
    }

    // Delete a message
    suspend fun deleteMessage(id: String, isSwipe: Boolean) {
        // Server first; the local list and badge change only on success.
        when (val result = serviceProvider.deleteMessage(id)) {
            is Result.Success -> {
                // Must run before removal, since it looks the message up in the list to see
                // whether it was "UNREAD".
                updateBadgeCounterOnDeletion(id)
                removeItemFromDataSource(id, isSwipe)
            }
            is Result.Error -> {
                errorFlow.value = Event.Delete(isSwipe)
            }
        }
    }

    private fun updateBadgeCounterOnDeletion(id: String) {
        messages.find{ it.id== id}?.let{
            if(it.status == "UNREAD"){
                badgeRepository.onDecrementByOne()
            }
        }
    }

    private suspend fun removeItemFromDataSource(id: String, isSwipe: Boolean) {
        val updatedList = messages.filter { it.id != id }
        messages = updatedList.toMutableList()
        messagesFlow.emit(MessagesEvent(messages.toList(), Event.Delete(isSwipe)))
    }


    //  Group message
    fun markGroupMessageAsRead(ids: List<String>) {
        // Launched on scope so callers need not suspend.
        scope.launch {
            // Keeps only ids that are held and still "UNREAD"; e.g. ids [a, b, c] with a unread, b
            // read and c not held sends only [a].
            val checkIfUnread = mutableListOf<String>()
            ids.forEach {
                if(messages.any { msg -> msg.id == it && msg.status == "UNREAD" }){
                    checkIfUnread.add(it)
                }
            }
            // Nothing to change, so the unchanged list is emitted without a network call.
            if(checkIfUnread.isEmpty()){
                messagesFlow.emit(MessagesEvent(messages.toList(), Event.MarkGroupMessageAsRead()))
                return@launch
            }
            when (val result =
                serviceProvider.modifyGroupMessageStatus(checkIfUnread, "READ")) {
                is Result.Success -> {
                    // Updates follow result.data, so the badge drops by the number of results
                    // returned rather than the number requested.
                    markItemsInDataSourceAsRead(result.data)
                    badgeRepository.onDecrement(result.data.size)
                }
                is Result.Error -> {
                    errorFlow.value = Event.MarkGroupMessageAsRead()
                }
            }

        }
    }

    /**
     * Checks each held message against every result, so the work grows with list size times result
     * size.
     */
    internal suspend fun markItemsInDataSourceAsRead(result: List<Results>){
        val updatedList =
            messages.map { message ->
                val isUpdateReq =
                    result.any { it.messageId == message.id }
                if (isUpdateReq) copyMessageWithNewStatus(message, "READ") else message
            }
        messages = updatedList.toMutableList()
        messagesFlow.emit(
            MessagesEvent(
                messages.toList(),
                Event.MarkGroupMessageAsRead()
            )
        )

    }

    suspend fun deleteGroupMessage(ids: List<String>) {
        // Counts held ids whose status is not "INACTIVE"; if none qualify, the unchanged list is
        // emitted without a network call.
        val checkIfActive = mutableListOf<String>()
        ids.forEach {
            if(messages.any { msg -> msg.id == it && msg.status != "INACTIVE" }){
                checkIfActive.add(it)
            }
        }
        if(checkIfActive.isEmpty()){
            messagesFlow.emit(MessagesEvent(messages.toList(), Event.DeleteGroupMessage()))
            return
        }

        // The request carries every id passed in, not only those counted above; local changes
        // follow result.data.
        when (val result =
            serviceProvider.modifyGroupMessageStatus(
                ids,
                "INACTIVE"
            )) {
            is Result.Success -> {
                // Must run before removal, since it reads statuses from the list.
                updateBadgeCounterOnGroupDeletion(result.data)
                removeItemsFromDataSource(result.data)
            }
            is Result.Error -> {
                errorFlow.value = Event.DeleteGroupMessage()
            }
        }
    }

    private fun updateBadgeCounterOnGroupDeletion(data: List<Results>) {
        // Counts held messages that appear in data and were "UNREAD"; e.g. three deleted with one
        // unread decrements the badge by one.
        val unreadCount = messages.count{ msg ->
            val onSuccess = data.any { r -> r.messageId == msg.id }
            onSuccess && msg.status == "UNREAD"
        }
        badgeRepository.onDecrement(unreadCount)
    }

    private suspend fun removeItemsFromDataSource(data: List<Results>) {
        // Drops every held message whose id appears in data.
        val updatedList = messages.filterNot { value ->
            data.any { v ->
                v.messageId == value.id
            }
        }
        messages = updatedList.toMutableList()
        messagesFlow.emit(MessagesEvent(messages.toList(), Event.DeleteGroupMessage()))
    }


    // New incoming messages from ICE SDK together with Messages service
    internal suspend fun handleNewMessages(newMessageIds: List<String>) {
        // Returns a map of per-id results; failed lookups are skipped without touching errorFlow.
        val newMessages = serviceProvider.getMessageById(newMessageIds)
        // This local list shadows the property, so the loop below never touches the held messages.
        val messages = mutableListOf<Message>()
        newMessages.entries.forEach { (_, u) ->
            if (u is Result.Success) {
                messages.add(resultToMessage(u.data))
            }
        }
        // Sorted newest first so the prepended block matches the list's order.
        val sortNewFirst = sortFromNewestToOldest(messages)
        refreshDataSource(sortNewFirst, true)
    }

    private fun sortFromNewestToOldest(messages: List<Message>): List<Message> {
        val sortedList = messages.sortedByDescending { it.createdAt }
        return sortedList
    }

    /**
     * Reads complete from the last entry, which comes from the most recently appended page;
     * messages built by resultToMessage default to complete = true.
     */
    private fun isMoreDataToFetch(): Boolean {
        if (messages.isEmpty()) return false
        return !messages.last().complete
    }

    /**
     * Every message of a page gets that page's complete flag; the first action becomes primary and
     * the second secondary, each null when absent.
     */
    private fun resultsToMessages(response: Messages): List<Message> {
        val messageList = response.results

        val list = arrayListOf<Message>()

        messageList.forEach { singleMessage ->
            val primaryAction = singleMessage.actions?.getOrNull(0)
            val secondaryAction = singleMessage.actions?.getOrNull(1)

            list.add(
                Message(
                    singleMessage.messageId,
                    singleMessage.title,
                    singleMessage.message,
                    singleMessage.status,
                    singleMessage.createdAt,
                    response.complete,
                    singleMessage.category,
                    singleMessage.priority,
                    primaryAction,
                    secondaryAction,
                    singleMessage.senderInfo
                )
            )
        }
        return list
    }

    /**
     * Builds from a single lookup result using Message defaults: complete is true, category is
     * null and isSelect is false.
     */
    private fun resultToMessage(singleMessage: Results): Message {
        val messageList = singleMessage
        val primaryAction = singleMessage.actions?.getOrNull(0)
        val secondaryAction = singleMessage.actions?.getOrNull(1)

        return Message(
            id = messageList.messageId,
            title = messageList.title,
            message = messageList.message,
            status = messageList.status,
            createdAt = messageList.createdAt,
            priority = messageList.priority,
            primaryAction = primaryAction,
            secondaryAction = secondaryAction,
            senderInfo = singleMessage.senderInfo
        )
    }

    // Network calls
    private suspend fun fetchMessages(
    ): Result<Messages> =
        serviceProvider.getMessages(null, null, appliedFilters.value)

    private suspend fun fetchNewMessages(): Result<Messages> =
        serviceProvider.getMessages(
            null,
            getNewestTimestampAmongMessages(),
            appliedFilters.value
        )

    private suspend fun fetchOldMessages(): Result<Messages> =
        serviceProvider.getMessages(
            getOldestTimestampAmongMessages(),
            null,
            appliedFilters.value
        )

    /**
     * Returns the first entry's createdAt plus one, e.g. 1000 gives 1001; null when nothing is
     * held.
     */
    private fun getNewestTimestampAmongMessages(): Long? {
        if (messages.isEmpty()) return null
        val timestamp = messages.first().createdAt
        return timestamp + 1
    }

    /**
     * Passed as the first getMessages argument by load-more; null when nothing is held.
     */
    private fun getOldestTimestampAmongMessages(): Long? {
        if (messages.isEmpty()) return null
        return messages.last().createdAt
    }

    // Status change resets the selection
    private fun copyMessageWithNewStatus(message: Message, newStatus: String): Message {
        return Message(
            message.id,
            message.title,
            message.message,
            newStatus,
            message.createdAt,
            message.complete,
            message.category,
            message.priority,
            message.primaryAction,
            message.secondaryAction,
            message.senderInfo
        )
    }

    // Error flow operation
    fun resetError() {
        errorFlow.value = Event.None
    }

    /**
     * Acts only when a "FILTER" feature is present and active; otherwise nothing is emitted and
     * filterCategoryList keeps its last replayed list.
     */
    suspend fun setConfig(config: Config) {
        val filterFeature = config.trayFeatures.find { it.name == "FILTER" }
        if (filterFeature?.active == true) {
            val filterOrderMap = hashMapOf<String, FilterCategory>()

            // Mutates the config's category objects in place, sorting each one's display filters
            // by position and setting its name to its map key; a null filterCategory leads to an
            // empty list being emitted.
            filterFeature.filterCategory?.forEach {
                it.value.displayFilters = it.value.displayFilters.sortedBy { filter -> filter.position }
                it.value.name = it.key
                filterOrderMap[it.key] = it.value
            }

            // Categories are ordered by their own position before emission.
            val categories =
                ArrayList(filterOrderMap.values).sortedBy { value -> value.position }

            filterCategoryList.emit(categories)
        }
    }

    suspend fun loadFilteredMessage(filters: HashMap<String, List<Filter>>?) {
        // Setting the filters and then refetching replaces the held list with the first page
        // fetched under them.
        appliedFilters.value = filters
        initFetchMessages()
    }

    suspend fun resetAllAppliedFilter() {
        // Uses null rather than the initial empty map.
        appliedFilters.value = null
        initFetchMessages()
    }


    /**
     * Only the matching id's selection changes; the event is MultiselectReload.
     */
    suspend fun selectSingleMessage(id: String, isSelected: Boolean) {
        val updatedList =
            messages.map { it -> if (id == it.id) copyMessageWithUpdatedSelection(it, isSelected) else it }
        messages = updatedList.toMutableList()
        messagesFlow.emit(MessagesEvent(messages.toList(), Event.MultiselectReload))
    }

    /**
     * A null ids set applies isSelected to every held message; otherwise it applies only to the
     * listed ids.
     */
    suspend fun selectAllMessage(ids: HashSet<String>?, isSelected: Boolean) {
        if (ids != null) {
            val updatedList =
                messages
                    .map { it -> if (ids.contains(it.id)) copyMessageWithUpdatedSelection(it, isSelected) else it }
            messages = updatedList.toMutableList()
        } else {
            val updatedList =
                messages.map { it ->
                    copyMessageWithUpdatedSelection(it, isSelected)
                }
            messages = updatedList.toMutableList()
        }
        messagesFlow.emit(MessagesEvent(messages.toList(), Event.MultiselectReload))
    }

    suspend fun deselectAllMessages() {
        // Copies only entries that are selected; the rest are kept as they are.
        val updatedList =
            messages.map { it ->
                if (it.isSelect) {
                    copyMessageWithUpdatedSelection(it, false)
                } else {
                    it
                }
            }
        messages = updatedList.toMutableList()
        messagesFlow.emit(MessagesEvent(messages.toList(), Event.MultiselectReload))
    }

    /**
     * Keeps status and every other field; only isSelect takes the new value.
     */
    private fun copyMessageWithUpdatedSelection(message: Message, isSelected: Boolean): Message {
        return Message(
            message.id,
            message.title,
            message.message,
            message.status,
            message.createdAt,
            message.complete,
            message.category,
            message.priority,
            message.primaryAction,
            message.secondaryAction,
            message.senderInfo,
            isSelected
        )
    }
}
