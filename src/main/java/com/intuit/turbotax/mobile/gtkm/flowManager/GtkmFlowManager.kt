/*
 * Runs a server-driven Player flow as an AsyncIterator. Each call to next gets the previous flow's
 * CompletedState and returns the JSON text of the next flow, or null to end iteration. A null
 * result sends a start request. A COMPLETED result reads cursor and operation from the end state's
 * "param" map and sends a next request. Any other status is logged and ends iteration.
 * performRequest turns the service's success and failure callbacks into the result of a suspended
 * continuation, and nextFlow emits Started, Ended or Error on the shared state flow around each
 * next request.
 */
package com.intuit.turbotax.mobile.gtkm.flowManager

import android.os.Handler
import android.os.Looper
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.player.jvm.core.managed.AsyncIterator
import com.intuit.player.jvm.core.player.PlayerFlowStatus
import com.intuit.player.jvm.core.player.state.CompletedState
import com.intuit.turbotax.mobile.gtkm.service.PlayerServiceFactoryInterface
import com.intuit.turbotax.platform.common.player.PlayerTopic
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.service.player.gtkm.GtkmServiceInterface
import com.intuit.turbotax.platform.network.service.player.gtkm.model.Requests
import com.intuit.turbotax.platform.player.PlayerFlowManagerConfigInterface
import javax.inject.Provider
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.JsonElement
import org.json.JSONObject

/**
 * This is a class that manages the Player core flow.
 * Player will call the next() method with a completed state (CompletedState)
 * Use Kotlin's Suspend Cancellable Coroutine for callback
 *
 * @param gtkmServiceFactory  This is the factory with createService() to create the gtkm service
 * @param configuration This is interface with customer and launch configuration values: alias, sku, taxYear, etc
 * @param loggingDelegate logger instance
 * @param globalExperience Used to get the locale for the requests
 */
