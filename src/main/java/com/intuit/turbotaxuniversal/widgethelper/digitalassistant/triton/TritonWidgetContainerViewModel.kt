/*
 * Builds the InputParams that start a Triton chat session, and turns chat actions and sign-out
 * requests into LiveData events for the screen to observe. getInputParam fills a customization map
 * from TritonConfigInterface values, with one set of entries for GenUX chats and another for
 * regular chats. It then picks the fallback experience id, the channel name and the event metadata
 * by comparing the given experience id with ids from the config. processData sends actions either
 * to the OICU widget flag or through the repository into browser or deep-link results. Lifecycle
 * callbacks mark the chat page as sensitive for PII masking while the owner is started.
 */
package com.intuit.turbotaxuniversal.widgethelper.digitalassistant.triton

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.singlehelpinteractivepanel.model.ExpertConfig
import com.intuit.triton.constants.TritonThemes
import com.intuit.triton.constants.WelcomeMessageType
import com.intuit.triton.model.BotMessageWidth
import com.intuit.triton.model.InputParams
import com.intuit.triton.model.TritonCustomization
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.platform.common.pii.PIIMaskingControllerInterface
import com.intuit.turbotax.platform.common.pii.SensitivePage
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.common.sku.isTTLive
import com.intuit.turbotax.platform.config.feature.interfaces.TritonConfigInterface
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager
import com.intuit.turbotaxuniversal.widgethelper.digitalassistant.DigitalAssistantRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The owner must add this ViewModel as a lifecycle observer, or onStart and onStop never run and
 * the page is never marked sensitive; the sign-out collector runs in viewModelScope, so it stops
 * when the ViewModel is cleared.
 */
