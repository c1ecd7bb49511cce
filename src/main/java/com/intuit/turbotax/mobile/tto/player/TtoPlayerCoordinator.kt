/*
 * Bridges a widget's topic requests to the player: it decodes JSON payloads into player topics,
 * emits present, can-present and resume requests on playerActionFlow for a collector to act on,
 * and answers the widget's completion callback when the player later reports Error, Cancel or Done
 * through the status emitter. currentPlayerTopic and playerTopicCompletionCallback hold the one
 * in-flight topic; presentTopic sets them, and clear resets both after every status and after
 * resolvePlayerTopicPromise. Each presented topic starts a timed customer interaction under its
 * topic name, which is ended as success or failure when the topic finishes.
 */
package com.intuit.turbotax.mobile.tto.player

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.callbacks.ICustomerInteractionCallback
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.performance.PerformanceMetric
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.turbotax.mobile.common.model.endCustomerInteractionAndSendMetrics
import com.intuit.turbotax.mobile.tto.player.model.Output
import com.intuit.turbotax.mobile.tto.player.model.PlayerStatus
import com.intuit.turbotax.mobile.tto.player.model.PlayerTopicData
import com.intuit.turbotax.mobile.tto.player.model.PresentTopicData
import com.intuit.turbotax.mobile.tto.player.model.State
import com.intuit.turbotax.mobile.tto.player.model.TtoPlayerState
import com.intuit.turbotax.mobile.tto.shell.repository.ShellNavDataRepository
import com.intuit.turbotax.platform.common.player.AnalyticsInfo
import com.intuit.turbotax.platform.common.player.PlayerTopic
import com.intuit.turbotax.platform.player.PlayerDelegate
import com.intuit.turbotax.platform.player.PlayerFlowManagerConfigInterface
import com.intuit.turbotax.platform.player.model.PlayerState
import com.intuit.turbotax.platform.player.repository.PiiMaskingStatusEmitterInterface
import com.intuit.turbotax.platform.player.repository.PlayerTopicStatusEmitterInterface

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The primary constructor takes the coroutine scope directly; the injected constructor below
 * creates one.
 */
