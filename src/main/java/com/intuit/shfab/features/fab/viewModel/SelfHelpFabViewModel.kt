/*
 * Drives the self help FAB. It works out the expert wait time and whether to show it or the FAB
 * label, tracks the live chat state and the unread message count, and reports user actions to the
 * host through the sandbox, analytics and logs. On creation it publishes the static wait time and
 * starts collecting two repository flows, the dynamic wait time and the active conversation, for
 * the life of viewModelScope. fetchWaitTimeFromSpout and getActiveConversationDetails only start
 * repository requests; their results come back through those flows into onDynamicWaitTime and
 * onConversationDetails. connectionStatus keeps the last status set and feeds both the visibility
 * check and analytics.
 */
package com.intuit.shfab.features.fab.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.shfab.features.fab.analytics.AnalyticsEventTracker
import com.intuit.shfab.features.fab.analytics.AnalyticsEventValues
import com.intuit.shfab.features.fab.constants.FabConstants
import com.intuit.shfab.features.fab.constants.FabLoggerConstants
import com.intuit.shfab.features.fab.constants.FabWidgetActionConstants
import com.intuit.shfab.features.fab.constants.FabWidgetAppDataConstants
import com.intuit.shfab.features.fab.constants.FabWidgetConstants
import com.intuit.shfab.features.fab.extensions.getCalendarInstanceByTimeZoneId
import com.intuit.shfab.features.fab.extensions.isAvailableWithinExpertsTime
import com.intuit.shfab.features.fab.extensions.isWeekend
import com.intuit.shfab.features.fab.helper.DataProvider
import com.intuit.shfab.features.fab.model.ChatConnectionStatus
import com.intuit.shfab.features.fab.model.ConversationDetails
import com.intuit.shfab.features.fab.model.FabConfig
import com.intuit.shfab.features.fab.model.FabEvent
import com.intuit.shfab.features.fab.model.FilingStatus
import com.intuit.shfab.features.fab.model.WaitTimeVisibility
import com.intuit.shfab.features.fab.model.request.ChannelsRequestPayload
import com.intuit.shfab.features.fab.model.request.Inputs
import com.intuit.shfab.features.fab.repository.FabRepository
import com.intuit.shfab.features.fab.repository.FabWaitTimePreferenceInterface
import com.intuit.shfab.features.fab.repository.FabWaitTimePreferences
import com.intuit.shfab.features.fab.utilities.FabWidgetLogger
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

/**
 * State of the self help FAB: the expert wait time (static from the host's FabConfig, or the
 * weighted one from Spout, cached in preferences), the live chat connection status, the unread
 * message count and latest message, and the FAB's analytics and log events.
 */