class GtkmFlowManager constructor(
    private val gtkmServiceFactory: PlayerServiceFactoryInterface,
    private val configuration: PlayerFlowManagerConfigInterface,
    private val loggingDelegate: ILoggingDelegate,
    private val globalExperience: Provider<GlobalExperienceInterface>,
) :
    AsyncIterator<String, CompletedState> {

    /**
     * Always Gtkm; it selects the service the factory creates and is the topic name attached to
     * every log entry.
     */
    val playerTopic: PlayerTopic
        get() = PlayerTopic.Gtkm

    companion object {
        private const val GTKM = "Gtkm"
        private const val LOG_EVENT_PLAYER_FLOW_COMPLETE = "player_flow_complete"
        private const val LOG_EVENT_PLAYER_FLOW_ERROR = "player_flow_error"
        private const val LOG_EVENT_PLAYER_FLOW_HANDLE_FAILURE = "player_flow_handle_failure"
        private const val LOG_EVENT_PLAYER_FLOW_NEXT = "player_flow_next"
        private const val LOG_EVENT_PLAYER_FLOW_START = "player_flow_start"
        private const val LOG_KEY_PLAYER_TOPIC_NAME = "player_topic_name"
        /**
         * Minimum time in milliseconds a next response is held back, so the loading screen stays
         * up at least this long; start responses are not delayed.
         */
        private const val MIN_DURATION_LOADING_SCREEN_MILLIS = 700
    }

    /**
     * Created on the first request rather than at construction; if the factory returns another
     * service type, the cast throws ClassCastException there.
     */
    private val gtkmService by lazy {
        gtkmServiceFactory.createService(
            playerTopic,
        ) as GtkmServiceInterface
    }

    /**
     * Created with no replay and no buffer, so emit suspends until every current subscriber has
     * taken the value, and a collector that subscribes later misses earlier statuses.
     */
    private val _state = MutableSharedFlow<FlowStatus>()

    val state: SharedFlow<FlowStatus>
        get() = _state

    override suspend fun next(
        result: CompletedState?,
    ): String? {

        // A null result means there is no previous flow, so the first flow is fetched with a start
        // request.
        if (result == null) {
            return initialFlow()
        }

        // Any status other than COMPLETED ends iteration without a network request.
        return when (result.status) {
            PlayerFlowStatus.COMPLETED -> nextFlow(result)
            else -> handleFailure(result)
        }
    }

    /**
     * Unlike nextFlow, the start request emits no state events.
     */
    private suspend fun initialFlow(): String? {
        // Suspends until a performRequest callback resumes it, either with the response body as
        // text (null if the body is null) or with an exception.
        return suspendCancellableCoroutine { cancellableContinuation ->
            // kick off the request
            performRequest(
                cursor = null,
                operation = null,
                data = Requests.initialRequest,
                continuation = cancellableContinuation,
            )
        }
    }

    private suspend fun nextFlow(
        result: CompletedState,
    ): String? {
        // Read the "param" map from the end state
        // Check if status is "COMPLETE"
        val param = result.endState.get("param") as Map<*, *>
        // A "COMPLETE" status in param returns null, which ends the player's iteration with no
        // further request.
        if ((param["status"] as String?) == "COMPLETE") {
            loggingDelegate.log(
                LogLevelType.info,
                LOG_EVENT_PLAYER_FLOW_COMPLETE,
                mapOf(LOG_KEY_PLAYER_TOPIC_NAME to playerTopic.name),
            )
            return null
        }

        // Both keys must hold strings; a missing value throws here, before Started is emitted and
        // outside the try, so no Error state is sent.
        val cursor = param["cursor"] as String
        val operation = param["operation"] as String

        try {
            // Events are keyed by the end state's cursor even when cursorOverride replaces it in
            // the request.
            _state.emit(FlowStatus(cursor, FlowState.Started))
            val response = suspendCancellableCoroutine<String?> { cancellableContinuation ->
                // kick off the request
                performRequest(
                    cursor = cursorOverride ?: cursor,
                    operation = operation,
                    data = result.data,
                    continuation = cancellableContinuation,
                )
                // Cleared right after the request is sent, so an override applies to one next
                // request only.
                cursorOverride = null
            }
            _state.emit(FlowStatus(cursor, FlowState.Ended))
            return response
        } catch (error: Exception) {
            // Request failures reach here through resumeWithException; Error is emitted and the
            // same exception is rethrown, so the player's next call fails.
            _state.emit(FlowStatus(cursor, FlowState.Error(error)))
            throw error
        }
    }

    /**
     * Public and writable; a non-null value replaces the end-state cursor in the following
     * nextFlow request, then nextFlow clears it.
     */
    var cursorOverride: String? = null

    @Suppress("SameParameterValue")
    private fun performRequest(
        cursor: String?,
        operation: String?,
        data: JsonElement,
        continuation: CancellableContinuation<String?>,
    ) {
        // Swimlane is checked before skuId; if either is missing, player_flow_error is logged and
        // the continuation fails without a network call.
        val swimlane = configuration.swimlane
        if (swimlane == null) {
            val error = RuntimeException("swimlane isn't set")
            loggingDelegate.log(
                LogLevelType.error,
                LOG_EVENT_PLAYER_FLOW_ERROR,
                mapOf(
                    LOG_KEY_PLAYER_TOPIC_NAME to playerTopic.name,
                    "errorMessage" to error.message,
                ),
            )
            continuation.resumeWithException(error)
        } else {
            val skuId = configuration.skuId
            if (skuId != null) {
                // Only initialFlow passes a null cursor, which selects start; any non-null cursor,
                // including an override, selects next.
                if (cursor == null) {
                    gtkmService.start(
                        configuration.currentTaxYear,
                        configuration.customerSource,
                        swimlane,
                        configuration.alias,
                        skuId.toString(),
                        globalExperience.get().locale,
                        { result: NetworkCallSuccess<JSONObject> ->
                            loggingDelegate.log(
                                LogLevelType.info,
                                LOG_EVENT_PLAYER_FLOW_START,
                                mapOf(
                                    LOG_KEY_PLAYER_TOPIC_NAME to playerTopic.name,
                                    "status" to "success",
                                ),
                            )
                            // Start success resumes at once, with no minimum-duration delay.
                            continuation.resume(result.data?.toString())
                        },
                        { failure: NetworkCallFailure ->
                            val error =
                                failure.exception ?: RuntimeException("Unhandled failure in start")
                            loggingDelegate.log(
                                LogLevelType.error,
                                LOG_EVENT_PLAYER_FLOW_START,
                                mapOf(
                                    "status" to "failure",
                                    LOG_KEY_PLAYER_TOPIC_NAME to playerTopic.name,
                                    "errorMessage" to error.message,
                                ),
                            )
                            continuation.resumeWithException(error)
                        },
                        GTKM,
                    )
                } else {
                    // Captured before the call so the delay below subtracts the network time
                    // already spent.
                    val timeCallStarted = System.currentTimeMillis()
                    gtkmService.next(
                        configuration.currentTaxYear,
                        configuration.customerSource,
                        swimlane,
                        configuration.alias,
                        skuId.toString(),
                        globalExperience.get().locale,
                        cursor,
                        operation,
                        data,
                        { result: NetworkCallSuccess<JSONObject> ->
                            loggingDelegate.log(
                                LogLevelType.info,
                                LOG_EVENT_PLAYER_FLOW_NEXT,
                                mapOf(
                                    "status" to "success",
                                    LOG_KEY_PLAYER_TOPIC_NAME to playerTopic.name,
                                ),
                            )
                            val timeTaken = (System.currentTimeMillis() - timeCallStarted)
                            // Example: a call taking 250 ms leaves 700 - 250 = 450 ms to wait; one
                            // taking 900 ms gives -200, coerced to 0, so it resumes with no delay.
                            val remainingMinimumWaitMillis =
                                (MIN_DURATION_LOADING_SCREEN_MILLIS - timeTaken).toInt().coerceAtLeast(0)
                            // Resume is always posted to the main looper, whatever thread the
                            // callback ran on.
                            Handler(Looper.getMainLooper()).postDelayed(
                                { continuation.resume(result.data?.toString()) },
                                remainingMinimumWaitMillis.toLong(),
                            )
                        },
                        { failure: NetworkCallFailure ->
                            val error =
                                failure.exception ?: RuntimeException("Unhandled failure in next")
                            loggingDelegate.log(
                                LogLevelType.error,
                                LOG_EVENT_PLAYER_FLOW_NEXT,
                                mapOf(
                                    "status" to "failure",
                                    LOG_KEY_PLAYER_TOPIC_NAME to playerTopic.name,
                                    "errorMessage" to error.message,
                                ),
                            )
                            // Failures resume at once, skipping the minimum loading-screen delay.
                            continuation.resumeWithException(error)
                        },
                        GTKM,
                    )
                }
            } else {
                val error = RuntimeException("skuId isn't set")
                loggingDelegate.log(
                    LogLevelType.error,
                    LOG_EVENT_PLAYER_FLOW_ERROR,
                    mapOf(
                        LOG_KEY_PLAYER_TOPIC_NAME to playerTopic.name,
                        "errorMessage" to error.message,
                    ),
                )
                continuation.resumeWithException(error)
            }
        }
    }

    /**
     * Sends no request; logs the status value and returns null, so the player stops iterating.
     */
    private fun handleFailure(
        result: CompletedState,
    ): String? {
        loggingDelegate.log(
            LogLevelType.error,
            LOG_EVENT_PLAYER_FLOW_HANDLE_FAILURE,
            mapOf(
                "status" to result.status.value,
                LOG_KEY_PLAYER_TOPIC_NAME to playerTopic.name,
            ),
        )
        return null
    }
}