class TritonWidgetContainerViewModel @Inject constructor(
    val sessionManager: SessionManager,
    val tritonConfigInterface: TritonConfigInterface,
    val digitalAssistantRepository: DigitalAssistantRepository,
    val piiMaskingController: PIIMaskingControllerInterface,
    private val loggingDelegate: ILoggingDelegate,
    private val authManager: AuthManager
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Receives every repository result except browser links (type 10005) and the no-link value -1.
     */
    private val _deeplinkResultLiveData = MutableLiveData<DigitalAssistantRepository.DeepLinkResult>()
    val deeplinkResultLiveData: LiveData<DigitalAssistantRepository.DeepLinkResult>
        get() = _deeplinkResultLiveData

    /**
     * Only ever posted as true; nothing here resets it.
     */
    private val _openOICUWidget = MutableLiveData<Boolean>()
    val openOICUWidget: LiveData<Boolean>
        get() = _openOICUWidget

    private val _openBrowserLiveData = MutableLiveData<DigitalAssistantRepository.DeepLinkResult>()
    val openBrowserLiveData: LiveData<DigitalAssistantRepository.DeepLinkResult>
        get() = _openBrowserLiveData

    val enableAppointmentCard get() = tritonConfigInterface.enableAppointmentCard
    val genUXDisclaimerContentId get() = tritonConfigInterface.genUXDisclaimerContentId

    /**
     * Starts false and becomes true on each sign-out request; this class never sets it back to
     * false.
     */
    private val _triggerSignOut = MutableLiveData<Boolean>(false)
    val triggerSignOut: LiveData<Boolean> get() = _triggerSignOut

    /**
     * Collection starts in the constructor, so any sign-out request emitted while the ViewModel
     * lives reaches triggerSignOut.
     */
    init {
        addSignOutRequestObserver()
    }

    /**
     * Callers pass isGenUXChat to choose between the two customization sets and between the two
     * fallback experience ids; contextId defaults to an empty string and welcomeMessageType to the
     * name of WelcomeMessageType.none.
     */
    fun getInputParam(
        context: Context,
        sku: Sku?,
        expId: String?,
        contextId: String = "",
        welcomeMessageType: String = WelcomeMessageType.none.name,
        initialMessage: String? = null,
        isGenUXChat: Boolean = false
    ): InputParams {

        val tritonCustomMap: MutableMap<TritonCustomization, String> = mutableMapOf()

        // Only a positive config value is passed on, as its decimal string; zero or a negative
        // value becomes an empty string, for example 20 gives "20" and 0 gives "".
        val chatViewCacheSize = if (tritonConfigInterface.chatViewCacheSize > 0) {
            "${tritonConfigInterface.chatViewCacheSize}"
        } else {
            ""
        }

        val frfCoroutinePoolSize = if (tritonConfigInterface.frfCoroutinePoolSize > 0) {
            "${tritonConfigInterface.frfCoroutinePoolSize}"
        } else {
            ""
        }

        val playerPoolSize = if (tritonConfigInterface.playerPoolSize > 0) {
            "${tritonConfigInterface.playerPoolSize}"
        } else {
            ""
        }

        val playerBufferSize = if (tritonConfigInterface.playerBufferSize > 0) {
            "${tritonConfigInterface.playerBufferSize}"
        } else {
            ""
        }
        // The four size keys are always present in the map, even when their value is the empty
        // string.
        tritonCustomMap[TritonCustomization.chatViewCacheSize] = chatViewCacheSize
        tritonCustomMap[TritonCustomization.frfCoroutinePoolSize] = frfCoroutinePoolSize
        tritonCustomMap[TritonCustomization.playerPoolSize] = playerPoolSize
        tritonCustomMap[TritonCustomization.playerBufferSize] = playerBufferSize
        tritonCustomMap[TritonCustomization.needSecureSend] =
            tritonConfigInterface.enableSecureSend.toString()
        tritonCustomMap[TritonCustomization.style] = TritonThemes.TURBOTAX.name
        // A null sku is checked as Sku.NONE, and an OICU experience id always yields "false".
        tritonCustomMap[TritonCustomization.enableContactUsCard] =
            isContactUsCardEnabled(expId, sku ?: Sku.NONE).toString()
        tritonCustomMap[TritonCustomization.enableChatSurvey] =
            tritonConfigInterface.showChatSurvey.toString()

        // The GenUX branch uses the genUx latency values, forces full-width bot messages and the
        // processing indicator, and sets no screen title; the regular branch takes its title from
        // string resources and uses the plain latency values.
        if (isGenUXChat) {
            tritonCustomMap[TritonCustomization.releaseLatency] =
                tritonConfigInterface.genUxReleaseLatency.toString()
            tritonCustomMap[TritonCustomization.releaseLatencyEnabled] =
                tritonConfigInterface.genUxReleaseLatencyEnabled.toString()
            tritonCustomMap[TritonCustomization.botMessageWidth] = BotMessageWidth.full.name
            tritonCustomMap[TritonCustomization.showBotAvatarView] =
                tritonConfigInterface.genUxShowBotAvatarView.toString()
            tritonCustomMap[TritonCustomization.showBotSenderName] =
                tritonConfigInterface.genUxShowBotSenderName.toString()
            tritonCustomMap[TritonCustomization.showBotMessageTimestamp] =
                tritonConfigInterface.genUxShowBotMessageTimestamp.toString()
            tritonCustomMap[TritonCustomization.shouldShowProcessingIndicator] = "true"
        } else {
            tritonCustomMap[TritonCustomization.screenTitle] =
                context.getString(R.string.triton_screen_title)
            tritonCustomMap[TritonCustomization.releaseLatency] =
                tritonConfigInterface.releaseLatency.toString()
            tritonCustomMap[TritonCustomization.releaseLatencyEnabled] =
                tritonConfigInterface.releaseLatencyEnabled.toString()
        }

        // Both branches use the same cardinality, context type and channel-name rule; they differ
        // only in the fallback experience id and in which repository call builds the event
        // metadata.
        val inputParams = if (isGenUXChat) {

            InputParams(
                authId = sessionManager.getAuthModel()?.userId ?: "",
                cardinality = PUBLISHER_KEY,
                experienceId = expId ?: tritonConfigInterface.genUXHybridExperienceId,
                contextId = contextId,
                contextType = DigitalAssistantRepository.Companion.ContextType.CONVERSATION.type,
                name = getChannelName(expId),
                groupId = null,
                customization = tritonCustomMap,
                eventMetadata = digitalAssistantRepository.getGenUXEventMetaData(
                    sku
                ),
                welcomeMessageType = welcomeMessageType,
                isDigitalAssistant = isDigitalAssistant(expId),
                initialMessage = initialMessage
            )

        } else {
            InputParams(
                authId = sessionManager.getAuthModel()?.userId ?: "",
                cardinality = PUBLISHER_KEY,
                experienceId = expId ?: tritonConfigInterface.tritonConversationExperienceId,
                contextId = contextId,
                contextType = DigitalAssistantRepository.Companion.ContextType.CONVERSATION.type,
                name = getChannelName(expId),
                groupId = null,
                customization = tritonCustomMap,
                eventMetadata = digitalAssistantRepository.getEventMetaData(
                    sku
                ),
                welcomeMessageType = welcomeMessageType,
                isDigitalAssistant = isDigitalAssistant(expId),
                initialMessage = initialMessage
            )
        }


        return inputParams
    }

    /**
     * The OICU id is checked first, so an id matching both configured ids gives "TTLive DIWM"; any
     * id matching neither, including null unless a configured id is null, gives "TurboTaxLive".
     */
    @VisibleForTesting
    fun getChannelName(experienceId: String?): String {
        return if (isOicuConversationExperienceId(experienceId)) {
            "TTLive DIWM"
        } else if (isGenUXHybridExperienceId(experienceId)) {
            "chat"
        } else {
            "TurboTaxLive"
        }
    }

    @VisibleForTesting
    private fun isDigitalAssistant(experienceId: String?): Boolean {
        return !isOicuConversationExperienceId(experienceId)
    }

    /**
     * The contact us card is never enabled for OICU conversations;
     * otherwise only for TTLive SKUs when enabled in the config.
     */
    @VisibleForTesting
    fun isContactUsCardEnabled(experienceId: String?, sku: Sku): Boolean {
        return if (isOicuConversationExperienceId(experienceId)) {
            false
        } else {
            sku.isTTLive && tritonConfigInterface.enableContactUsCard
        }
    }

    private fun isOicuConversationExperienceId(experienceId: String?): Boolean {
        // Plain equality with the configured id, so the result follows config changes on every
        // call.
        return experienceId == tritonConfigInterface.oicuConversationExperienceId
    }

    private fun isGenUXHybridExperienceId(experienceId: String?): Boolean {
        return experienceId == tritonConfigInterface.genUXHybridExperienceId
    }

    fun processData(action: String?, data: Map<String, Any>?, sku: Sku?) {
        // The action string must match exactly; in this case data and sku are ignored and the
        // repository is not called.
        if (action == "openOICUWidget") {
            _openOICUWidget.postValue(true)
            loggingDelegate.log(LogLevelType.info, "openOICUWidget", mapOf())
        } else {
            val result: DigitalAssistantRepository.DeepLinkResult =
                digitalAssistantRepository.processData(action, data, sku)
            // 10005: link to be opened in the browser
            if (result.linkType == 10005) {
                _openBrowserLiveData.postValue(result)
            } else if (result.linkType != -1) {
                _deeplinkResultLiveData.postValue(result)
            }
        }
    }

    fun updateConfig(canLoadWidget: Boolean) {
        // Only writes the flag onto the repository; this ViewModel never reads it back.
        digitalAssistantRepository.canLoadWebWidget = canLoadWidget
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Marked on start and cleared on stop, so masking covers only the time the chat page is
        // started.
        piiMaskingController.setSensitivePageBeingShown(SensitivePage.TRITON_CHAT_PAGE)
    }

    override fun onStop(owner: LifecycleOwner) {
        // The page is cleared before the superclass callback runs, which is the reverse of the
        // order in onStart.
        piiMaskingController.clearSensitivePageBeingShown()
        super.onStop(owner)
    }

    private fun addSignOutRequestObserver(){
        // Each emission posts true again, so repeated sign-out requests notify observers each
        // time, even though the value is already true.
        authManager.signOutRequest.onEach {
            _triggerSignOut.postValue(true)
        }.launchIn(viewModelScope)
    }

    fun getExpertConfigData(): ExpertConfig {
        // Copies four fields from the config's wait-time settings into a new ExpertConfig, in the
        // constructor's positional order.
        val expertConfig = tritonConfigInterface.expertWaitTimeConfig
        return ExpertConfig(
            expertConfig.timeZone,
            expertConfig.officeHourStart,
            expertConfig.officeHourEnds,
            expertConfig.includeWeekEnds
        )
    }

    companion object {
        /**
         * Passed as the cardinality of every InputParams built here, whichever branch is taken.
         */
        private const val PUBLISHER_KEY = "oneToMany"
    }
}