class SelfHelpFabViewModel internal constructor(
    private val waitTimePreferences: FabWaitTimePreferenceInterface,
    private val repository: FabRepository,
    private val sandbox: ISandbox,
    private val expertWaitTimeConfig: FabConfig?,
    private val dataProvider: DataProvider,
    private val analyticsEventTracker: AnalyticsEventTracker,
    private val widgetLogger: FabWidgetLogger
) : ViewModel() {

    /**
     * Exposed read-only; most writers use postValue, so they may be called from any thread.
     */
    private val _fabEvent = MutableLiveData<FabEvent>()
    val fabEvent: LiveData<FabEvent> = _fabEvent

    private val _latestMessage = MutableLiveData<String>()
    val latestMessage: LiveData<String> = _latestMessage

    private val _chatConnectionStatus = MutableLiveData<ChatConnectionStatus>()
    val chatConnectionStatus: LiveData<ChatConnectionStatus> = _chatConnectionStatus

    private val _messageCountText = MutableLiveData<String>()
    val messageCountText: LiveData<String> = _messageCountText

    private val _showWaitTimeOrNot = MutableLiveData<WaitTimeVisibility>()
    val showWaitTimeOrNot: LiveData<WaitTimeVisibility> = _showWaitTimeOrNot

    private val _expertWaitTime = MutableLiveData<String>()
    val expertWaitTime: LiveData<String> = _expertWaitTime

    /** Messages received since the chat was last opened. */
    var messageCount = 0
        /**
         * Only onMessageReceived and onChatOpened change the count.
         */
        private set

    /**
     * A plain copy of the last status, read synchronously by the visibility check and analytics,
     * because a posted LiveData value may not have arrived yet.
     */
    private var connectionStatus = ChatConnectionStatus.DEFAULT

    init {
        // Set with value rather than postValue, so the static wait time is already in place when
        // currentWaitTime or the first observer reads it; this needs construction on the main
        // thread.
        _expertWaitTime.value = getStaticWaitTime()
        widgetLogger.logFlowEvent(
            logLevel = LogLevelType.info,
            message = FabLoggerConstants.SET_EXPERT_WAIT_TIME_BY_INITIALISER
        )
        // Null or empty emissions are dropped, so a blank result never overwrites the shown wait
        // time or the cached one.
        viewModelScope.launch {
            repository.dynamicWaitTime.collect { waitTime ->
                if (!waitTime.isNullOrEmpty()) onDynamicWaitTime(waitTime)
            }
        }
        // A null result means no conversation was found; it is ignored and the connection status
        // is left unchanged.
        viewModelScope.launch {
            repository.conversationDetails.collect { details ->
                details?.let { onConversationDetails(it) }
            }
        }
    }

    /** Looks up the user's active conversation; the result arrives through the repository flow. */
    fun getActiveConversationDetails() {
        viewModelScope.launch {
            // A missing config or missing ids are sent as empty strings.
            repository.getActiveConversationDetails(
                expertWaitTimeConfig?.activeExperienceId.orEmpty(),
                expertWaitTimeConfig?.oicuConversationExperienceId.orEmpty()
            )
        }
    }

    /**
     * Hands the conversation to the host (which opens its headless chat listener) and shows the FAB
     * as connected when an expert is in it.
     */
    private fun onConversationDetails(details: ConversationDetails) {
        // The host call is wrapped so that an exception from its delegate is only logged and the
        // connection check below still runs.
        try {
            sandbox.widgetEventDelegate?.handleEvent(
                FabWidgetConstants.CONVERSATION_DETAILS,
                mutableMapOf<String, Any>(FabWidgetConstants.CONVERSATION_DETAILS_DATA to details),
                null
            )
        } catch (e: Exception) {
            widgetLogger.logFlowEvent(
                logLevel = LogLevelType.error,
                message = FabLoggerConstants.FAILED_TO_SEND_CONVERSATION_DETAILS,
                messageDetail = e.message
            )
        }
        // Upper-casing with Locale.ROOT keeps the comparison independent of the device locale.
        // Only a connected state changes the status; no other state resets it to DEFAULT.
        if (details.conversationState.uppercase(Locale.ROOT) == FabConstants.CONNECTED_CONVERSATION_STATE) {
            setChatConnectionStatus(ChatConnectionStatus.CONNECTED)
        }
    }

    fun setChatConnectionStatus(status: ChatConnectionStatus) {
        // Stored synchronously before posting, so later checks in the same call chain already see
        // the new status.
        connectionStatus = status
        _chatConnectionStatus.postValue(status)
    }

    fun onMessageReceived(message: String) {
        // For example, three messages arriving without the chat being opened give a count of 3 and
        // badge text "3", and each message replaces the latest text.
        messageCount++
        _messageCountText.postValue(messageCount.toString())
        _latestMessage.postValue(message)
        widgetLogger.logFlowEvent(logLevel = LogLevelType.info, message = FabLoggerConstants.FAB_NOTIFICATION_SHOWN)
        // Analytics receive the connection status as it stands when the message arrives.
        analyticsEventTracker.fabNotificationDisplayed(
            screenId(),
            AnalyticsEventValues.EVENT_VALUE_EXPORT_CONNECTED_NOTIFICATION,
            connectionStatus,
            sku(),
            skuDescription()
        )
    }

    /** The shown message has been seen: the message text is cleared (the badge count stays). */
    fun messagesViewed() {
        _latestMessage.postValue("")
    }

    /** Opening the chat reads every message: count, badge and message text are cleared. */
    fun onChatOpened() {
        // The count returns to 0, but the badge text becomes empty rather than "0".
        messageCount = 0
        _messageCountText.postValue("")
        messagesViewed()
    }

    fun onFabClicked() {
        widgetLogger.logFlowEvent(logLevel = LogLevelType.info, message = FabLoggerConstants.FAB_TAPPED)
        // Analytics are sent before the chat opens, with the wait time and availability as they
        // were at the time of the tap.
        analyticsEventTracker.fabClicked(screenId(), objectDetail(), currentWaitTime(), sku(), skuDescription())
        openLiveChat()
    }

    fun onFabClickWhenNotificationDisplayed() {
        widgetLogger.logFlowEvent(logLevel = LogLevelType.info, message = FabLoggerConstants.FAB_NOTIFICATION_TAPPED)
        analyticsEventTracker.fabClickedWhenNotificationDisplayed(
            screenId(), objectDetail(), currentWaitTime(), connectionStatus, sku(), skuDescription()
        )
        openLiveChat()
    }

    private fun openLiveChat() {
        // Nothing happens when the host provides no action delegate.
        sandbox.actionDelegate?.doAction(FabWidgetActionConstants.OPEN_LIVE_CHAT, mutableMapOf(), null, null)
    }

    fun onFabShown() {
        widgetLogger.logFlowEvent(logLevel = LogLevelType.info, message = FabLoggerConstants.FAB_SHOWN)
        analyticsEventTracker.fabShown(screenId(), objectDetail(), currentWaitTime(), sku(), skuDescription())
    }

    fun trackFabInitializingEvent() {
        widgetLogger.logFlowEvent(logLevel = LogLevelType.info, message = FabLoggerConstants.FAB_INITIALIZER)
    }

    fun logFabDragCompleteEvent() {
        widgetLogger.logFlowEvent(logLevel = LogLevelType.info, message = FabLoggerConstants.FAB_MOVED)
    }

    /** Events the host sends while the fragment may be in the background. */
    fun setFabEventOnBackGround(fabEvent: FabEvent) {
        // postValue lets the host call this off the main thread; if several events are posted
        // before the main thread runs, only the last one is delivered.
        _fabEvent.postValue(fabEvent)
    }

    /**
     * Fetches the weighted wait time from Spout when the config asks for the dynamic one. A wait
     * time fetched within the refresh interval (ten minutes by default) for the same filing status
     * is reused from preferences instead.
     */
    fun fetchWaitTimeFromSpout() {
        // With no config, nothing is fetched and the visibility is not refreshed either.
        val config = expertWaitTimeConfig ?: return
        // With the FAB or the dynamic wait time turned off, only the visibility is recomputed,
        // using the current static wait time.
        if (!config.enabled || !config.enableDynamicWaitTime) {
            refreshWaitTimeStatus()
            return
        }
        val filingStatus = dataProvider.getTaxFilingStatus()
        // For example, an interval of 300 gives a 300000 ms window; with no interval the TEN_MIN
        // default applies.
        val cacheWindow = config.waitTimeRefreshInterval?.let { TimeUnit.SECONDS.toMillis(it) }
            ?: FabWaitTimePreferences.TEN_MIN
        val savedWaitTime = waitTimePreferences.getSavedSpoutWaitTime()
        // Measured from when the last request was started, not from when its result arrived.
        val elapsed = System.currentTimeMillis() - waitTimePreferences.getPreviousSpoutApiFetchTimeInMillis()
        // The cache is used only when all three conditions hold. For example, with a 600000 ms
        // window, a request started 400000 ms ago, a non-empty saved time and an unchanged filing
        // status, the saved time is shown and no call is made.
        if (elapsed < cacheWindow && !savedWaitTime.isNullOrEmpty() &&
            waitTimePreferences.getSavedTaxFilingStatus() == filingStatus
        ) {
            widgetLogger.logFlowEvent(
                logLevel = LogLevelType.info,
                message = FabLoggerConstants.SPOUT_CALL_DUARTION_LESS_THAN_CACHE_TIME
            )
            _expertWaitTime.postValue(savedWaitTime)
            refreshWaitTimeStatus(savedWaitTime)
            return
        }
        // Falls back to the device locale when the host gives none.
        val locale = sandbox.contextDelegate?.hostAppInfo?.locale ?: Locale.getDefault()
        // For example, locale en_US gives the language "en" and the tag "en-us".
        val payload = ChannelsRequestPayload(
            FabConstants.DYNAMIC_WAIT_REQUEST_APP_NAME,
            locale.language,
            locale.toString().lowercase(Locale.ROOT).replace("_", "-"),
            Inputs(filingStatus)
        )
        // A changed filing status makes the saved wait time stale, so it is cleared before the new
        // one arrives.
        if (waitTimePreferences.getSavedTaxFilingStatus() != filingStatus) {
            waitTimePreferences.saveSpoutWaitTime("")
        }
        // Time and status are saved before the request completes; a repeat call inside the window
        // still requests again while no wait time has been saved, because the cache needs a
        // non-empty one.
        waitTimePreferences.saveSpoutApiFetchTimeInMillis(System.currentTimeMillis())
        waitTimePreferences.saveTaxFilingStatus(filingStatus)
        viewModelScope.launch {
            // A non-empty result comes back through the dynamicWaitTime flow into
            // onDynamicWaitTime.
            repository.getExpertWaitTime(payload)
        }
    }

    private fun onDynamicWaitTime(waitTime: String) {
        // Saved first so that the next fetch within the window can reuse it.
        waitTimePreferences.saveSpoutWaitTime(waitTime)
        widgetLogger.logFlowEvent(logLevel = LogLevelType.info, message = FabLoggerConstants.SET_EXPERT_WAIT_TIME_BY_TIMER)
        _expertWaitTime.postValue(waitTime)
        refreshWaitTimeStatus(waitTime)
    }

    /**
     * The wait time is shown only when the config enables it, no expert is connected, a wait time
     * is known and the experts are within office hours; otherwise the FAB label may show instead.
     */
    fun refreshWaitTimeStatus() {
        refreshWaitTimeStatus(currentWaitTime())
    }

    private fun refreshWaitTimeStatus(waitTime: String) {
        val config = expertWaitTimeConfig
        // For example, an enabled config, no connected expert, a wait time of "5 min" and office
        // hours give true; if any one of these fails, the result is false.
        val show = config?.enabled == true && connectionStatus != ChatConnectionStatus.CONNECTED &&
            waitTime.isNotEmpty() && isExpertAvailable()
        // The label shows whenever the wait time doesn't, unless showStaticLabel is false; a null
        // config therefore shows the label with empty text.
        _showWaitTimeOrNot.postValue(
            WaitTimeVisibility(
                shouldShow = show,
                waitTime = waitTime,
                shouldShowFabLabel = !show && config?.showStaticLabel != false,
                fabLabel = config?.fabLabel.orEmpty()
            )
        )
    }

    private fun isExpertAvailable(): Boolean {
        val config = expertWaitTimeConfig ?: return false
        // When no calendar can be built for the configured time zone, the expert counts as
        // unavailable.
        val now = getCalendarInstanceByTimeZoneId(config.timeZone) ?: return false
        // Weekends count as unavailable unless includeWeekEnds is set.
        if (!config.includeWeekEnds && now.get(Calendar.DAY_OF_WEEK).isWeekend()) return false
        return now.isAvailableWithinExpertsTime(config.officeHourStart, config.officeHourEnds, widgetLogger)
    }

    private fun getStaticWaitTime(): String {
        val config = expertWaitTimeConfig ?: return ""
        if (!config.enabled) return ""
        // Post-file users get postFileWaitTime and everyone else gets waitTime; a missing or
        // disabled config yields an empty time, which keeps the wait time hidden.
        return if (dataProvider.getTaxFilingStatus() == FilingStatus.POST_FILE.type) {
            config.postFileWaitTime.orEmpty()
        } else {
            config.waitTime.orEmpty()
        }
    }

    /**
     * Reads the LiveData's current value, so a posted value that hasn't been delivered yet is not
     * seen.
     */
    private fun currentWaitTime(): String = _expertWaitTime.value.orEmpty()

    /**
     * A connected expert takes priority over office-hour availability when the FAB state is
     * reported.
     */
    private fun objectDetail(): String = when {
        connectionStatus == ChatConnectionStatus.CONNECTED -> AnalyticsEventValues.EVENT_VALUE_EXPERT_CONNECTED
        isExpertAvailable() -> AnalyticsEventValues.EVENT_VALUE_EXPORT_ONLINE
        else -> AnalyticsEventValues.EVENT_VALUE_EXPORT_OFFLINE
    }

    /**
     * The safe cast turns a missing or non-string value into null; the same applies to sku and
     * skuDescription.
     */
    private fun screenId() = dataProvider.getSkuAndScreenData(FabWidgetAppDataConstants.SCREEN_ID) as? String

    private fun sku() = dataProvider.getSkuAndScreenData(FabWidgetAppDataConstants.SKU) as? String

    private fun skuDescription() = dataProvider.getSkuAndScreenData(FabWidgetAppDataConstants.SKU_NAME) as? String

    class Factory internal constructor(
        private val waitTimePreferences: FabWaitTimePreferenceInterface,
        private val repository: FabRepository,
        private val sandbox: ISandbox,
        private val expertWaitTimeConfig: FabConfig?,
        private val dataProvider: DataProvider,
        private val analyticsEventTracker: AnalyticsEventTracker,
        private val widgetLogger: FabWidgetLogger
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Creates the view model only for SelfHelpFabViewModel or one of its supertypes; any
            // other class throws.
            if (modelClass.isAssignableFrom(SelfHelpFabViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return SelfHelpFabViewModel(
                    waitTimePreferences, repository, sandbox, expertWaitTimeConfig,
                    dataProvider, analyticsEventTracker, widgetLogger
                ) as T
            }
            throw IllegalArgumentException("Unable to construct SelfHelpFabViewModel")
        }
    }
}
