/*
 * Holds the chat screen's UI state and turns user actions into repository calls, mostly on
 * coroutines launched in coroutineScope. Message data and initialization state flow from
 * repository.messages and repository.appState through combine operators into uiModels, isZeroState
 * and the visibility flags that the fragment observes. The fragment reports back through onAction,
 * onListChanged and the secure-send, survey, typing and extension entry points. Most backend work
 * is wrapped in callBackend, which logs and drops any Throwable, so those callers never see a
 * failure. The init block starts collectors that push app-state and secure-send events back into
 * this instance, and Factory builds it with the same dependencies.
 */
package com.intuit.triton.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import com.google.gson.Gson
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.callbacks.ICustomerInteractionCallback
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.performance.PerformanceMetric
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.foundation.nativewidgetextension.INativeWidgetExtension
import com.intuit.foundation.nativewidgetextension.models.NativeWidgetExtensionEvent
import com.intuit.foundation.nativewidgetextension.models.PlacementType
import com.intuit.triton.R
import com.intuit.triton.analytics.AnalyticsEvents
import com.intuit.triton.analytics.SecureSendAnalyticsEventData
import com.intuit.triton.analytics.TritonEventData
import com.intuit.triton.constants.AppLogEvent
import com.intuit.triton.constants.ChatInitializationState
import com.intuit.triton.constants.Constants
import com.intuit.triton.constants.TritonActions
import com.intuit.triton.constants.TritonExternalActions
import com.intuit.triton.constants.TritonWidgetConstants
import com.intuit.triton.feedback.data.model.FeedbackType
import com.intuit.triton.fragments.ChatFragment
import com.intuit.triton.fragments.binding.model.JumpToLatest
import com.intuit.triton.fragments.binding.model.JumpToPresentMode
import com.intuit.triton.model.ContextType
import com.intuit.triton.model.DateHeaders
import com.intuit.triton.model.EventType
import com.intuit.triton.model.InputParams
import com.intuit.triton.model.ItemLoadState
import com.intuit.triton.model.Message
import com.intuit.triton.model.MessageStatus
import com.intuit.triton.model.MessageType
import com.intuit.triton.model.MessagesGroup
import com.intuit.triton.model.OneTimeEvent
import com.intuit.triton.model.ResultWrapper
import com.intuit.triton.model.TritonCustomization
import com.intuit.triton.model.TypingEventType
import com.intuit.triton.model.User
import com.intuit.triton.model.hasBackendAcknowledged
import com.intuit.triton.player.IAssetManager
import com.intuit.triton.player.events.ActionDelegateData
import com.intuit.triton.player.events.EventData
import com.intuit.triton.repository.ChatRepository
import com.intuit.triton.repository.ITritonSecureSendPiiPreference
import com.intuit.triton.securesend.PiiType
import com.intuit.triton.securesend.SecureSendSource
import com.intuit.triton.securesend.model.SecureSendEventData
import com.intuit.triton.utilities.NativeWidgetExtensionManager
import com.intuit.triton.utilities.PerformanceUtil
import com.intuit.triton.utilities.WidgetLogger
import com.intuit.triton.utilities.getViewModelScope
import com.intuit.triton.utilities.isEnoughTimeElapsed
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * When coroutineScopeProvider is null, getViewModelScope picks the scope. defaultDispatcher runs
 * the uiModels mapping and the cleanup in onCleared.
 */
