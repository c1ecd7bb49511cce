/*
 * Decides whether the current screen may be shared through the Smartlook session with a support
 * agent, and keeps the web app's PII display and Smartlook's screen share in step with that
 * decision. contentChanged is where the decision is made: it runs on each emission of the shell
 * screen-info flow and after every sensitive-page update. It reads the topic, form, dialog,
 * rendered-page and repository PII state through shareScreenWithAgent, then either asks the web
 * app to hide PII and resumes sharing, or pauses sharing. setScreenShareEnabled records the last
 * resume or pause in isScreenBeingShared, so repeated enables do not resume twice, and each
 * decision is logged with attributes built by getScreenInfoParams.
 */
package com.intuit.turbotaxuniversal.smartlook

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.core.Smartlook
import com.intuit.turbotax.mobile.tto.core.interfaces.TtoOrchestratorInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellPageFullyRenderedRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellPageRenderedRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellSetScreenInfoRepositoryInterface
import com.intuit.turbotax.platform.common.pii.PIIMaskingControllerInterface
import com.intuit.turbotax.platform.common.pii.SensitivePage
import com.intuit.turbotax.platform.config.feature.interfaces.SupportConfigInterface
import com.intuit.turbotax.platform.preferences.PreferencesStore
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import com.intuit.turbotaxuniversal.model.Topic
import com.intuit.turbotaxuniversal.model.repository.interfaces.TopicStateRepositoryInterface
import com.intuit.turbotaxuniversal.tax.model.TtoRequestFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The scope defaults to a Dispatchers.Default scope with a SupervisorJob, so the screen-info
 * collector started in init runs off the caller's thread, and one failing child does not cancel
 * the scope.
 */
