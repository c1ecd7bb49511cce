/*
 * Backs a floating help button for the shell. It answers shell data requests with wait-time
 * configuration, SKU and screen data. It reacts to shell actions and widget events by creating or
 * dropping one headless chat event handler, and turns that handler's event flow into FabEvent
 * values for observers. The instance registers with TTMAppDataDelegate and TTMActionDelegate in
 * init and unregisters in onCleared. The event callbacks and getData all read and change
 * activeExpId, isGenUxEnabled and headlessEventHandler. A new handler can only be created after
 * the current one has been set to null.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.shfab.features.fab.model.ChannelQueue
import com.intuit.shfab.features.fab.model.ChatConnectionStatus
import com.intuit.shfab.features.fab.model.ConversationDetails
import com.intuit.shfab.features.fab.model.FabConfig
import com.intuit.shfab.features.fab.model.FabCustomizationKey
import com.intuit.shfab.features.fab.model.FabEvent
import com.intuit.shfab.features.fab.model.FabEventName
import com.intuit.shfab.features.fab.model.FabInputParams
import com.intuit.shfab.features.fab.model.FilingStatusQueues
import com.intuit.triton.handlers.HeadLessEventHandler
import com.intuit.triton.handlers.HeadlessEvents
import com.intuit.triton.utilities.getOrAwaitValue
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellSetScreenInfoRepositoryInterface
import com.intuit.turbotax.mobile.tto.shell.TTMActionDelegate
import com.intuit.turbotax.mobile.tto.shell.interfaces.handler.TTMobileShellActionHandler
import com.intuit.turbotax.mobile.tto.shell.interfaces.handler.TTMobileShellAppDataHandler
import com.intuit.turbotax.mobile.tto.shell.interfaces.handler.TTMobileShellWidgetEventHandler
import com.intuit.turbotax.platform.common.CustomEvent
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.config.feature.interfaces.TritonConfigInterface
import com.intuit.turbotax.platform.config.remote.model.FilingStatusQueues as ConfigFilingStatusQueues
import com.intuit.turbotax.platform.config.remote.model.TritonExpertWaitTimeConfig
import com.intuit.turbotaxuniversal.abtest.ABTestInterface
import com.intuit.turbotaxuniversal.abtest.experiments.FabExpertTimeTest
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.audio.AudioManager
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.feature.Feature
import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface
import com.intuit.turbotaxuniversal.mobileshell.sandbox.delegates.TTMAppDataDelegate
import com.intuit.turbotaxuniversal.model.repository.interfaces.DashboardStateRepositoryInterface
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class FabViewModel @Inject constructor(
    private val audioManager: AudioManager,
    private val tritonConfigInterface: TritonConfigInterface,
    val sandbox: ISandbox,
    private val shellSetScreenInfoRepository: ShellSetScreenInfoRepositoryInterface,
    private val dashboardStateRepository: DashboardStateRepositoryInterface,
    private val entitlementSkuManager: EntitlementSkuManagerInterface,
    val featureRepository: FeatureRepositoryInterface,
    abTestInterface: ABTestInterface,
    val sessionManager: SessionManager,
    @ApplicationContext val context: Context
) : ViewModel(), TTMobileShellWidgetEventHandler, TTMobileShellAppDataHandler,
    TTMobileShellActionHandler {

    /**
     * Set from the latest "conversationDetails" event that carries a ConversationDetails, and not
     * cleared when the handler is dropped.
     */
    var conversationDetails: ConversationDetails? = null

    /**
     * Non-null from createHeadlessEventHandler until destroyHeadlessEventHandler, and creation is
     * skipped while it is set, so at most one handler is held at a time.
     */
    var headlessEventHandler: HeadLessEventHandler? = null

    /**
     * Read once at construction; refreshExperience replaces it with the suspending lookup each
     * time fabData is requested.
     */
    var isGenUxEnabled = featureRepository.isEnabled(Feature.GenUxChat)
    /**
     * Must stay declared after isGenUxEnabled, because getActiveExperienceID reads that property
     * while the object is being built. It later switches to the OICU id on the OICU launch event,
     * or to a conversation's own id.
     */
    var activeExpId = getActiveExperienceID()

    /**
     * postValue is used, so values may be posted from any thread, and LiveData delivers only the
     * latest value if several are posted before the main thread runs.
     */
    private val _fabEvents = MutableLiveData<FabEvent>()
    val fabEvent: LiveData<FabEvent> get() = _fabEvents

    private val _toaster = MutableLiveData<Boolean>()
    val toaster: LiveData<Boolean> get() = _toaster

    /**
     * doAction posts a new CustomEvent(true) here for each OPEN_LIVE_CHAT action.
     */
    private val _fabClicked = MutableLiveData(CustomEvent(false))
    val fabClicked: LiveData<CustomEvent<Boolean>> get() = _fabClicked

    /**
     * Initializers run in declaration order, so the properties declared below this block are not
     * yet set when the registrations happen.
     */
    init {
        TTMAppDataDelegate.register(this)
        TTMActionDelegate.register(this)
    }

    /**
     * Computed once at construction: empty when wait time is disabled, otherwise the post-file or
     * pre-file wait time by filing status, and empty when that value is null.
     */
    var dynamicExpertWaitTime = getDefaultExpertWaitTime(tritonConfigInterface.expertWaitTimeConfig)

    /**
     * Starts false and is updated by setIsTritonActive or by the local topic callback.
     * subscribeHeadlessEvents reads it to decide whether an incoming message reaches the button.
     */
    private val _isTritonActive = MutableLiveData(false)
    val isTritonActive: LiveData<Boolean> get() = _isTritonActive

    /**
     * True only for the SPOUT variant, and evaluated once; getFabConfigData ANDs it with the
     * config's dynamic wait-time flag.
     */
    private val showExpertWaitTimeFromSpout =
        abTestInterface.fabExpertWaitTimeTest(TAG()) == FabExpertTimeTest.SPOUT

    internal fun setFabEvent(fabEvent: FabEvent) {
        _fabEvents.postValue(fabEvent)
    }

    /**
     * Payloads on this topic must be Booleans, because the callback casts them with as.
     */
    fun subscribeToLocalTopics() {
        sandbox.localPubSubDelegate.subscribe(TRITON_ACTIVE_TOPIC) {
            _isTritonActive.postValue(it as Boolean)
        }
    }

    /**
     * onCleared also calls this.
     */
    fun unSubscribeLocalTopics() {
        sandbox.localPubSubDelegate.unSubscribe(TRITON_ACTIVE_TOPIC)
    }

    /**
     * unSubscribe suspends, so it is launched on viewModelScope instead of being called directly.
     */
    private fun unsubscribeEventHandler() {
        viewModelScope.launch {
            headlessEventHandler?.unSubscribe()
        }
    }

    /**
     * Posts to the same LiveData that the local topic callback updates, so the most recent post
     * wins.
     */
    fun setIsTritonActive(value: Boolean) {
        _isTritonActive.postValue(value)
    }

    /**
     * getData turns a missing screen state or id into an empty string.
     */
    private fun getScreenId(): String? {
        val screenInfo = shellSetScreenInfoRepository.state
        return screenInfo?.id
    }

    /**
     * Undoes both init registrations and the local topic subscription.
     */
    public override fun onCleared() {
        TTMAppDataDelegate.unregister(this)
        TTMActionDelegate.unregister(this)
        // viewModelScope is already cancelled here, and the unsubscribe waits for the server's
        // answer, so it runs off the main thread on a scope of its own.
        val handler = headlessEventHandler
        // The handler is copied into a local first, so the coroutine unsubscribes the handler that
        // was current when the view model was cleared.
        CoroutineScope(Dispatchers.IO).launch { handler?.unSubscribe() }
        unSubscribeLocalTopics()
    }

    /**
     * Called from subscribeHeadlessEvents only while the chat is not active.
     */
    fun onMessageReceived(message: String) {
        audioManager.playMessageNotificationSound()
    }

    /**
     * doAction branches on only liveChatNotFoundForExperienceId and OPEN_LIVE_CHAT. The other
     * three names are handled as widget events in handleEvent.
     */
    override fun canHandleActionRequest(actionName: String) = "headLessEventHandlerReady" == actionName
                || "HANDLE_OICU_TRITON_LAUNCH_EVENT" == actionName
                || "conversationDetails" == actionName
                || "liveChatNotFoundForExperienceId" == actionName
                || "OPEN_LIVE_CHAT" == actionName

    override fun doAction(
        action: String,
        data: MutableMap<String, Any>,
        context: MutableMap<String, Any>?,
        callback: ICompletionCallback<*>?
    ) {
        // Resets to the default experience id and drops the handler, so a later ready event can
        // build a fresh one, then logs a warning.
        if (action == "liveChatNotFoundForExperienceId") {
            activeExpId = getActiveExperienceID()
            destroyHeadlessEventHandler()
            sandbox.loggingDelegate.log(LogLevelType.warn, "liveChatNotFoundForExperienceId", emptyMap())
        } else if (action == "OPEN_LIVE_CHAT") {
            _fabClicked.postValue(CustomEvent(true))
        }
    }

    /**
     * The user id falls back to an empty string when there is no auth model, and both
     * customization flags are passed as the string "true".
     */
    fun getFabInputParams(): FabInputParams {
        return FabInputParams(
            sessionManager.getAuthModel()?.userId ?: "",
            mutableMapOf(
                FabCustomizationKey.draggable to "true",
                FabCustomizationKey.showMessage to "true"
            )
        )
    }

    /**
     * A null or unrecognised event name matches no branch and has no effect.
     */
    override fun handleEvent(event: String?, eventData: MutableMap<String, Any>?, context: MutableMap<String, Any>?) {
        when (event) {
            "headLessEventHandlerReady" -> {
                // Ignored when a handler already exists.
                createHeadlessEventHandler(eventData)
            }
            "HANDLE_OICU_TRITON_LAUNCH_EVENT" -> {
                // The old handler is dropped first, because createHeadlessEventHandler would
                // otherwise ignore the next creation for the OICU experience.
                destroyHeadlessEventHandler()
                activeExpId = tritonConfigInterface.oicuConversationExperienceId
            }
            "conversationDetails" -> {
                handleOnActiveConversation(eventData)
            }
        }
    }

    /**
     * Needs non-null data and no current handler; otherwise nothing happens. Each handler is tied
     * to viewModelScope and gets a fresh random UUID.
     */
    private fun createHeadlessEventHandler(eventData: MutableMap<String, Any>?) {
        if (eventData != null && headlessEventHandler == null) {
            headlessEventHandler = HeadLessEventHandler(
                viewModelScope,
                sandbox,
                eventData,
                context,
                UUID.randomUUID().toString()
            )
            // A missing or non-Boolean liveSessionActive value fails this equality check and is
            // treated as inactive.
            if (eventData["liveSessionActive"] == true) {
                setFabEvent(FabEvent.FabAppEvent(FabEventName.expertAdded, ChatConnectionStatus.CONNECTED))
            }
            // The connected event is posted before subscribing, so observers see expertAdded even
            // if the flow sends nothing.
            subscribeHeadlessEvents()
        }
    }

    /**
     * Setting the field to null allows createHeadlessEventHandler to build a new handler on the
     * next ready or conversation event.
     */
    private fun destroyHeadlessEventHandler() {
        unsubscribeEventHandler()
        headlessEventHandler = null
    }

    /**
     * Does nothing unless conversationDetailsData is a ConversationDetails. activeExpId is set
     * before the null checks, so a conversation without a channel id still changes the id but
     * creates no handler.
     */
    private fun handleOnActiveConversation(eventData: MutableMap<String, Any>?) {
        if (eventData?.get("conversationDetailsData") != null && eventData["conversationDetailsData"] is ConversationDetails) {
            val conversationDetails = eventData["conversationDetailsData"] as ConversationDetails
            this.conversationDetails = conversationDetails
            activeExpId = conversationDetails.experienceId ?: ""
            if (conversationDetails.experienceId != null && conversationDetails.channelId != null) {
                // An OICU conversation gets a handler only when enableContactUsCard is on.
                // Conversations for other experiences get one whenever experience and channel ids
                // are present.
                if(conversationDetails.experienceId == tritonConfigInterface.oicuConversationExperienceId) {
                    if (tritonConfigInterface.enableContactUsCard) {
                        // The channel key joins channel and user ids: channel "c1" with user "u9"
                        // gives "c1#u9", and with no auth model it gives "c1#".
                        createHeadlessEventHandler(
                            HeadLessEventHandler.getHeadlessEventInitializationDataFromConversation(
                                conversationDetails.experienceId ?: "",
                                conversationDetails.channelId ?: "",
                                conversationDetails.expertAuthIds,
                                conversationDetails.conversationState,
                                "${conversationDetails.channelId ?: ""}#${sessionManager.getAuthModel()?.userId ?: ""}",
                                sessionManager.getAuthModel()?.userId ?: "",
                                sandbox.contextDelegate.getServerInfo().environment.toString()
                            )
                        )
                    }
                } else {
                    createHeadlessEventHandler(
                        HeadLessEventHandler.getHeadlessEventInitializationDataFromConversation(
                            conversationDetails.experienceId ?: "",
                            conversationDetails.channelId ?: "",
                            conversationDetails.expertAuthIds,
                            conversationDetails.conversationState,
                            "${conversationDetails.channelId ?: ""}#${sessionManager.getAuthModel()?.userId ?: ""}",
                            sessionManager.getAuthModel()?.userId ?: "",
                            sandbox.contextDelegate.getServerInfo().environment.toString()
                        )
                    )
                }
            }
        }
    }

    /**
     * subscribe runs, then collect suspends this coroutine for the life of the flow or until
     * viewModelScope is cancelled. If the field becomes null after subscribe, the safe call skips
     * collection.
     */
    private fun subscribeHeadlessEvents() {
        viewModelScope.launch {
            headlessEventHandler?.subscribe()
            headlessEventHandler?.eventsFlow?.collect {
                when (it) {
                    is HeadlessEvents.LiveSessionEnded -> {
                        // This runs before expertLeft is posted, so for an OICU session observers
                        // receive clearBadge first and expertLeft second.
                        handleLiveSessionEndedEvent()
                        setFabEvent(FabEvent.FabAppEvent(FabEventName.expertLeft, ChatConnectionStatus.DEFAULT))
                    }
                    is HeadlessEvents.LiveSessionStarted -> {
                        setFabEvent(FabEvent.FabAppEvent(FabEventName.expertAdded, ChatConnectionStatus.CONNECTED))
                    }
                    is HeadlessEvents.MessageReceived -> {
                        // Messages are only surfaced on the FAB while the chat itself is not active
                        if (isTritonActive.getOrAwaitValue()) {
                        } else {
                            // Plays the sound and then forwards the message text to observers.
                            onMessageReceived(it.message)
                            setFabEvent(FabEvent.FabAppEvent(FabEventName.messageReceived, it.message))
                        }
                    }
                }

            }
        }
    }

    /**
     * Only an OICU session drops the handler and clears the badge. In both cases activeExpId goes
     * back to the GenUx or Triton id.
     */
    fun handleLiveSessionEndedEvent() {
        if (activeExpId == tritonConfigInterface.oicuConversationExperienceId) {
            destroyHeadlessEventHandler()
            setFabEvent(FabEvent.FabAppEvent(FabEventName.clearBadge))
        }
        activeExpId = getActiveExperienceID()
    }

    /**
     * Uses the cached isGenUxEnabled, so the result reflects construction or the last
     * refreshExperience.
     */
    private fun getActiveExperienceID(): String {
        return if (isGenUxEnabled) {
            tritonConfigInterface.genUXHybridExperienceId
        } else {
            tritonConfigInterface.tritonConversationExperienceId
        }
    }

    /**
     * An OICU id is kept, so refreshing during an OICU conversation does not switch it to the
     * default experience.
     */
    private suspend fun refreshExperience() {
        isGenUxEnabled = featureRepository.isEnabledSuspended(Feature.GenUxChat)

        if (activeExpId != tritonConfigInterface.oicuConversationExperienceId) {
            activeExpId = getActiveExperienceID()
        }
    }

    /**
     * A null queues object or null list gives empty lists, and each list keeps its config order.
     */
    private fun getQueuesFromConfig(queues: ConfigFilingStatusQueues?): FilingStatusQueues {
        val preFileQueues = mutableListOf<ChannelQueue>()
        val postFileQueues = mutableListOf<ChannelQueue>()
        queues?.postFile?.forEach {
            postFileQueues.add(ChannelQueue(it.name, it.weight))
        }
        queues?.preFile?.forEach {
            preFileQueues.add(ChannelQueue(it.name, it.weight))
        }
        return FilingStatusQueues(preFileQueues, postFileQueues)
    }

    private fun isPostFileUser(): Boolean {
        return this.dashboardStateRepository.isPostFiling
    }

    /**
     * Accepts exactly the two SelfHelpFAB values that getData branches on.
     */
    override fun canHandleAppDataRequest(data: Map<String, Any>, context: Map<String, Any>): Boolean {
        return ((data?.containsKey("SelfHelpFAB") == true)
                && ("fabData" == data?.get("SelfHelpFAB")
                ||  ("SkuAndScreenData" == data?.get("SelfHelpFAB"))))
    }

    override fun getData(
        data: MutableMap<String, Any>?,
        context: MutableMap<String, Any>?,
        callback: ICompletionCallback<Any>?
    ) {
        // runBlocking blocks the calling thread until refreshExperience finishes, so the callback
        // runs before getData returns.
        if (data?.get("SelfHelpFAB") == "fabData") {
            runBlocking {
                refreshExperience()

                val fabData = mutableMapOf<String, Any>()
                fabData["userProfileStatus"] = isPostFileUser()
                // Built after the refresh, so the experience id it reports uses the updated GenUx
                // flag.
                fabData["configParams"] = getFabConfigData(tritonConfigInterface)
                callback?.onSuccess(fabData)
            }
        } else if (data?.get("SelfHelpFAB") == "SkuAndScreenData") {
            // screenId is empty when there is no screen state, and sku is the entitlement SKU id
            // as a string.
            val skuAndScreenData = mutableMapOf<String, Any>()
            skuAndScreenData["screenId"] = getScreenId() ?: ""
            skuAndScreenData["sku"] = entitlementSkuManager.sku.id.toString()
            callback?.onSuccess(skuAndScreenData)
        }
    }

    /**
     * Dynamic wait time is on only when both the experiment and the config enable it. The active
     * id passed here comes from getActiveExperienceID, not activeExpId, so an OICU id is passed
     * only through its own argument.
     */
    fun getFabConfigData(tritonConfig: TritonConfigInterface): FabConfig {
        return FabConfig(
            tritonConfig.expertWaitTimeConfig.waitTime,
            tritonConfig.expertWaitTimeConfig.postFileWaitTime,
            tritonConfig.expertWaitTimeConfig.waitTimeRefreshInterval,
            getQueuesFromConfig(tritonConfig.expertWaitTimeConfig.queues),
            tritonConfig.expertWaitTimeConfig.showStaticLabel,
            tritonConfig.expertWaitTimeConfig.enabled,
            tritonConfig.expertWaitTimeConfig.timeZone,
            tritonConfig.expertWaitTimeConfig.officeHourStart,
            tritonConfig.expertWaitTimeConfig.officeHourEnds,
            tritonConfig.expertWaitTimeConfig.includeWeekEnds,
            this.showExpertWaitTimeFromSpout && tritonConfig.expertWaitTimeConfig.enableDynamicWaitTime,
            tritonConfig.expertWaitTimeConfig.fabLabel,
            getActiveExperienceID(),
            tritonConfig.oicuConversationExperienceId,
        )
    }

    /**
     * Reads filing status at call time. For example, enabled config with a null postFileWaitTime
     * gives "" for a post-file user.
     */
    fun getDefaultExpertWaitTime(waitTimeConfig: TritonExpertWaitTimeConfig): String {
        if (!waitTimeConfig.enabled) {
            return ""
        }

        return if (this.isPostFileUser())
            waitTimeConfig.postFileWaitTime ?: ""
        else
            waitTimeConfig.waitTime ?: ""
    }

    /**
     * Posts onFabShown through the same LiveData as the chat events.
     */
    fun fabShown() {
        setFabEvent(FabEvent.FabAppEvent(FabEventName.onFabShown))
    }

    companion object {
        /**
         * Shared by subscribeToLocalTopics and unSubscribeLocalTopics so both use the same topic
         * name.
         */
        const val TRITON_ACTIVE_TOPIC = "local.triton.isActive"
    }
}
