/*
 * Decides whether the app screen may be shared with an agent during a Smartlook session and
 * applies that decision to the webview and SmartLookManager. Show and hide private-data events
 * from both bridged and pub-sub listeners set a shared flag. That flag is combined with page,
 * screen-info, image-capture, external-link, share-state, TDA and camera flows, and each combined
 * emission is evaluated by canShareWithAgent, logged and published. setScreenshareMode applies a
 * decision only once the app is fully rendered. onInit and onDestroy bracket the manager's
 * lifetime.
 */
package com.intuit.fullservice.domain.orchestrator

import com.intuit.android.datax.checklist.ChecklistManager
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.fullservice.appshell.listener.bridged.HidePrivateDataListener
import com.intuit.fullservice.appshell.listener.bridged.ImageCaptureListener
import com.intuit.fullservice.appshell.listener.bridged.ShowPrivateDataListener
import com.intuit.fullservice.appshell.listener.pubsub.HidePrivateDataListenerPubSub
import com.intuit.fullservice.appshell.listener.pubsub.PageFullyRenderedListener
import com.intuit.fullservice.appshell.listener.pubsub.SetScreenInfoListener
import com.intuit.fullservice.appshell.listener.pubsub.ShowPrivateDataListenerPubSub
import com.intuit.fullservice.appshell.models.PageData
import com.intuit.fullservice.appshell.models.ScreenInfoObj
import com.intuit.fullservice.config.CompositeConfigInterface
import com.intuit.fullservice.data.models.AppState
import com.intuit.fullservice.data.repository.WebviewRepository
import com.intuit.fullservice.logging.SmartLookLogEvent
import com.intuit.fullservice.ui.models.ExternalLinkOption
import com.intuit.fullservice.webview.MessageWebAction
import com.intuit.fullservice.webview.ShellRequestBuilder
import com.intuit.fullservice.widget.smartlook.SmartLookManager
import com.intuit.fullservice.widget.smartlook.SmartLookManagerImpl.ScreenShareState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SmartlookOrchestratorImpl(
    val sandbox: ISandbox,
    val configuration: CompositeConfigInterface,
    uiOrchestrator: UIOrchestrator,
    imageCaptureListener: ImageCaptureListener,
    pageFullyRenderedListener: PageFullyRenderedListener,
    screenInfoListener: SetScreenInfoListener,
    private val smartLookManager: SmartLookManager,
    private val webviewRepository: WebviewRepository,
    val requestBuilder: ShellRequestBuilder,
    private val bootstrapOrchestrator: BootstrapOrchestrator,
    private val hidePrivateDataListener: HidePrivateDataListener,
    private val showPrivateDataListener: ShowPrivateDataListener,
    private val showPrivateDataListenerPubSub: ShowPrivateDataListenerPubSub,
    private val hidePrivateDataListenerPubSub: HidePrivateDataListenerPubSub,
    val checklistManager: ChecklistManager,
    scope: CoroutineScope,
) : SmartlookOrchestrator {

    /**
     * Keeps track internally if should show private data. This determines whether the webview should begin sending
     * hide pii messages or not.
     */
    private val _shouldShowPrivateData = MutableStateFlow(false)
    /**
     * Read-only view of the flag; only the two collectors in init change it, and it is also one of
     * the inputs to the canShareWithAgent combine below.
     */
    override val shouldShowPrivateData: StateFlow<Boolean> = _shouldShowPrivateData

    /**
     * Both collectors run for the life of scope; whichever private-data event arrives last wins,
     * and the flag keeps its value between events.
     */
    init {
        scope.launch {
            merge(showPrivateDataListener.onEventFired, showPrivateDataListenerPubSub.onEventFired).collect {
                _shouldShowPrivateData.value = true
            }
        }
        scope.launch {
            merge(hidePrivateDataListener.onEventFired, hidePrivateDataListenerPubSub.onEventFired).collect {
                _shouldShowPrivateData.value = false
            }
        }
    }

    /**
     * combine emits nothing until each of the eight flows has emitted once, so from construction
     * (SharingStarted.Eagerly) until then the published value is true; afterwards every emission
     * from any source recomputes, logs and republishes the decision.
     */
    override val canShareWithAgent: StateFlow<Boolean> = combine(
        pageFullyRenderedListener.onEventFired,
        screenInfoListener.onEventFired,
        imageCaptureListener.onEventFired,
        uiOrchestrator.openExternalLink,
        smartLookManager.screenShareState,
        uiOrchestrator.hasLaunchedTda,
        _shouldShowPrivateData,
        checklistManager.onCameraLaunched,
    ) { values ->
        val pageData = values[0] as PageData
        // Values arrive as an untyped array in the argument order of combine, so each index here
        // must match that order or the casts fail at runtime.
        val screenInfoObj = values[1] as ScreenInfoObj
        val imageCaptureMode = values[2]
        val externalLinkOption = values[3]
        val screenShareState = values[4] as ScreenShareState
        val hasLaunchedTda = values[5]
        val shouldShowPrivateData = values[6]
        val isCameraLaunched = values[7]

        // Any non-null capture mode counts as being in the OCR flow; null means no capture is in
        // progress.
        val isInOcrFlow = imageCaptureMode != null
        val canShare = canShareWithAgent(
            pageData,
            screenInfoObj,
            isInOcrFlow,
            externalLinkOption,
            screenShareState,
            hasLaunchedTda as Boolean,
            shouldShowPrivateData as Boolean,
            isCameraLaunched as Boolean,
        )

        // Every recomputation is logged at info level with all its inputs, including the
        // hasNoSensitiveInfo result, through the sandbox logger.
        val event = SmartLookLogEvent(
            "canScreenShare = $canShare -> screenShareState: $screenShareState, " +
                "externalLink: $externalLinkOption, " +
                "imageCaptureMode: $imageCaptureMode, " +
                "screenInfoObj: $screenInfoObj, " +
                "pageData: $pageData " +
                "pageDataNoSensitiveInfo: ${pageData.hasNoSensitiveInfo()}, " +
                "hasLaunchedTda: $hasLaunchedTda, " +
                "shouldShowPrivateData: $shouldShowPrivateData",
        )
        sandbox.loggingDelegate.log(
            LogLevelType.info,
            event.eventName,
            event.logParams,
        )
        canShare
    }.stateIn(scope, SharingStarted.Eagerly, true)

    override val screenShareState: StateFlow<ScreenShareState>
        get() = smartLookManager.screenShareState

    /**
     * Determine if we should be screen sharing with agent.
     * @return true if we should be screen sharing, false otherwise
     */
    fun canShareWithAgent(
        pageData: PageData,
        screenInfoObj: ScreenInfoObj,
        isInOcrFlow: Boolean,
        externalLinkOption: Any?,
        screenShareState: ScreenShareState,
        hasLaunchedTda: Boolean,
        shouldShowPrivateData: Boolean,
        isCameraLaunched: Boolean,
    ): Boolean = when {
        // Branches are checked top to bottom, so a STOPPED share state returns true even when a
        // form, OCR or private data is present; e.g. STOPPED with hasForm true yields true.
        // Otherwise any single blocking condition yields false, and only when none holds does the
        // page's own sensitive-info check decide.
        screenShareState == ScreenShareState.STOPPED -> true
        externalLinkOption is ExternalLinkOption.CustomerFeedback -> false
        isInOcrFlow -> false
        screenInfoObj.hasForm -> false
        hasLaunchedTda -> false
        shouldShowPrivateData -> false
        isCameraLaunched -> false
        else -> pageData.hasNoSensitiveInfo()
    }

    override fun onInit() {
        // dont init SmartLookManager if smartLook is not enabled
        if (configuration.featureFlag.isSmartLookEnabled) {
            smartLookManager.init()
        }
    }

    override fun setScreenshareMode(canShareWithAgent: Boolean) {
        // Requests made before the app reaches FULLY_RENDERED are dropped, not queued, so the call
        // has to be repeated after rendering to take effect.
        if (bootstrapOrchestrator.appReadyState.value !is AppState.FULLY_RENDERED) return

        if (canShareWithAgent) {
            // The hide request goes out before sharing is enabled, and in the else branch sharing
            // is disabled before the show request, so PII is never asked to reappear while sharing
            // is still on.
            webviewRepository.performRequest(requestBuilder.buildMessageWebAction(MessageWebAction.HIDE_PII_DATA))
            smartLookManager.setScreenShareEnabled(true)
        } else {
            smartLookManager.setScreenShareEnabled(false)
            webviewRepository.performRequest(requestBuilder.buildMessageWebAction(MessageWebAction.SHOW_PII_DATA))
        }
    }

    override fun onDestroy() {
        // Releases the manager regardless of whether onInit initialised it.
        smartLookManager.deInit()
    }
}