@Singleton
class TtoPlayerCoordinator constructor(
    private val scope: CoroutineScope,
    private val configuration: PlayerFlowManagerConfigInterface,
    private val playerTopicStatusEmitter: PlayerTopicStatusEmitterInterface,
    private val piiMaskingStatusEmitter: PiiMaskingStatusEmitterInterface,
    private val sandbox: ISandbox,
    private val shellNavDataRepository: ShellNavDataRepository
) :
    PlayerCoordinatorInterface {

    /**
     * Builds a scope on Dispatchers.Default with a SupervisorJob, so one failing launched
     * coroutine does not cancel the scope and stop the status collection started in init.
     */
    @Inject
    constructor(
        configuration: PlayerFlowManagerConfigInterface,
        playerTopicStatusEmitter: PlayerTopicStatusEmitterInterface,
        piiMaskingStatusEmitter: PiiMaskingStatusEmitterInterface,
        sandbox: ISandbox,
        shellNavDataRepository: ShellNavDataRepository
    ) : this(
        CoroutineScope(Dispatchers.Default + SupervisorJob()),
        configuration,
        playerTopicStatusEmitter,
        piiMaskingStatusEmitter,
        sandbox,
        shellNavDataRepository
    )

    /**
     * Topic in flight; set only after a payload decodes in presentTopic, and read to name the
     * customer interaction and to resume.
     */
    override var currentPlayerTopic: PlayerTopic? = null
    override var playerTopicCompletionCallback: ICompletionCallback<Any>? = null
    /**
     * Created with no replay and no buffer, so emit suspends until current collectors take the
     * request, and a request emitted while nothing collects is lost.
     */
    override val playerActionFlow: MutableSharedFlow<PlayerDelegate.PlayerTopicRequest> = MutableSharedFlow()

    companion object {
        val FEATURE_SET_CODE_REQUEST = mapOf("request" to "FEATURE_SET_CODES")
    }

    init {
        // Runs for the life of scope: each status ends the customer interaction, answers the
        // callback, resets state and may ask to return to TTO.
        playerTopicStatusEmitter.playerTopicStatus.onEach { playerState ->
            endCustomerInteraction(playerState)
            // Error maps to errored, Cancel to canceled with no state, and Done to completed
            // carrying the player's outcome and param; with no callback set the reply is skipped
            // but clearing still happens.
            when (playerState) {
                is PlayerState.Error -> playerTopicCompletionCallback?.onSuccess(erroredState())
                is PlayerState.Cancel -> playerTopicCompletionCallback?.onSuccess(TtoPlayerState(status = "canceled", null))
                is PlayerState.Done -> {
                    playerTopicCompletionCallback?.onSuccess(
                        TtoPlayerState(
                            status = "completed",
                            State(
                                outcome = playerState.outcome,
                                param = playerState.param
                            )
                        )
                    )
                }
            }

            // Must follow the interaction end and the reply above, since both read the fields this
            // resets.
            clear()

            // Checked after clear, so ResumeTTO is emitted even though no topic is held any
            // longer.
            if (playerState.navigateToTto) {
                playerActionFlow.emit(PlayerDelegate.PlayerTopicRequest.ResumeTTO)
            }
        }.launchIn(scope)
    }

    /**
     * Error counts as FAILURE and every other status as SUCCESS; nothing is sent when no topic is
     * held.
     */
    private fun endCustomerInteraction(playerState: PlayerState) {
        currentPlayerTopic?.name?.let { topicName ->
            endCustomerInteraction(
                ciName = topicName,
                status = when (playerState) {
                    is PlayerState.Error -> CIStatus.FAILURE
                    else -> CIStatus.SUCCESS
                }, degraded = false
            )
        }
    }

    private fun erroredState(): TtoPlayerState {
        return TtoPlayerState(status = "errored", null)
    }

    /**
     * Abandons the in-flight topic from outside the player: ends its interaction as FAILURE,
     * answers the callback with the CANCEL status id and clears both fields.
     */
    override fun resolvePlayerTopicPromise() {
        currentPlayerTopic?.name?.let { topicName ->
            endCustomerInteraction(
                ciName = topicName,
                status = CIStatus.FAILURE,
                degraded = false
            )
        }
        playerTopicCompletionCallback?.onSuccess(TtoPlayerState(status = PlayerStatus.CANCEL.id, null))
        clear()
    }

    override fun clear() {
        playerTopicCompletionCallback = null
        currentPlayerTopic = null
    }

    /**
     * True only between a successful presentTopic and the next status or clear.
     */
    override fun canResumePlayerTopic() =
        playerTopicCompletionCallback != null && currentPlayerTopic != null

    /**
     * Needs currentPlayerTopic to be a TtoPlayerTopic, which presentTopic is the only code to set;
     * it marks navigateToTTO and re-emits Present with shouldResume true.
     */
    override fun resumePlayer() {
        (currentPlayerTopic as PlayerTopic.TtoPlayerTopic).navigateToTTO = true
        launchPlayer(currentPlayerTopic ?: throw IllegalArgumentException("Required value was null."), shouldResume = true)
    }

    override fun presentTopic(
        payload: String,
        featureSetCodes: List<String>,
        callback: ICompletionCallback<Any>?,
        presentTopicCallback: ((PlayerTopic?) -> Unit),
    ) {
        // With no callback, reports null to presentTopicCallback and returns before any state
        // changes.
        callback ?: presentTopicCallback(null).also { return }
        playerTopicCompletionCallback = callback
        try {
            val playerTopicData = Json.decodeFromString<PlayerTopicData>(payload)
            val featureSetCodesObject = JsonObject(
                mapOf("featureSetCodes" to JsonArray(featureSetCodes.map { JsonPrimitive(it) }))
            )
            // Only the first args entry is read, so the payload needs at least one.
            val playerArgs = playerTopicData.args[0]
            val interviewClient = playerArgs.interviewClient
            // Map plus adds featureSetCodes to the context, replacing any key of that name;
            // context {"k":"v"} with codes A and B gives {"k":"v","featureSetCodes":["A","B"]}.
            val mergedContext = JsonObject(interviewClient.context.plus(featureSetCodesObject))
            // Records the shell's last tab as currentTab|currentSubTab, so tab T and sub tab S
            // give "T|S"; with no nav state it is empty.
            val lastTabNavigated = shellNavDataRepository.state?.let {
                "${it.currentTab}|${it.currentSubTab}"
            } ?: ""

            val topic = PlayerTopic.TtoPlayerTopic(
                name = playerArgs.topicId,
                endpoint = interviewClient.endpoint,
                baseUrl = interviewClient.baseUrl,
                target = interviewClient.target,
                headers = interviewClient.headers,
                context = Json.encodeToString(mergedContext),
                analyticsInfo = AnalyticsInfo(lastTabNavigated)
            )
            currentPlayerTopic = topic

            startCustomerInteraction(topic.name, false)
            presentTopicCallback(topic)
        } catch (e: SerializationException) {
            presentTopicCallback(null)
        }
    }

    override fun isTopicSupported(topic: String) = configuration.isTopicSupported(topic)

    override fun executeCanPresentTopic(
        payloadString: String?,
        callback: ICompletionCallback<Any>?
    ) {
        // A null payload answers Output(false) and returns, even when callback is null.
        payloadString ?: callback?.onSuccess(Output(false)).also { return }
        val presentTopic = Json.decodeFromString<PresentTopicData>(payloadString)
        val topicId = presentTopic.args[0].topicId

        // Unsupported topics are refused at once without asking the player.
        if (!isTopicSupported(topicId)) {
            callback?.onSuccess(Output(false))
            return
        }

        // The answer arrives later: the collector of playerActionFlow calls the lambda with
        // whether it can present, and that Boolean is wrapped in Output.
        scope.launch {
            playerActionFlow.emit(
                PlayerDelegate.PlayerTopicRequest.CanPresent(topicId) {
                    callback?.onSuccess(Output(it))
                }
            )
        }
    }

    override fun executePresentTopic(
        payloadString: String?,
        featureSetCodes: List<String>,
        callback: ICompletionCallback<Any>?
    ) {
        // A null payload answers with the FAILURE status id before presentTopic runs.
        payloadString ?: callback?.onSuccess(TtoPlayerState(PlayerStatus.FAILURE.id, null)).also { return }
        presentTopic(
            payload = payloadString,
            featureSetCodes = featureSetCodes,
            callback = callback
        ) { playerTopic ->
            if (playerTopic == null) {
                // Decoding failed, so the callback that presentTopic stored is answered here with
                // FAILURE.
                callback?.onSuccess(TtoPlayerState(PlayerStatus.FAILURE.id, null))
            } else {
                // A decoded topic goes to the player as a fresh Present request with shouldResume
                // false.
                launchPlayer(playerTopic)
            }
        }
    }

    override fun disableMasking() = piiMaskingStatusEmitter.disableMasking()

    override fun enableMasking() = piiMaskingStatusEmitter.enableMasking()

    /**
     * Emits inside scope so callers never suspend while waiting for a collector.
     */
    private fun launchPlayer(playerTopic: PlayerTopic, shouldResume: Boolean = false) {
        scope.launch {
            playerActionFlow.emit(PlayerDelegate.PlayerTopicRequest.Present(playerTopic, shouldResume))
        }
    }

    private fun startCustomerInteraction(
        ciName: String,
        degraded: Boolean,
        additionalInfo: HashMap<String, String>? = null,
        callback: ICustomerInteractionCallback<CustomerInteraction<PerformanceMetric>>? = null
    ) {
        // Starts a timed interaction only when the sandbox has a performance delegate; otherwise
        // nothing is recorded.
        sandbox.performanceDelegate?.createTimedCustomerInteraction(
            ciName,
            additionalInfo,
            degraded,
            callback
        )
    }

    private fun endCustomerInteraction(
        ciName: String,
        status: CIStatus,
        degraded: Boolean,
        additionalInfo: HashMap<String, String>? = null,
        callback: ICustomerInteractionCallback<CustomerInteraction<*>>? = null
    ) {
        // Passes the sandbox's logging delegate to the shared end-and-send helper; skipped when no
        // performance delegate exists.
        sandbox.performanceDelegate?.let { performanceDelegate ->
            performanceDelegate.endCustomerInteractionAndSendMetrics(
                name = ciName,
                status = status,
                degraded = degraded,
                loggingDelegate = sandbox.loggingDelegate,
                additionalInfo = additionalInfo,
                callback = callback
            )
        }
    }
}