class ChatViewModel(
    private val coroutineScopeProvider: CoroutineScope? = null,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO,
    internal val repository: ChatRepository,
    internal val sandbox: ISandbox?,
    private val assetManager: IAssetManager,
    internal val inputParams: InputParams,
    private val logger: WidgetLogger,
    private val tritonPreference: ITritonSecureSendPiiPreference,
    private val extensionManager: NativeWidgetExtensionManager?
) : ViewModel() {

    /**
     * Returns the repository's flow itself, so hideChatSurvey acts on the same state the fragment
     * collects.
     */
    fun getShowChatSurvey(): StateFlow<Boolean> {
        return repository.showChatSurvey
    }

    /**
     * OnTextChanged and addProcessingIndicator read this through .value, so a null value counts as
     * hidden in the first and as not shown in the second.
     */
    fun getShowProcessingIndicator(): LiveData<Boolean> {
        return repository.showProcessingIndicator
    }

    /**
     * True only when a channel is loaded and its flag is exactly true. A null channel or a null
     * flag gives false, which stops sendTypingEvent from sending anything.
     */
    fun channelResponseShouldShowTypingIndicator() = repository.channel.value?.let {
        it.shouldShowTypingIndicatorFlag == true
    } == true

    /**
     * Set by setSecureSendEnable. Both fetchPiiTypes and the lock-button check do nothing useful
     * while it is false.
     */
    var isSecureSendEnabled: Boolean = false
    /**
     * Wall-clock milliseconds of the last older-messages request. A value of 0 means no request
     * has been made yet.
     */
    private var lastTimeGetBeforeMessagesCalled: Long = 0L
    /**
     * The minimum gap in milliseconds that mayGetBeforeMessages passes to isEnoughTimeElapsed.
     */
    val defaultGetBeforeMessagesDelay = 1000L

    /**
     * Resolved once at construction. Every launch in this class uses it, except the avatar request
     * (which adds Dispatchers.IO) and onCleared.
     */
    private val coroutineScope: CoroutineScope = getViewModelScope(coroutineScopeProvider)

    /**
     * Recomputed whenever either messages or appState emits. mapLatest cancels a stale list
     * computation when a newer message list arrives.
     */
    val isZeroState: LiveData<Boolean> =
        combine(
            repository.messages.mapLatest(::isZeroStateListCoroutine),
            repository.appState,
            ::isZeroStateCombineCoroutine
        ).asLiveData()

    /**
     * Wrapped in OneTimeEvent so the observer can consume the close request once. The initial
     * false marks that no close has been asked for.
     */
    private val _closeFragment = MutableLiveData(OneTimeEvent(false))
    val closeFragment: LiveData<OneTimeEvent<Boolean>> = _closeFragment

    /**
     * Set only by ifKeyboardShown, when the layout bottom moves up.
     */
    private val _onKeyboardShown = MutableLiveData(OneTimeEvent(false))
    val onKeyboardShown: LiveData<OneTimeEvent<Boolean>> = _onKeyboardShown

    /**
     * Internal so that code outside this class in the module can set it. onResume reads its value
     * to skip fetching after an initialization error.
     */
    internal val _appState = MutableLiveData<ChatInitializationState>(ChatInitializationState.Initializing)
    val appState: LiveData<ChatInitializationState> = _appState

    /**
     * True while appState is Initializing or any InitializationError.
     */
    val isErrorOrInitializingState: LiveData<Boolean> = repository.appState.mapLatest {
        isInErrorOrInitializingState(it)
    }.asLiveData()

    private val _isSpeechToTextEnabled = MutableLiveData(false)
    val isSpeechToTextEnabled: LiveData<Boolean> = _isSpeechToTextEnabled

    private val _isMicVisible = MutableLiveData(false)
    val isMicVisible: LiveData<Boolean> = _isMicVisible

    private val _isMicActive = MutableLiveData(false)
    val isMicActive: LiveData<Boolean> = _isMicActive

    /**
     * Starts with a count of 0 in jump-to-present mode. onNewMessages switches it to
     * MODE_NEW_MESSAGE with a count of unseen messages, and resetJumpToPresentMode restores this
     * value.
     */
    private val _jumpToPresentMode = MutableLiveData(JumpToLatest(0, JumpToPresentMode.MODE_JUMP_TO_PRESENT))
    val jumpToPresentMode: LiveData<JumpToLatest> = _jumpToPresentMode

    internal val _secureSendApiStatus = MutableLiveData(false)
    val secureSendApiStatus: LiveData<Boolean> = _secureSendApiStatus

    /**
     * The repository's live-session flag. toggleSecureSendLockButtonVisibility reads its current
     * value.
     */
    val inActiveLiveSession: LiveData<Boolean> = repository.isLiveSessionActive

    /**
     * Computed once at construction. It is null when there is no extensionManager, and that null
     * Boolean is fed into the overflow-menu combiner.
     */
    private val _hasOverflowMenuExtensions = MutableLiveData(
        extensionManager?.getAllMenuExtensions()?.isNotEmpty()
    )

    /**
     * The inner combine merges extension availability with send-box visibility through
     * shouldShowOverflowMenuButtonCombiner. The outer combine then hides the button while the app
     * is initializing or in error, and re-evaluates whenever any of the three sources emits.
     */
    val shouldShowOverflowMenuButton = combine(
        combine(
            _hasOverflowMenuExtensions.asFlow(),
            repository.sendBoxVisibility.asFlow(),
            { isChatActive, isAvailable -> shouldShowOverflowMenuButtonCombiner(isChatActive, isAvailable) }
        ),
        repository.appState,
    ) { shouldShowOverflowMenuButton, appState ->
        shouldShowOverflowMenuButton && !isInErrorOrInitializingState(appState)
    }.asLiveData()

    /**
     * For example, a visible send box while appState is Initializing gives false. Only a visible
     * box together with a non-error, non-initializing state shows the input.
     */
    val shouldShowInputBox = combine(
        repository.sendBoxVisibility.asFlow(),
        repository.appState,
    ) { isSendBoxVisible, appState ->
        isSendBoxVisible && !isInErrorOrInitializingState(appState)
    }.asLiveData()

    /**
     * Has no initial value, so observers get nothing until a secure-send request is posted.
     */
    private val _eventOpenSecureSendFragment = MutableLiveData<SecureSendEventData>()
    val eventOpenSecureSendFragment: LiveData<SecureSendEventData> = _eventOpenSecureSendFragment

    private val _secureSendFragmentState = MutableLiveData(false)
    val secureSendFragmentState: LiveData<Boolean> = _secureSendFragmentState

    private val _isSecureSendLockButtonVisible = MutableLiveData(false)
    val isSecureSendLockButtonVisible: LiveData<Boolean> = _isSecureSendLockButtonVisible

    /**
     * Holds one of the three keys that handleError writes. The empty string means no error has
     * been mapped yet.
     */
    private val _errorStateLiveData = MutableLiveData("")
    val errorStateLiveData: LiveData<String> = _errorStateLiveData

    /**
     * The timer sends an end typing event when it runs out. handleTypingEvent restarts it on each
     * keystroke, so the end event fires only after typing pauses for the whole countdown.
     */
    internal val typingCountdownTimer = TypingCountdownTimer(TritonWidgetConstants.typingCountdownDuration, TritonWidgetConstants.typingCountdownTickInterval) {
        sendTypingEvent(TypingEventType.end)
    }

    /**
     * A no-op callback passed to PerformanceUtil. Timed interaction results are not used here.
     */
    val performanceCallback = ICustomerInteractionCallback<CustomerInteraction<PerformanceMetric>> { _, _ -> }

    /**
     * Changed only through updateShouldShowExtensionMenuBottomSheet. Because it is a StateFlow,
     * emitting the same value twice in a row does not notify collectors again.
     */
    private val _shouldShowExtensionMenuBottomSheet = MutableStateFlow(false)
    val shouldShowExtensionMenuBottomSheet: StateFlow<Boolean> = _shouldShowExtensionMenuBottomSheet

    /**
     * Starts three independent coroutines. Two collectors hand each appState and secure-send
     * emission to collector objects that call back into this instance, and the third logs the
     * widget-loading event once.
     */
    init {
        coroutineScope.launch {
            repository.appState.collect(ChatInitializationCollector(this@ChatViewModel))
        }
        coroutineScope.launch {
            repository.secureSendEventData.collect(SecureSendEventCollector(this@ChatViewModel))
        }
        coroutineScope.launch {
            logAvailabilityStartLoadingWidgetEvent()
        }
    }

    /**
     * flowOn moves the upstream mapping and combining onto defaultDispatcher. conflate lets a slow
     * observer skip intermediate lists and receive only the newest one. The list is rebuilt
     * whenever messages or appState emits.
     */
    val uiModels: LiveData<List<UiModel>> =
        combine(
            repository.messages.mapLatest { uiModelsMapper(it) },
            repository.appState,
            ::combineUiModels
        )
            .flowOn(defaultDispatcher)
            .conflate()
            .asLiveData()

    /**
     * Holds the adapter position to scroll to. It is set for new user messages and after the last
     * item is rendered.
     */
    private val _scrollToPosition = MutableLiveData<OneTimeEvent<Int>>()
    val scrollToPosition: LiveData<OneTimeEvent<Int>> = _scrollToPosition

    /**
     * Starts disabled. It is updated through enableMessageSendButton from text changes.
     */
    private val _enableSendButton = MutableLiveData(false)
    val enableSend: LiveData<Boolean> = _enableSendButton
    /**
     * Set to true by setAllApiFetched once initialization succeeds.
     */
    var isAllApiFetched = false

    /**
     * Runs initChatSessionBody in the background. Any exception is logged by callBackend and is
     * not reported to the caller.
     */
    fun initChatSession() {
        coroutineScope.launch {
            callBackend {
                initChatSessionBody()
            }
        }
    }

    fun setSecureSendEnable(isSecure: Boolean) {
        isSecureSendEnabled = isSecure
    }

    /**
     * With no items yet, this fetches the initial messages. Otherwise it looks up the newest
     * acknowledged message and fetches everything after it, logging both the last visible item and
     * the chosen one.
     */
    fun onResume() {
        coroutineScope.launch {
            logAppEvent(ChatInitializationState.FetchingMessagesOnResume)
            // Reads the LiveData's current value, which is null until uiModels has produced a list
            // for an active observer.
            val uiModelsValue = uiModels.value
            if (uiModelsValue.isNullOrEmpty()) {
                val channelIdCondition = repository.isChannelNull()
                // Skips the fetch when no channel exists or initialization has failed, leaving
                // recovery to the init and retry paths.
                if (!channelIdCondition && appState.value !is ChatInitializationState.InitializationError) {
                    repository.getInitialMessages()
                }
            } else {
                uiModels.value?.let {
                    if (it.isNotEmpty()) {
                        val lastUIModel = it.lastOrNull()
                        lastUIModel?.let {
                            logAppEvent(ChatInitializationState.LastMessageVisible(getEventIdAndTypeFromUiModel(it)))
                        }
                        // Scans from the end. Any item that is not one of the four message kinds
                        // passes the predicate, so the chosen item may be a header, status or
                        // indicator row, and getMessageEventId then gives its id or null.
                        val lastMessageReceivedUiModel =
                            it.findLast { uiModel -> isMessageBackendAcknowledgedAndOfTypeMessageAdd(uiModel) }
                        val lastMessageId = getMessageEventId(lastMessageReceivedUiModel)
                        lastMessageReceivedUiModel?.let {
                            logAppEvent(
                                ChatInitializationState.LastMessageSelectedForOnResume(
                                    getEventIdAndTypeFromUiModel(it)
                                )
                            )
                        }
                        // Nothing is fetched when the chosen item has no id, for example when it
                        // is a typing or processing indicator.
                        lastMessageId?.let { repository.getAllMessagesAfter(it) }
                    }
                }
                // This completion event is logged only on the non-empty branch.
                logAppEvent(ChatInitializationState.FetchingMessagesOnResumeCompleted)
            }
        }
    }

    /**
     * Builds the log payload for onResume. Only the four message kinds carry a real id and event
     * type; every other item gives two empty strings.
     */
    fun getEventIdAndTypeFromUiModel(lastUIModel: UiModel): MutableMap<String, Any> {

        return when (lastUIModel) {
            is UiModel.MyMessage -> {
                prepareMapOfAdditionalInfo(lastUIModel.message.id, lastUIModel.message.eventType.name)
            }
            is UiModel.OtherMessage -> {
                prepareMapOfAdditionalInfo(lastUIModel.message.id, lastUIModel.message.eventType.name)
            }
            is UiModel.FrfMessage -> {
                prepareMapOfAdditionalInfo(lastUIModel.message.id, lastUIModel.message.eventType.name)
            }
            is UiModel.ExtensionMessage -> {
                prepareMapOfAdditionalInfo(lastUIModel.message.id, lastUIModel.message.eventType.name)
            }
            else -> {
                prepareMapOfAdditionalInfo("", "")
            }
        }
    }

    /**
     * Returns a fresh mutable map on each call, so a caller can add entries without affecting
     * other log events.
     */
    private fun prepareMapOfAdditionalInfo(eventId: String, eventType: String): MutableMap<String, Any> {

        return mutableMapOf(
            "eventId" to eventId,
            "eventType" to eventType
        )
    }

    /**
     * Loads the list of PII types once per hour while secure send is enabled. A fresh, non-empty
     * cached list skips the network, and on both cache and network paths the lock-button
     * visibility is recomputed afterward.
     */
    fun fetchPiiTypes(channelId: String) {
        if (!isSecureSendEnabled) {
            return
        }
        val savedPiiTypes: String? = tritonPreference.getSavedPiiTypes()
        val savedTimestamp: Long = tritonPreference.getSavedPiiTypesApiTimeStamp()
        // The !! below relies on this first check, because && short-circuits when the string is
        // null or empty.
        if (savedPiiTypes.isNullOrEmpty().not()
            && savedPiiTypes!!.length > 2
            && ((System.currentTimeMillis() - savedTimestamp) < 60 * 60 * 1000)
        ) {
            toggleSecureSendLockButtonVisibility()
            return
        }
        coroutineScope.launch {
            val resultWrapper = repository.getListOfPiiTypes(channelId)
            when (resultWrapper) {
                is ResultWrapper.Success -> {
                    // Drops entries with a null type and keeps only their shortName values. The
                    // result is serialized as a JSON array string for the preference.
                    val piiTypes = ArrayList(
                        resultWrapper.value.filter {
                            it.type != null
                        }
                            .map {
                                it.shortName
                            })
                    val toJson = Gson().toJson(piiTypes).toString()
                    tritonPreference.savePiiTypes(toJson)
                    // The timestamp is saved after the types, so the one-hour window starts from
                    // this successful fetch.
                    tritonPreference.savePiiTypesApiTimeStamp(System.currentTimeMillis())
                    toggleSecureSendLockButtonVisibility()
                }
                else -> {
                    // On any non-success result nothing new is saved. Visibility is recomputed
                    // from whatever was cached before, which may hide the button.
                    toggleSecureSendLockButtonVisibility()
                }
            }
        }
    }

    /**
     * Triggered by UiAction.OnInitRetry. It runs the retry flow with errors contained by
     * callBackend.
     */
    private fun initRetryChatSession() {
        coroutineScope.launch {
            callBackend { retryChatSessionCoroutine(this@ChatViewModel) }
        }
    }

    /**
     * States without a logEvent produce no log call at all.
     */
    internal suspend fun logAppEvent(chatState: ChatInitializationState) {
        chatState.logEvent?.let {
            callBackend {
                repository.logEvent(it)
            }
        }
    }

    private suspend fun logAvailabilityStartLoadingWidgetEvent() {
        // Passes the state's AppLogEvent?, so this resolves to the AppLogEvent? overload of
        // logAppEvent, not the ChatInitializationState one.
        logAppEvent(ChatInitializationState.AvailabilityStartLoadingWidget.logEvent)
    }

    /**
     * A fire-and-forget wrapper for callers that are not in a coroutine.
     */
    fun logEvent(event: AppLogEvent?) {
        coroutineScope.launch {
            logAppEvent(event)
        }
    }

    /**
     * A null event is ignored. Backend failures are logged by callBackend and never reach the
     * caller.
     */
    suspend fun logAppEvent(event: AppLogEvent?) {
        event?.let {
            callBackend {
                repository.logEvent(it)
            }
        }
    }

    /**
     * Uses is for InitializationError so that every error instance matches, and equality for the
     * single Initializing state.
     */
    fun isInErrorOrInitializingState(state: ChatInitializationState): Boolean {
        return (state is ChatInitializationState.InitializationError
                || state == ChatInitializationState.Initializing)
    }

    private fun onClosedButtonClicked() {
        _closeFragment.value = OneTimeEvent(true)
    }

    private fun onLinkClicked(link: String) {
        coroutineScope.launch {
            callBackend {
                linkClickedCoroutine(this@ChatViewModel, link)
            }
        }
    }

    /**
     * The first population of an empty list (previous empty, current non-empty) is treated as the
     * initial load, so no scroll or new-message counter is triggered.
     */
    fun onListChanged(previousList: List<UiModel>, currentList: List<UiModel>) {
        if (ifFirstTimeToChat(previousList, currentList)) return
        onNewMessages(previousList, currentList)
    }

    fun resetJumpToPresentMode() {
        _jumpToPresentMode.value = JumpToLatest(0, JumpToPresentMode.MODE_JUMP_TO_PRESENT)
    }

    private fun onLayoutChanged(oldBottom: Int, bottom: Int) {
        ifKeyboardShown(oldBottom, bottom)
    }

    /**
     * Success needs no action. On failure, this finds the expert whose avatar URL failed and asks
     * the repository for a new avatar link.
     */
    fun onAvatarImageStatusReceived(avatarLoadStatus: AvatarLoadStatus) {
        when (avatarLoadStatus) {
            is AvatarLoadStatus.Success -> {
                // Do nothing as of now
            }
            is AvatarLoadStatus.Failure -> {
                // The ?: return exits the whole function, so no request is made without both a
                // channel id and a matching expert.
                val channelId = repository.channel.value?.id ?: return
                val agentId = getExpertWithAvatarOrNull(avatarLoadStatus.imageUrl)?.id ?: return
                // Runs on Dispatchers.IO within coroutineScope, not on the scope's default
                // context.
                coroutineScope.launch(Dispatchers.IO) {
                    callBackend {
                        repository.prepareAvatarLink(
                            channelId,
                            agentId
                        )
                    }
                }
            }
        }
    }

    /**
     * Emits only when the view's bottom edge moves up. For example, oldBottom 2000 and bottom 1200
     * fires the event, while a growing layout emits nothing.
     */
    private fun ifKeyboardShown(oldBottom: Int, bottom: Int) {
        fun isKeyboardShown(bottom: Int, oldBottom: Int) = bottom < oldBottom

        if (isKeyboardShown(bottom, oldBottom)) _onKeyboardShown.value = OneTimeEvent(true)
    }

    private fun onRetry(item: Message) {
        coroutineScope.launch {
            callBackend {
                retryMessage(item)
            }
        }
    }

    private fun onResendMessageCopy(item: Message) {
        coroutineScope.launch {
            callBackend {
                resendMessageCopyCoroutine(this@ChatViewModel, item)
            }
        }
    }

    /**
     * Does nothing when sandbox is null. The attributes always carry the flow name, the context
     * type and the widget id.
     */
    fun startTimedCustomerInteraction(interactionName: String, flowType: String = "") {
        if (sandbox != null) {
            PerformanceUtil.createTimedCustomerInteraction(
                sandbox,
                interactionName,
                hashMapOf<String, String>(
                    "flow" to flowType,
                    "contextType" to inputParams.contextType,
                    "widgetId" to "Example.collab.conv.tritonandroid",
                ),
                performanceCallback
            )
        }
    }

    /**
     * True only for the move from an empty list to a non-empty one.
     */
    fun ifFirstTimeToChat(previousList: List<UiModel>, currentList: List<UiModel>) =
        previousList.isEmpty() && currentList.isNotEmpty()

    /**
     * Status rows, date headers and indicator rows are filtered out, so only real items are
     * compared and counted. It returns true only when the newest real item is strictly newer than
     * the previous newest one.
     */
    fun onNewMessages(previousList: List<UiModel>, currentList: List<UiModel>): Boolean {
        val duplicatePreviousList: List<UiModel> = previousList.filter {
            it !is UiModel.MessageStatus
                    && it !is UiModel.MessageGroupHeader
                    && it !is UiModel.TypingIndicator
                    && it !is UiModel.ProcessingIndicator
        }

        val duplicateCurrentList: List<UiModel> = currentList.filter {
            it !is UiModel.MessageStatus
                    && it !is UiModel.MessageGroupHeader
                    && it !is UiModel.TypingIndicator
                    && it !is UiModel.ProcessingIndicator
        }

        if (duplicatePreviousList.isNotEmpty() && duplicateCurrentList.isNotEmpty()) {
            // Safe indexing, since both filtered lists were just checked to be non-empty.
            val latestUiModel = duplicateCurrentList[duplicateCurrentList.lastIndex]
            val previousMessage = getMessage(duplicatePreviousList[duplicatePreviousList.lastIndex])
            val latestMessage = getMessage(latestUiModel)

            // Equal creation dates, such as a delivery-status update to the same last message,
            // cause no scroll and no counter change.
            if (previousMessage != null && latestMessage != null
                && latestMessage.createDate > previousMessage.createDate
            ) {
                when {
                    latestMessage.isUserMessage -> {
                        // A new user message scrolls straight to the last row of the full list,
                        // status and indicator rows included.
                        _scrollToPosition.value = OneTimeEvent(currentList.size - 1)
                    }
                    jumpToPresentMode.value?.mode == JumpToPresentMode.MODE_NEW_MESSAGE -> {
                        // Adds to a pending count. For example, 3 unseen messages plus a change
                        // from 5 to 7 real items gives a count of 5.
                        _jumpToPresentMode.value = JumpToLatest(
                            (duplicateCurrentList.size - duplicatePreviousList.size) + (jumpToPresentMode.value?.numberOfMessage
                                ?: 0),
                            JumpToPresentMode.MODE_NEW_MESSAGE
                        )
                    }
                    else -> {
                        // Starts a new count from the difference in real items, for example 7 - 5
                        // = 2.
                        _jumpToPresentMode.value =
                            JumpToLatest(
                                duplicateCurrentList.size - duplicatePreviousList.size,
                                JumpToPresentMode.MODE_NEW_MESSAGE
                            )
                    }
                }
                return true
            }
        }
        return false
    }

    private fun onScroll(firstItemVisiblePosition: Int) {
        mayGetBeforeMessages(firstItemVisiblePosition, uiModels.value)
    }

    /**
     * Requests older messages only when the list is non-empty, the first visible row is near the
     * top, and the throttle allows it.
     */
    fun mayGetBeforeMessages(
        firstItemVisiblePosition: Int,
        list: List<UiModel>?
    ) {
        val messageCount = list?.size

        if (messageCount == null || messageCount == 0) return

        // True when the first visible position is 20 or less, that is, within 20 rows of the top.
        fun messagesNotAlreadyFetched(firstItemVisiblePosition: Int) =
            firstItemVisiblePosition <= 20

        if (!messagesNotAlreadyFetched(firstItemVisiblePosition)) {
            return
        }

        // Passes defaultGetBeforeMessagesDelay and the last request time to isEnoughTimeElapsed.
        fun isEnoughTimeGapBetweenTwoApiCall() =
            isEnoughTimeElapsed(defaultGetBeforeMessagesDelay, lastTimeGetBeforeMessagesCalled)

        if (!isEnoughTimeGapBetweenTwoApiCall()) return

        startTimedCustomerInteraction("triton_android_refresh_older_messages")
        // The timestamp is recorded before the request is launched, so scroll events that arrive
        // while it is in flight are throttled against this time.
        lastTimeGetBeforeMessagesCalled = System.currentTimeMillis()
        // The list is non-null here because of the count check; orEmpty only satisfies the type.
        getBeforeMessages(list.orEmpty())
    }

    fun getBeforeMessages(list: List<UiModel>) {
        coroutineScope.launch {
            callBackend {
                loadBeforeMessages(list)
            }
        }
    }

    /**
     * Gives the backend event id for an item. A list header has one only in its ERROR load state,
     * while indicators and null give null.
     */
    fun getMessageEventId(uiModel: UiModel?): String? {
        var msgId: String? = null
        when (uiModel) {
            is UiModel.MessageGroupHeader -> msgId = uiModel.messageGroup.firstMessageIdForGroup
            is UiModel.OtherMessage -> msgId = uiModel.message.id
            is UiModel.MyMessage -> msgId = uiModel.message.id
            is UiModel.MessageStatus -> msgId = uiModel.message.id
            is UiModel.SystemMessage -> msgId = uiModel.message.id
            is UiModel.ListHeader -> {
                val loadState = uiModel.loadState
                if (loadState is ItemLoadState.ERROR) {
                    msgId = loadState.messageId
                }
            }
            is UiModel.OnLiveSessionEnded -> msgId = uiModel.message.id
            is UiModel.OnMemberJoined -> msgId = uiModel.message.id
            is UiModel.OnMemberLeft -> msgId = uiModel.message.id
            is UiModel.HiddenMessages -> msgId = uiModel.message.id
            is UiModel.FrfMessage -> msgId = uiModel.message.id
            is UiModel.OnExpertTransferRequested -> msgId = uiModel.message.id
            is UiModel.SrfMessage -> msgId = uiModel.message.id
            is UiModel.ProcessingIndicator -> Unit
            is UiModel.TypingIndicator -> Unit
            is UiModel.ExtensionMessage -> msgId = uiModel.message.id
            null -> Unit
        }
        return msgId
    }

    /**
     * A when expression with no else branch, so the compiler requires every UiModel subtype to be
     * handled here. Headers and indicators carry no Message.
     */
    fun getMessage(uiModel: UiModel): Message? = when (uiModel) {
        is UiModel.MyMessage -> uiModel.message
        is UiModel.MessageGroupHeader -> null
        is UiModel.ListHeader -> null
        is UiModel.MessageStatus -> uiModel.message
        is UiModel.OtherMessage -> uiModel.message
        is UiModel.OnLiveSessionEnded -> uiModel.message
        is UiModel.OnMemberJoined -> uiModel.message
        is UiModel.OnMemberLeft -> uiModel.message
        is UiModel.HiddenMessages -> uiModel.message
        is UiModel.FrfMessage -> uiModel.message
        is UiModel.OnExpertTransferRequested -> uiModel.message
        is UiModel.SystemMessage -> uiModel.message
        is UiModel.SrfMessage -> uiModel.message
        is UiModel.ProcessingIndicator -> null
        is UiModel.TypingIndicator -> null
        is UiModel.ExtensionMessage -> uiModel.message
    }

    /**
     * Null or blank input such as three spaces sends nothing. Non-blank text is passed on
     * untrimmed.
     */
    fun onSendMessage(message: String?) {
        if (!message.isNullOrBlank()) {
            coroutineScope.launch {
                callBackend {
                    sendMessageAdd(message)
                }
            }
        }
    }

    fun sendExtensionEvent(
        extensionId: String,
        data: String,
        plainText: String?
    ) {
        coroutineScope.launch {
            callBackend {
                sendExtensionEventCallback(data, extensionId, plainText)
            }
        }

    }

    fun editExtensionEvent(
        extensionId: String,
        eventId: String,
        data: String,
        plainText: String?
    ) {
        coroutineScope.launch {
            callBackend {
                sendEditExtensionEvent(data, eventId, plainText, extensionId)
            }
        }
    }

    fun groupExtensionsByPlacement(): Map<PlacementType, List<INativeWidgetExtension>>? =
        extensionManager?.groupExtensionsByPlacement()

    /**
     * Only a MyMessage can be unacknowledged; every other item kind counts as acknowledged.
     */
    internal fun isMessageBackendAcknowledged(uiModel: UiModel): Boolean =
        when (uiModel) {
            is UiModel.MyMessage -> {
                uiModel.message.deliveryStatus.hasBackendAcknowledged()
            }
            else -> true
        }

    /**
     * Client-sent items (MyMessage, ExtensionMessage) are tested by delivery status, incoming ones
     * (OtherMessage, FrfMessage) by event type message_add. Every other kind passes.
     */
    fun isMessageBackendAcknowledgedAndOfTypeMessageAdd(uiModel: UiModel): Boolean =
        when (uiModel) {
            is UiModel.MyMessage -> {
                uiModel.message.deliveryStatus.hasBackendAcknowledged()
            }
            is UiModel.OtherMessage -> {
                uiModel.message.eventType == EventType.message_add
            }
            is UiModel.FrfMessage -> {
                uiModel.message.eventType == EventType.message_add
            }
            is UiModel.ExtensionMessage -> {
                uiModel.message.deliveryStatus.hasBackendAcknowledged()
            }
            else -> true
        }

    /**
     * Trims the text, turns newlines into <br> and reduces any <p ...> tag carrying extra
     * characters to <p>. For example, "  hi\nthere " becomes "hi<br>there". A bare <p> is left as
     * is, because .+? needs at least one character.
     */
    fun sanitizeText(message: String): String {
        return message.trim()
            .toString()
            .replace("\n", "<br>")
            .replace("<p(.+?)>".toRegex(), "<p>")
    }


    /**
     * Starts a timed interaction with flow session_end_requested before sending the request, so
     * the timing covers the backend call.
     */
    private fun requestToEndLiveSession() {
        startTimedCustomerInteraction(
            "triton_android_send_ice_event",
            "session_end_requested"
        )
        coroutineScope.launch {
            callBackend {
                requestToEndLiveSessionCallback()
            }
        }
    }

    /**
     * Marks the message as read before asking the fragment to open secure send. postValue lets the
     * coroutine run off the main thread.
     */
    private fun onPiiRequestedLinkClicked(piiType: PiiType, messageId: String) {
        coroutineScope.launch {
            repository.updateReadStatusFlag(messageId)
            val secureSendEventData = SecureSendEventData(
                source = SecureSendSource.expert,
                piiType = piiType
            )
            _eventOpenSecureSendFragment.postValue(secureSendEventData)
        }
    }

    /**
     * Looks up an extension by id and logs through logger. It returns null when there is no
     * extension manager or no match.
     */
    val extensionManagerDelegate: (String?) -> INativeWidgetExtension? =
        { extensionId ->
            extensionManager?.getExtensionByExtensionId(
                extensionId,
                logger
            )
        }

    /**
     * The single entry point for fragment UI actions, routing each action type to its handler.
     */
    val onAction: (UiAction) -> Unit = { action ->
        when (action) {
            is UiAction.OnInitRetry -> {
                initRetryChatSession()
            }
            is UiAction.OnSend -> {
                onSendMessage(action.query)
            }
            is UiAction.OnScroll -> {
                onScroll(action.firstItemVisiblePosition)
            }
            is UiAction.OnTextChanged -> {
                // Send is enabled only when the processing indicator is known to be hidden and the
                // text is not blank.
                enableMessageSendButton(
                    getShowProcessingIndicator().value == false && action.query.trim().isNotEmpty()
                )
            }
            is UiAction.OnRetry -> {
                onRetry(action.message)
            }
            is UiAction.OnResendMessageCopy -> {
                onResendMessageCopy(action.message)
            }

            is UiAction.OnLayoutChanged -> {
                onLayoutChanged(action.oldBottom, action.bottom)
            }
            is UiAction.OnCloseButtonClicked -> {
                onClosedButtonClicked()
            }
            is UiAction.OnLinkClicked -> {
                onLinkClicked(action.link)
            }
            is UiAction.OnLastItemRendered -> {
                // Scrolls to the position one past the item just rendered.
                _scrollToPosition.value = OneTimeEvent(action.position + 1)
            }
            is UiAction.OnRequestToEndLiveSession -> {
                requestToEndLiveSession()
            }
            is UiAction.OnPiiRequestedLinkClicked -> {
                onPiiRequestedLinkClicked(action.piiType, action.messageId)
            }
        }
    }

    /**
     * Cleanup runs in a new scope on defaultDispatcher that does not depend on coroutineScope. The
     * order is asset release, then repository teardown, then super.onCleared.
     */
    override fun onCleared() {
        CoroutineScope(defaultDispatcher).launch {
            assetManager.release()
            repository.onDestroy()
            super.onCleared()
        }
    }

    /**
     * Sends an analytics beacon in the background. Secure-send data and extra info are optional.
     */
    fun sendBeacon(
        eventName: AnalyticsEvents.EventName,
        analyticsEventData: SecureSendAnalyticsEventData? = null,
        additionalInfo: Map<String, Any?> = emptyMap()
    ) {
        coroutineScope.launch {
            repository.sendBeacon(
                eventName,
                analyticsEventData,
                additionalInfo = additionalInfo
            )
        }
    }

    /**
     * Reads the character limit from customization and falls back to the default when it is
     * missing or blank. For example, "500" gives 500, while "" or "abc" (whose
     * NumberFormatException is caught) gives the default.
     */
    internal fun getMessageInputCharacterLimit(): Int {
        val defaultTextInputLimit = Constants.MESSAGE_INPUT_CHARACTER_LIMIT
        return try {
            inputParams.customization[TritonCustomization.messageInputCharLimit]
                ?.let {
                    if (it.isNotBlank()) {
                        inputParams.customization[TritonCustomization.messageInputCharLimit]?.toInt() ?: defaultTextInputLimit
                    } else {
                        defaultTextInputLimit
                    }
                } ?: defaultTextInputLimit
        } catch (e: Exception) {
            defaultTextInputLimit
        }
    }


    /**
     * Builds the displayed list. It inserts a date header before the first item of each day label,
     * adds status rows and the SRF or processing row after client messages, then sets neighbor
     * flags through prepareListForGrouping.
     */
    fun groupMessagesByDateHeader(context: Context, data: List<UiModel>): List<UiModel> {
        val updatedData = mutableListOf<UiModel>()
        // Records which day labels already have a header. Because the key and value are the same
        // string, a non-empty entry means the label was already emitted.
        val headerMap = mutableMapOf<String, String>()

        data.forEach { uiModel ->
            if (uiModel is UiModel.MyMessage || uiModel is UiModel.ExtensionMessage) {
                getMessage(uiModel)?.let { message ->
                    val header = getFormattedDateFromHeaders(context, message)

                    // Only the first item with a given label adds a header, carrying that item's
                    // id and formatted time. Items later with the same label reuse it.
                    headerMap[header].let {
                        if (it.isNullOrEmpty()) {
                            headerMap[header] = header
                            updatedData.add(
                                UiModel.MessageGroupHeader(
                                    MessagesGroup(
                                        message.id,
                                        header,
                                        message.getFormattedTime
                                    )
                                )
                            )
                        }
                    }
                    updatedData.add(uiModel)
                    // A message blocked by SRF gets a synthetic SRF item instead of a status row.
                    if (message.deliveryStatus == MessageStatus.BLOCKED_SRF) {
                        addSrfMessage(updatedData, message)
                    } else {
                        addStatusMessage(updatedData, message, false)
                    }
                    // Added only after the message flagged as the last item.
                    addProcessingIndicator(updatedData, message)
                }
            } else if (uiModel is UiModel.OtherMessage) {
                val message = uiModel.message
                val header = getFormattedDateFromHeaders(context, uiModel.message)
                headerMap[header].let {
                    if (it.isNullOrEmpty()) {
                        headerMap[header] = header
                        updatedData.add(
                            UiModel.MessageGroupHeader(
                                MessagesGroup(
                                    message.id,
                                    header,
                                    message.getFormattedTime
                                )
                            )
                        )
                    }
                }
                updatedData.add(uiModel)
                // Status rows for incoming messages are flagged with true.
                addStatusMessage(updatedData, uiModel.message, true)
            } else if (uiModel is UiModel.FrfMessage) {
                updatedData.add(uiModel)
                // FRF items get no date header. Their status row is flagged as incoming unless the
                // message type is USER.
                addStatusMessage(updatedData, uiModel.message, uiModel.message.messageType != MessageType.USER)
            } else {
                updatedData.add(uiModel)
            }
        }
        // A snapshot of the built list is passed to the neighbor-flag pass.
        return prepareListForGrouping(updatedData.toList())
    }

    /**
     * Rebuilds message items with flags describing their immediate neighbors. For example, in [My,
     * My, Other] the first My gets next=true and the second gets prev=true, next=false. Header and
     * status rows between messages count as neighbors.
     */
    fun prepareListForGrouping(data: List<UiModel>): List<UiModel> {
        val updatedData = mutableListOf<UiModel>()

        data.forEachIndexed { index, uiModel ->
            val previousUiModel = data.getOrNull(index - 1)
            val nextUiModel = data.getOrNull(index + 1)

            when(uiModel) {
                is UiModel.MyMessage -> {
                    updatedData.add(
                        UiModel.MyMessage(
                            message = uiModel.message,
                            isPrevMessageOfTypeClientMessage = isClientMessage(previousUiModel),
                            isNextMessageOfTypeClientMessage = isClientMessage(nextUiModel)
                        )
                    )
                }
                is UiModel.OtherMessage -> {
                    updatedData.add(
                        UiModel.OtherMessage(
                            message = uiModel.message,
                            isPrevMessageOfTypeOtherMessage =  previousUiModel is UiModel.OtherMessage,
                            isNextMessageOfTypeOtherMessage = nextUiModel is UiModel.OtherMessage,
                        )
                    )
                }
                is UiModel.ExtensionMessage -> {
                    updatedData.add(
                        UiModel.ExtensionMessage(
                            message = uiModel.message,
                            isPrevMessageOfTypeClientMessage = isClientMessage(previousUiModel),
                            isNextMessageOfTypeClientMessage = isClientMessage(nextUiModel)
                        )
                    )
                }
                else -> updatedData.add(uiModel)
            }
        }
        return updatedData
    }

    /**
     * Only MyMessage and ExtensionMessage count as client messages; null and every other kind give
     * false.
     */
    fun isClientMessage(uiModel: UiModel?) = when(uiModel) {
        is UiModel.MyMessage -> true
        is UiModel.ExtensionMessage -> true
        is UiModel.OtherMessage -> false
        else -> false
    }

    private fun addProcessingIndicator(
        updatedData: MutableList<UiModel>,
        message: Message
    ) {
        // The indicator's shown state is read once here. It changes only when the list is rebuilt
        // by a new messages or appState emission.
        if (message.isLastItem) {
            updatedData.add(
                UiModel.ProcessingIndicator(
                    getShowProcessingIndicator().value == true
                )
            )
        }
    }

    /**
     * Adds a status row after the last item, and after any message whose delivery status is a
     * failed, unacknowledged or undelivered one. The copy gives the row its own Message instance.
     */
    private fun addStatusMessage(
        updatedData: MutableList<UiModel>,
        message: Message,
        isOtherMessage: Boolean
    ) {
        val filterList =
            listOf(
                MessageStatus.FAIL_SENT.toString(),
                MessageStatus.NO_ACKNOWLEDGEMENT.toString(),
                MessageStatus.NOT_DELIVERED.toString()
            )
        if (message.isLastItem || filterList.any { it == message.deliveryStatus.name }) {
            updatedData.add(
                UiModel.MessageStatus(
                    message.copy(),
                    isOtherMessage
                )
            )
        }
    }

    private fun addSrfMessage(
        updatedData: MutableList<UiModel>,
        message: Message
    ) {
        updatedData.add(
            getStaticFrf(
                userMessage = message
            )
        )
    }

    private fun getStaticFrf(userMessage: Message): UiModel.SrfMessage {
        // Fills SRF_FLOW_FRF_TEMPLATE with the message id, transaction id, SRF error (or empty)
        // and channel id (or empty), in that order, so the template's placeholders must follow the
        // same order.
        val srfFrfJson =
            String.format(
                TritonWidgetConstants.SRF_FLOW_FRF_TEMPLATE,
                userMessage.id,
                userMessage.transactionId,
                userMessage.srfErrorMessage ?: "",
                repository.channel.value?.id ?: ""
            )
        // Reuses the user message, recast as a BOT message whose content is the generated JSON.
        return UiModel.SrfMessage(
            message =
            userMessage.copy(
                messageType = MessageType.BOT,
                content = srfFrfJson
            )
        )
    }

    /**
     * Today and yesterday use localized strings. Any other day uses the message's general header
     * text.
     */
    fun getFormattedDateFromHeaders(context: Context, message: Message) =
        when (val dateHeader = message.getFormattedDateHeaders) {
            DateHeaders.TODAY -> context.getString(R.string.today)
            DateHeaders.YESTERDAY -> context.getString(R.string.yesterday)
            else -> dateHeader.let { message.getFormattedGeneralHeaders }
        }

    /**
     * postValue makes this callable from any thread. The new value reaches observers later on the
     * main thread.
     */
    fun enableSpeechToText() {
        _isSpeechToTextEnabled.postValue(true)
    }

    fun disableSpeechToText() {
        _isSpeechToTextEnabled.postValue(false)
    }

    /**
     * The mic shows while recording has started or while the input is blank. For example, typed
     * "hi" with the mic not started hides it in favor of send.
     */
    fun toggleMicAndSendButtonVisibility(micState: ChatFragment.MicState, userEnteredText: String) {
        _isMicVisible.postValue(micState == ChatFragment.MicState.STARTED || userEnteredText.isBlank())
    }

    fun toggleMicAndSendButtonVisibility(isVisible: Boolean) {
        _isMicVisible.postValue(isVisible)
    }

    /**
     * The lock button shows only when secure send is enabled, the mic is visible, a live session
     * is active, and a non-empty PII list is saved. _isMicVisible is read through .value, which
     * does not yet include a change posted but not yet delivered.
     */
    fun toggleSecureSendLockButtonVisibility() {
        val savedPiiTypes = tritonPreference.getSavedPiiTypes()
        val piiTypesValidCondition = (savedPiiTypes?.length ?: 0) > 2

        _isSecureSendLockButtonVisible.postValue(
            isSecureSendEnabled
                    && _isMicVisible.value == true
                    && inActiveLiveSession.value == true
                    && piiTypesValidCondition
        )
    }

    fun onMicButtonClicked(enable: Boolean) {
        _isMicActive.postValue(enable)
        // The beacon is sent only when the mic is being turned on.
        if (enable) sendBeacon(AnalyticsEvents.EventName.VoiceToTextClicked)
    }

    fun enableMessageSendButton(enable: Boolean) {
        _enableSendButton.postValue(enable)
    }

    /**
     * Continuous typing sends a single start event, because start is sent only when the timer is
     * idle, while each keystroke restarts the countdown. An explicit end stops the timer and sends
     * end at once; other event types are ignored.
     */
    fun handleTypingEvent(typingEventType: TypingEventType) {
        when (typingEventType) {
            TypingEventType.start -> {
                if (!typingCountdownTimer.isRunning) {
                    sendTypingEvent(TypingEventType.start)
                }
                typingCountdownTimer.restartTimer()
            }
            TypingEventType.end -> {
                typingCountdownTimer.stopTimer()
                sendTypingEvent(TypingEventType.end)
            }
            else -> Unit
        }
    }

    /**
     * Called from setAllApiFetched. It sends ON_LOAD_COMPLETE with an empty map to every
     * extension.
     */
    fun updateExtensionsOnInitComplete() {
        extensionManager?.allExtensions?.forEach {
            it.handleEvent(NativeWidgetExtensionEvent.ON_LOAD_COMPLETE, mutableMapOf())
        }
    }

    fun getLastExpertFromMembersListOrNull(): User? {
        // Null when the channel, its members, the experts entry or that list is missing or empty.
        return repository.channel.value?.members?.get("experts")?.lastOrNull()
    }

    /** The expert member whose avatar link is [imageUrl] (an empty one for an expert without a link). */
    private fun getExpertWithAvatarOrNull(imageUrl: String): User? {
        // When several experts share the same link, lastOrNull returns the last one in the list.
        return repository.channel.value?.members?.get("experts")?.lastOrNull { it.primaryPhoto.orEmpty() == imageUrl }
    }

    /**
     * Does nothing unless the channel asks for typing indicators.
     */
    internal fun sendTypingEvent(typingEventType: TypingEventType) {
        if(channelResponseShouldShowTypingIndicator()) {
            coroutineScope.launch {
                callBackend {
                    sendTypingEventCallback(typingEventType = typingEventType)
                }
            }
        }
    }

    /**
     * Routes a tapped action by type. Print consent is dispatched and logged. Suggested responses
     * and post-backs are tracked and sent back as chat messages. Everything else is tracked and
     * handed to the host app through the sandbox action delegate.
     */
    internal fun handleDeeplink(
        context: Context,
        event: EventData,
        block: ((String, String) -> Unit)?
    ) {
        // Null value or title becomes an empty string, so the beacons and logs always get strings.
        val value = event.value.orEmpty()
        val title = event.title.orEmpty()
        val deepLinkDetails = mutableMapOf(
            "eventType" to event.type,
            "eventValue" to value,
        )

        when (event.type) {
            TritonActions.PRINT.type -> {
                coroutineScope.launch {
                    dispatchDeeplinkEvent(
                        block,
                        event,
                        value,
                    )
                }
                // Logged right away, without waiting for the dispatch coroutine to run.
                logForPrintConsentClicked()
            }
            TritonActions.SUGGESTED_RESPONSE.type -> {
                coroutineScope.launch {
                    repository.sendBeacon(
                        eventName = AnalyticsEvents.EventName.SuggestedActionClicked,
                        tritonEventData = TritonEventData(
                            messageType = "text_message",
                            component = "message_button",
                            componentTitle = title,
                            componentValue = value,
                            action = event.type,
                            actionValue = value,
                            assetId = event.parentId,
                            eventId = event.eventId,
                            uiObjectDetail = getUiObjectDetail(event),
                            txnId = event.txnId
                        )
                    )
                }
                // An empty value is logged as an error. The onSendMessage call below then sends
                // nothing, because blank text is dropped.
                logger.logFlowEvent(
                    if (value.isNotEmpty()) LogLevelType.info else LogLevelType.error,
                    if (value.isNotEmpty()) "DEEP_LINK_OPENED_BY_TRITON" else "DEEP_LINK_POST_BACK_DATA_IS_EMPTY",
                    additionalInfo = deepLinkDetails
                )
                onSendMessage(value)
            }
            TritonActions.POST_BACK.type -> {
                coroutineScope.launch {
                    repository.sendBeacon(
                        eventName = AnalyticsEvents.EventName.SuggestedActionClicked,
                        tritonEventData = TritonEventData(
                            messageType = "text_message",
                            component = "message_button",
                            componentTitle = title,
                            componentValue = value,
                            action = event.type,
                            actionValue = value,
                            assetId = event.parentId,
                            eventId = event.eventId,
                            uiObjectDetail = getUiObjectDetail(event),
                            txnId = event.txnId
                        )
                    )
                }
                logger.logFlowEvent(
                    if (value.isNotEmpty()) LogLevelType.info else LogLevelType.error,
                    if (value.isNotEmpty()) "DEEP_LINK_OPENED_BY_TRITON" else "DEEP_LINK_POST_BACK_DATA_IS_EMPTY",
                    additionalInfo = deepLinkDetails
                )
                onSendMessage(value)
            }
            else -> {
                coroutineScope.launch {
                    repository.sendBeacon(
                        eventName = AnalyticsEvents.EventName.LinkClicked,
                        tritonEventData = TritonEventData(
                            messageType = "text_message",
                            component = "message_button",
                            componentTitle = title,
                            componentValue = value,
                            action = event.type,
                            actionValue = value,
                            assetId = event.parentId,
                            eventId = event.eventId,
                            uiObjectDetail = getUiObjectDetail(event),
                            txnId = event.txnId
                        )
                    )
                }
                logger.logFlowEvent(
                    LogLevelType.info,
                    "DEEP_LINK_DELEGATED_TO_HOST",
                    additionalInfo = deepLinkDetails
                )
                // metaDataProps are merged afterward, so a metadata key with the same name
                // replaces these base entries.
                val mapJson = mutableMapOf<String, Any?>(
                    "widgetId" to "Triton-android",
                    "widgetVersion" to "7.2.6",
                    "deepLinkType" to event.type,
                    "deepLinkUrl" to value
                )
                mapJson.putAll(event.metaDataProps?.toMap() ?: emptyMap())
                Timber.d("Invoking sandbox actiondelegate for handleDeeplink." +
                        " action: openTritonDeepLink," +
                        " mapJson: ${Gson().toJson(mapJson)}")

                // If either sandbox or actionDelegate is null, nothing is delegated and neither
                // callback logs.
                sandbox?.actionDelegate?.doAction(
                    "openTritonDeepLink",
                    mapJson,
                    emptyMap(),
                    object : ICompletionCallback<Any> {
                        override fun onSuccess(result: Any) {
                            logger.logFlowEvent(
                                LogLevelType.info,
                                "DEEP_LINK_HANDLED_BY_HOST_APP",
                                additionalInfo = deepLinkDetails,
                            )
                        }

                        override fun onFailure(error: AppShellError) {
                            logger.logFlowEvent(
                                LogLevelType.error,
                                "DEEP_LINK_FAILED_TO_HANDLE_BY_HOST_APP",
                                additionalInfo = deepLinkDetails.toMutableMap()
                            )
                        }

                    }
                )
            }
        }
    }

    /**
     * human_handover only for the CONTACT_US action; every other type reports bot.
     */
    fun getUiObjectDetail(event: EventData): String =
        if (event.type == TritonExternalActions.CONTACT_US.type) "human_handover"
            else "bot"

    internal fun handleSecureSendEventData(secureSendEventData: SecureSendEventData) {
        // Uses .value, so this must be called on the main thread, as LiveData requires for
        // setValue.
        _eventOpenSecureSendFragment.value = secureSendEventData
    }

    fun sendMessageForDeclinedAutoDetectRequest(message: String) {
        coroutineScope.launch {
            callBackend {
                sendMessageForDeclinedAutoDetectRequestCallback(message)
            }
        }
    }

    /**
     * Records the click beacon and starts timing before the send is launched.
     */
    fun sendSecureChatMessage(
        source: SecureSendSource?,
        piiType: PiiType,
        piiJsonData: String
    ) {
        sendBeacon(
            AnalyticsEvents.EventName.SecureSendButtonClicked,
            SecureSendAnalyticsEventData(source, piiType = piiType)
        )
        startTimedCustomerInteraction("triton_android_secure_send_message")
        coroutineScope.launch {
            callBackend {
                sendSecureChatMessageCallback(piiType, piiJsonData)
            }
        }
    }

    fun logSecureSendFlow(secureSendEventData: SecureSendEventData?) {
        coroutineScope.launch {
            callBackend {
                logSecureSendFlowCoroutine(this@ChatViewModel, secureSendEventData)
            }
        }
    }

    fun logSecureSendDialogClosed(
        secureSendSource: SecureSendSource?
    ) {
        coroutineScope.launch {
            callBackend {
                logSecureSendDialogClosedCoroutine(this@ChatViewModel, secureSendSource)
            }
        }
    }

    fun secureSendFragmentState(state: Boolean) {
        _secureSendFragmentState.value = state
    }

    /**
     * Any Throwable from method is logged and dropped and its result discarded, so callers cannot
     * tell success from failure.
     */
    internal suspend fun <T> callBackend(method: suspend () -> T) {
        try {
            method()
        } catch (e: Throwable) {
            Timber.e(e, "Errors while calling backend")
        }
    }

    /**
     * An invalid-email error is checked first, then recoverability. Non-error states leave the
     * current value unchanged.
     */
    fun handleError(it: ChatInitializationState) {
        if (it is ChatInitializationState.InitializationError) {
            if (isInvalidEmailErrorState(it)) {
                _errorStateLiveData.postValue("invalidEmailErrorState")
            } else if (it.isRecoverable) {
                _errorStateLiveData.postValue("genericRecoverableErrorState")
            } else {
                _errorStateLiveData.postValue("genericNonRecoverableErrorState")
            }
        }
    }

    /**
     * On success, records that all APIs are fetched and notifies every extension that loading is
     * complete.
     */
    fun setAllApiFetched(it: ChatInitializationState) {
        if (it is ChatInitializationState.InitializationSuccess) {
            isAllApiFetched = true
            updateExtensionsOnInitComplete()
        }
    }

    /**
     * Matches only when the logged event's additionalInfo has this exact error value.
     */
    fun isInvalidEmailErrorState(it: ChatInitializationState.InitializationError) =
        it.appLogEvent?.additionalInfo?.get("error") == "BOT_CREATE_CONVERSATION_FAILED_INVALID_EMAIL"

    /**
     * The zero-state view appears only for the engagement context type.
     */
    fun shouldShowZeroStateView(isZeroState: Boolean): Boolean =
        isZeroState && inputParams.contextType == ContextType.ENGAGEMENT.type

    /**
     * Forwards the action to the host with no completion callback, then runs
     * handleDoActionCallback regardless of what the host does.
     */
    fun handleDoAction(actionDelegateData: ActionDelegateData) {
        Timber.d("handleDoAction event received: ${Gson().toJson(actionDelegateData)}")
        sandbox?.actionDelegate?.doAction(
            actionDelegateData.action,
            actionDelegateData.data,
            actionDelegateData.context,
            null
        )
        coroutineScope.launch {
            handleDoActionCallback(actionDelegateData)
        }
    }

    fun hideChatSurvey() {
        repository.hideChatSurvey()
    }

    fun onExtensionMenuItemClicked() {
        updateShouldShowExtensionMenuBottomSheet(false)
    }

    fun onExtensionMenuDismiss() {
        logForExtensionMenuDismiss()
        updateShouldShowExtensionMenuBottomSheet(false)
    }

    /**
     * Launched because emit is a suspend call. Repeating the current value does not notify
     * collectors.
     */
    fun updateShouldShowExtensionMenuBottomSheet(update: Boolean) {
        coroutineScope.launch {
            _shouldShowExtensionMenuBottomSheet.emit(update)
        }
    }

    fun onFeedbackShown() {
        logForSurveyViewed()
        trackSurveyViewed()
    }

    /**
     * Logs and tracks the feedback, then hides the survey.
     */
    fun onFeedbackSubmitted(
        feedbackType: FeedbackType,
        userEnteredFeedback: String?
    ) {
        logForSurveySubmitted(feedbackType, userEnteredFeedback)
        trackSurveySubmitted(feedbackType, userEnteredFeedback)
        hideChatSurvey()
    }

    fun onFeedbackDismissed() {
        logForSurveyDismiss()
        trackSurveyDismiss()
        hideChatSurvey()
    }

    fun trackSurveyViewed() {
        sendBeacon(AnalyticsEvents.EventName.SurveyViewed)
    }

    fun trackSurveySubmitted(
        feedbackType: FeedbackType,
        userEnteredFeedback: String?
    ) {
        // POSITIVE maps to thumbs_up and any other type to thumbs_down. The typed text, possibly
        // null, goes into screen_object_state.
        sendBeacon(
            AnalyticsEvents.EventName.SurveySubmitted,
            additionalInfo = mutableMapOf(
                "ui_object_detail" to if (feedbackType == FeedbackType.POSITIVE) {
                    "thumbs_up"
                } else {
                    "thumbs_down"
                },
                "screen_object_state" to userEnteredFeedback
            )
        )
    }

    fun trackSurveyDismiss() {
        sendBeacon(AnalyticsEvents.EventName.SurveyDismiss)
    }

    fun logForPrintConsentClicked() {
        logger.logFlowEvent(LogLevelType.info, "PRINT_CONSENT_CLICKED")
    }

    fun logForPrintDataNotFound() {
        logger.logFlowEvent(LogLevelType.error, "PRINT_ERROR_DATA_NOT_FOUND")
    }

    fun logForPrintDataParsingFailed() {
        logger.logFlowEvent(LogLevelType.error, "PRINT_ERROR_DATA_PARSING_FAILED")
    }

    fun logForSurveyViewed() {
        logger.logFlowEvent(LogLevelType.info, "SURVEY_VIEWED")
    }

    fun logForSurveySubmitted(
        feedbackType: FeedbackType,
        userEnteredFeedback: String?
    ) {
        // A null feedback text is logged as an empty string.
        logger.logFlowEvent(
            type = LogLevelType.info,
            message = "SURVEY_SUBMIT",
            additionalInfo = mutableMapOf(
                "feedbackType" to feedbackType.name,
                "feedbackMessage" to userEnteredFeedback.orEmpty()
            )
        )
    }

    fun logForSurveyDismiss() {
        logger.logFlowEvent(LogLevelType.info, "SURVEY_DISMISS")
    }

    fun logForExtensionMenuDismiss() {
        logger.logFlowEvent(LogLevelType.info, "EXTENSION_MENU_BOTTOM_SHEET_DISMISSED")
    }

    fun logForExtensionNullView() {
        logger.logFlowEvent(LogLevelType.error, "EXTENSION_ERROR_NULL_EXTENSION_VIEW")
    }

    /**
     * Sends the exit beacon and a backend log event for the same tap.
     */
    fun onExitChatButtonClicked() {
        sendBeacon(AnalyticsEvents.EventName.ExitChatClicked)
        logEvent(
            event = AppLogEvent(
                levelType = LogLevelType.info,
                message = "EXIT_CHAT_BAR_BUTTON_TAPPED"
            )
        )
    }

    /**
     * Holds the constructor dependencies so a ViewModelProvider can create ChatViewModel instances
     * on demand.
     */
    class Factory(
        internal val repository: ChatRepository,
        internal val sandbox: ISandbox?,
        internal val inputParams: InputParams,
        private val coroutineScopeProvider: CoroutineScope? = null,
        private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO,
        private val assetManager: IAssetManager,
        private val logger: WidgetLogger,
        private val tritonSecureSendPiiPreference: ITritonSecureSendPiiPreference,
        private val extensionManager: NativeWidgetExtensionManager?
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Matches ChatViewModel itself or any supertype such as ViewModel. Any other requested
            // class throws.
            if (modelClass.isAssignableFrom(ChatViewModel::class.java)) {
                // The saved preference is passed as tritonPreference, and the scope and dispatcher
                // pass through unchanged.
                return ChatViewModel(
                    coroutineScopeProvider,
                    defaultDispatcher,
                    repository,
                    sandbox,
                    assetManager,
                    inputParams,
                    logger,
                    tritonSecureSendPiiPreference,
                    extensionManager
                ) as T
            }
            throw IllegalArgumentException("Unable to construct viewmodel")
        }
    }
}