class PIIMaskingController(
    private val developerOptionsPreferencesStore: PreferencesStoreInterface = PreferencesStore.get("DeveloperOptions"),
    private val ttoOrchestrator: TtoOrchestratorInterface,
    private val appSandbox: ISandbox,
    private val smartlookRepository: SmartlookRepository,
    private val ttoRequestFactory: TtoRequestFactory,
    private val supportConfiguration: SupportConfigInterface,
    private val topicStateRepository: TopicStateRepositoryInterface,
    private val shellSetScreenInfoRepository: ShellSetScreenInfoRepositoryInterface,
    private val shellPageFullyRenderedRepository: ShellPageFullyRenderedRepositoryInterface,
    private val shellPageRenderedRepository: ShellPageRenderedRepositoryInterface,
    scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
) : PIIMaskingControllerInterface {
    /**
     * Starts STOPPED, so the first enable calls resumeScreenShare; only setScreenShareEnabled
     * changes it.
     */
    private var isScreenBeingShared = ScreenShareState.STOPPED
    private var inOcrFlow = false
    private var currentSensitivePageBeingShown: SensitivePage? = null

    /**
     * True for the MYTT and FULL_SERVICE topics, where shareScreenWithAgent shares once none of
     * the earlier blocking rules applies, whatever the form or page data.
     */
    private val shouldAlwaysShareInCurrentTopic: Boolean get() {
        return (topicStateRepository.topic == Topic.Id.MYTT || topicStateRepository.topic == Topic.Id.FULL_SERVICE)
    }

    /**
     * Re-runs the sharing decision each time the screen-info flow emits, for as long as scope is
     * active.
     */
    init {
        shellSetScreenInfoRepository.stateFlow.onEach {
            contentChanged()
        }.launchIn(scope)
    }

    override fun setIsInOcrFlow(isInOcrFlow: Boolean) {
        inOcrFlow = isInOcrFlow
    }

    /**
     * Any non-null sensitive page makes shareScreenWithAgent return false until
     * clearSensitivePageBeingShown runs.
     */
    override fun setSensitivePageBeingShown(sensitivePage: SensitivePage) {
        currentSensitivePageBeingShown = sensitivePage
        contentChanged()
    }

    override fun clearSensitivePageBeingShown() {
        currentSensitivePageBeingShown = null
        contentChanged()
    }

    /**
     * Only tells the web app to show PII and logs it; the Smartlook share state is left unchanged.
     */
    override fun showPIIData() {
        ttoOrchestrator.performRequest(
            ttoRequestFactory.showPIIData()
        )
        appSandbox.loggingDelegate.log(
            LogLevelType.info,
            "Told web app showing pii data",
            getScreenInfoParams()
        )
    }

    /**
     * A missing live-help configuration set counts as masking enabled.
     */
    private fun isSmartLookMaskingEnabled(): Boolean {
        val configSet = supportConfiguration.liveHelpPlatformSpecificConfigurationSet ?: return true
        return configSet.piiMaskingEnabled
    }

    /**
     * With the developer-options mock flag on, the masking and session checks are skipped and the
     * decision runs anyway; otherwise nothing happens when masking is disabled or no session is
     * active.
     */
    override fun contentChanged() {
        if (developerOptionsPreferencesStore.getBoolean(MOCK_GLANCE_CALL_KEY, false) == true) {
            // If we are trying to mock glance calls, then we always want to perform the request to the web app keeping the screen in sync without putting any Smartlook privacy stuff in the way
            appSandbox.loggingDelegate.log(LogLevelType.info, "Glance mocking is on", emptyMap())
        } else if (!isSmartLookMaskingEnabled() || !smartlookRepository.isSessionActive()) {
            return
        }

        // Built once before any request, so both branch logs carry the same attributes.
        val eventAttributes = getScreenInfoParams()

        if (shareScreenWithAgent()) {
            // If the screen is being shared with the agent
            // Tell the web app to hide its PII data before changing Smartlook
            ttoOrchestrator.performRequest(
                ttoRequestFactory.hidePIIData()
            )
            // We also need to re-enable Smartlook if it was previously paused
            setScreenShareEnabled(enabled = true)

            appSandbox.loggingDelegate.log(LogLevelType.info, "Sharing screen with agent", eventAttributes)
        } else {
            // Pausing runs even when sharing is already stopped, because the disable path in
            // setScreenShareEnabled has no guard.
            setScreenShareEnabled(enabled = false)

            appSandbox.loggingDelegate.log(LogLevelType.info, "Disabling screen sharing with agent", eventAttributes)
        }
    }

    /**
     * The rules apply in order and the first match wins. A SHOW PII state, a sensitive page or the
     * OCR flow returns false, and a MYTT or FULL_SERVICE topic returns true. After that, a form
     * returns false, a rendered page without sensitive info returns true, a sensitive page returns
     * true only when dialogInfoType equals DIALOG_TYPE_FUEGO, and no rendered page returns false.
     * Example: topic not MYTT, hasForm false, sensitive page, dialogInfoType 4 gives true;
     * dialogInfoType 2 gives false.
     */
    private fun shareScreenWithAgent(): Boolean {
        val fullyRenderedState = shellPageFullyRenderedRepository.state
        val pageData = fullyRenderedState?.data
        // Only SHOW matters here; HIDE and NONE fall through to the remaining rules.
        val explicitlyHidingOrShowingPII = smartlookRepository.showHidePrivateDataStateFlow.value.piiState == SmartlookRepository.PiiState.SHOW
        val forceHidingPII = currentSensitivePageBeingShown != null
        val inOcrFlowWithGlance = inOcrFlow

        if (explicitlyHidingOrShowingPII) {
            return false
        } else if (forceHidingPII) {
            return false
        } else if (inOcrFlowWithGlance) {
            return false
        } else if (shouldAlwaysShareInCurrentTopic) {
            return true
        }

        val setScreenInfo = shellSetScreenInfoRepository.state
        return if (setScreenInfo?.hasForm == true) {
            false
        } else if (pageData != null) {
            if (!pageData.hasSensitiveInfo()) {
                true
            } else setScreenInfo?.dialogInfoType == DIALOG_TYPE_FUEGO
        } else {
            false
        }
    }

    /**
     * With no active session the callback still succeeds at once and isScreenBeingShared is left
     * as it was.
     */
    override fun setScreenShareEnabled(enabled: Boolean, callback: ICompletionCallback<Any>?) {
        if (!smartlookRepository.isSessionActive()) {
            callback?.onSuccess(null)
            return
        }

        if (enabled) {
            // Prevents resuming a share that is already resumed; a repeated enable only reports
            // success and logs.
            if (isScreenBeingShared == ScreenShareState.STOPPED) {
                isScreenBeingShared = ScreenShareState.RESUMED
                publishSmartlookResumeScreen()
            }
        } else {
            // Disabling always resets the state and pauses, even when it is already STOPPED.
            isScreenBeingShared = ScreenShareState.STOPPED
            publishSmartlookPauseScreen()
        }

        // Report completion once the share state has been updated
        callback?.onSuccess(null)

        // Records the requested value, not whether Smartlook was actually called.
        val eventAttributes = getScreenInfoParams() + (GLANCE_CONNECTION_KEY to enabled.toString())
        appSandbox.loggingDelegate.log(LogLevelType.info, "Updated glance connection", eventAttributes)
    }

    private fun publishSmartlookResumeScreen() {
        Smartlook.getInstance().resumeScreenShare()
    }

    private fun publishSmartlookPauseScreen() {
        Smartlook.getInstance().pauseScreenShare()
    }

    /**
     * PageName, InOcrFlow, SensitivePageName and InMyTT are always present; HasForm and
     * IsFuegoDialog appear only when screen info exists, and HasSensitiveInfo only when a fully
     * rendered page exists.
     */
    private fun getScreenInfoParams(): Map<String, String> {
        val map = mutableMapOf<String, String>()

        val currentPage = shellPageRenderedRepository.state ?: "unknown" // Fallback on unknown
        map[PAGE_NAME_KEY] = currentPage
        map[OCR_FLOW_KEY] = inOcrFlow.toString()
        map[SENSITIVE_PAGE_KEY] = currentSensitivePageBeingShown?.name ?: "none"
        map[MY_TT_KEY] = (topicStateRepository.topic == Topic.Id.MYTT).toString()

        // Logging all data we have as most of these are nullable
        val shellSetScreenInfoState = shellSetScreenInfoRepository.state
        if (shellSetScreenInfoState != null) {
            map[FORM_KEY] = shellSetScreenInfoState.hasForm.toString()
            map[FUEGO_DIALOG_KEY] = (shellSetScreenInfoState.dialogInfoType == DIALOG_TYPE_FUEGO).toString()
        }
        val fullyRenderedState = shellPageFullyRenderedRepository.state
        if (fullyRenderedState != null) {
            map[SENSITIVE_INFO_KEY] = fullyRenderedState.data.hasSensitiveInfo().toString()
        }

        return map
    }

    enum class ScreenShareState {
        RESUMED,
        STOPPED
    }

    companion object {
        /**
         * Compared with dialogInfoType to allow sharing a sensitive page and reported as
         * IsFuegoDialog in logs; it is public, unlike the log keys.
         */
        const val DIALOG_TYPE_FUEGO = 4
        private const val PAGE_NAME_KEY = "PageName"
        private const val OCR_FLOW_KEY = "InOcrFlow"
        private const val GLANCE_CONNECTION_KEY = "GlanceEnabled"
        private const val MOCK_GLANCE_CALL_KEY = "mock_glance_call"
        private const val FORM_KEY = "HasForm"
        private const val SENSITIVE_PAGE_KEY = "SensitivePageName"
        private const val FUEGO_DIALOG_KEY = "IsFuegoDialog"
        private const val SENSITIVE_INFO_KEY = "HasSensitiveInfo"
        private const val MY_TT_KEY = "InMyTT"
    }
}
