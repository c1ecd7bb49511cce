/*
 * Runs the Player flows of one tax topic as an async iterator. Each call to next gets the
 * completed state of the previous flow and returns the next flow's JSON text, or null to stop. A
 * null result starts the topic through the service's start call. An outcome that ends the topic
 * saves its data and stops. Other completed states send their data and outcome to the service's
 * next call, unless the end state carries a param map. Service callbacks resume a cancellable
 * continuation, and each callback also reports an FrfStatus through onFrfUpdated.
 */
package com.intuit.turbotax.platform.interviewFlowManager

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.player.jvm.core.managed.AsyncIterator
import com.intuit.player.jvm.core.player.PlayerFlowStatus
import com.intuit.player.jvm.core.player.state.CompletedState
import com.intuit.turbotax.platform.common.player.PlayerTopic
import com.intuit.turbotax.platform.network.service.player.tto.TtoPlayerServiceInterface
import java.util.Locale
import javax.inject.Provider
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.JsonElement

/**
 * The topic supplies the endpoint, context and log name for every request. The locale is read
 * again through the provider on each call. When loggingDelegate is null, all logging is skipped.
 */
class InterviewFlowManager(
    private val playerService: TtoPlayerServiceInterface,
    private val topic: PlayerTopic.TtoPlayerTopic,
    private val locale: Provider<Locale>,
    private val loggingDelegate: ILoggingDelegate? = null,
    private val onFrfUpdated: (frfStatus: FrfStatus) -> Unit
) : AsyncIterator<String, CompletedState> {

    /**
     * These outcomes are checked before the flow status, so an outcome of doneWithTopic saves and
     * ends the topic even if the status is not COMPLETED.
     */
    private val topicEndOutcomes = setOf("backBeforeTopic", "doneWithTopic")

    /**
     * Nothing waits for this call. Its result reaches callers only through onFrfUpdated with
     * FrfSource.Save, and it is logged under the same event name as the start request.
     */
    fun save(data: JsonElement) {
        playerService.save(
            topic.endpoint,
            data,
            topic.context,
            locale.get(),
            completion = { response ->
                loggingDelegate?.log(
                    LogLevelType.info,
                    LOG_EVENT_PLAYER_FLOW_START,
                    mapOf(
                        LOG_KEY_STATUS to LOG_STATUS_SUCCESS,
                        KEY_PLAYER_TOPIC to topic.name
                    )
                )
                onFrfUpdated(FrfStatus.Success(response.data, FrfSource.Save))
            },
            failure = { failure ->
                loggingDelegate?.log(
                    LogLevelType.error,
                    LOG_EVENT_PLAYER_FLOW_START,
                    mapOf(
                        LOG_KEY_STATUS to LOG_STATUS_FAILURE,
                        KEY_PLAYER_TOPIC to topic.name,
                        LOG_KEY_ERROR_MESSAGE to (failure.exception?.message ?: "Unhandled failure in start")
                    )
                )
                onFrfUpdated(FrfStatus.Failure(FrfSource.Save))
            },
            logComponent = LOG_COMPONENT
        )
    }

    /**
     * The order of cases matters: a null result always means the first flow, an end outcome stops
     * before the status is looked at, and only then does the status choose between the next
     * request and failure handling.
     */
    override suspend fun next(result: CompletedState?): String? {
        return when {
            result == null -> initialFlow()
            result.endState.outcome in topicEndOutcomes -> {
                // The save is not awaited, so next returns null before the save response arrives.
                save(result.data)
                loggingDelegate?.log(
                    LogLevelType.info,
                    LOG_EVENT_PLAYER_FLOW_COMPLETE,
                    mapOf(
                        LOG_KEY_STATUS to LOG_STATUS_SUCCESS,
                        KEY_PLAYER_TOPIC to topic.name,
                        KEY_PLAYER_OUTCOME to result.endState.outcome
                    )
                )

                // Returning null ends the iteration over flows.
                null

            }

            else -> when (result.status) {
                // Any status other than COMPLETED goes to handleFailure, which logs and also ends
                // the iteration.
                PlayerFlowStatus.COMPLETED -> nextFlow(result)
                else -> handleFailure(result)
            }
        }
    }

    /**
     * Null data makes performRequest pick the start request, which suspends until a service
     * callback resumes the continuation.
     */
    private suspend fun initialFlow(): String? = suspendCancellableCoroutine<String?> { continuation ->
        performRequest(continuation, null, null)
    }

    private suspend fun nextFlow(result: CompletedState): String? {
        // The as? cast gives null when the end state has no "param" entry or it is not a Map.
        // Because generic arguments are not checked at runtime, any Map passes.
        val param = result.endState["param"] as? Map<String, String>

        // A param map ends the flow whatever its status, and only a status of "COMPLETE" is logged
        // first.
        if (param != null) {
            if (param["status"] == "COMPLETE") {
                loggingDelegate?.log(
                    LogLevelType.info,
                    LOG_EVENT_PLAYER_FLOW_COMPLETE,
                    mapOf(LOG_KEY_STATUS to LOG_STATUS_SUCCESS, KEY_PLAYER_TOPIC to topic.name)
                )
            }
            return null
        }
        // The outcome is sent as the query parameter "outcome"; for example, an outcome of "next"
        // becomes {"outcome": "next"}.
        val queryParam = mapOf(KEY_PLAYER_OUTCOME to result.endState.outcome)

        // result.data is non-null here, so performRequest always routes this call to
        // performNextRequest.
        return suspendCancellableCoroutine<String?> { continuation ->
            performRequest(continuation, result.data, queryParam)
        }
    }

    /**
     * No exception is raised for an unexpected status; the status value is only logged, and null
     * stops the iteration.
     */
    private fun handleFailure(result: CompletedState): String? {
        loggingDelegate?.log(
            LogLevelType.error,
            LOG_EVENT_PLAYER_FLOW_HANDLE_FAILURE,
            mapOf(
                LOG_KEY_STATUS to "Unhandled status: ${result.status.value}",
                KEY_PLAYER_TOPIC to topic.name
            )
        )
        return null
    }

    /**
     * Sends the start request when there is no data yet, otherwise the next request with [data].
     *
     * @param continuation Resumed with the response text or the failure.
     * @param queryParam Optional query parameters for the next request.
     */
    private fun performRequest(continuation: CancellableContinuation<String?>, data: JsonElement?, queryParam: Map<String, String>?) {
        // Only initialFlow passes null data, so each later flow goes through the next request.
        if (data != null) performNextRequest(data, queryParam, continuation) else performStartRequest(continuation)
    }

    /**
     * Starts the Player flow through [TtoPlayerServiceInterface.start].
     *
     * @param continuation Resumed with the response text or the failure.
     */
    private fun performStartRequest(continuation: CancellableContinuation<String?>) {
        // The catch handles exceptions thrown synchronously by the start call itself, before any
        // callback runs. That path resumes the continuation with the exception but does not call
        // onFrfUpdated.
        try {
            // On success the continuation resumes with response.data as JSON text before
            // onFrfUpdated runs. A failure without an exception is replaced by a RuntimeException,
            // so the suspended caller always gets something to throw.
            playerService.start(
                topic.endpoint,
                topic.context,
                locale.get(),
                completion = { response ->
                    loggingDelegate?.log(
                        LogLevelType.info,
                        LOG_EVENT_PLAYER_FLOW_START,
                        mapOf(LOG_KEY_STATUS to LOG_STATUS_SUCCESS, KEY_PLAYER_TOPIC to topic.name)
                    )
                    continuation.resume(response.data.toString())
                    onFrfUpdated(FrfStatus.Success(response.data, FrfSource.Start))
                },
                failure = { failure ->
                    val exception = failure.exception ?: RuntimeException("Unhandled failure in start")

                    loggingDelegate?.log(
                        LogLevelType.error,
                        LOG_EVENT_PLAYER_FLOW_START,
                        mapOf(
                            LOG_KEY_STATUS to LOG_STATUS_FAILURE,
                            KEY_PLAYER_TOPIC to topic.name,
                            LOG_KEY_ERROR_MESSAGE to exception.message
                        )
                    )
                    continuation.resumeWithException(exception)
                    onFrfUpdated(FrfStatus.Failure(FrfSource.Start))
                },
                logComponent = LOG_COMPONENT
            )
        } catch (e: Exception) {
            // This logs under the start event with the exception message, which may be null.
            loggingDelegate?.log(
                LogLevelType.error,
                LOG_EVENT_PLAYER_FLOW_START,
                mapOf(LOG_KEY_STATUS to LOG_STATUS_FAILURE, KEY_PLAYER_TOPIC to topic.name, LOG_KEY_ERROR_MESSAGE to e.message)
            )
            // resumeWithException makes the suspended initialFlow call throw this exception to the
            // caller of next.
            continuation.resumeWithException(e)
        }
    }

    /**
     * Sends the next request of the Player flow through [TtoPlayerServiceInterface.next].
     *
     * @param data The data of the completed flow, sent as the request body.
     * @param queryParam Optional query parameters to be included in the request.
     * @param continuation Resumed with the response text or the failure.
     */
    private fun performNextRequest(data: JsonElement, queryParam: Map<String, String>?, continuation: CancellableContinuation<String?>) {
        // Same pattern as performStartRequest. The catch covers synchronous throws from the next
        // call, and callbacks resume the continuation and then report FrfSource.Next.
        try {
            // A null queryParam is sent as an empty map. The success log has no status entry,
            // unlike the failure log.
            playerService.next(
                topic.endpoint,
                topic.context,
                data,
                locale.get(),
                queryParam ?: emptyMap(),
                completion = { response ->
                    loggingDelegate?.log(
                        LogLevelType.info,
                        LOG_EVENT_PLAYER_FLOW_COMPLETE,
                        mapOf(KEY_PLAYER_TOPIC to topic.name)
                    )

                    continuation.resume(response.data.toString())
                    onFrfUpdated(FrfStatus.Success(response.data, FrfSource.Next))
                },
                failure = { failure ->
                    val exception = failure.exception ?: RuntimeException("Unhandled failure in start")

                    loggingDelegate?.log(
                        LogLevelType.error,
                        LOG_EVENT_PLAYER_FLOW_COMPLETE,
                        mapOf(
                            KEY_PLAYER_TOPIC to topic.name,
                            LOG_KEY_ERROR_MESSAGE to exception.message,
                            LOG_KEY_STATUS to LOG_STATUS_FAILURE
                        )
                    )
                    continuation.resumeWithException(exception)
                    onFrfUpdated(FrfStatus.Failure(FrfSource.Next))
                },
                logComponent = LOG_COMPONENT
            )
        } catch (e: Exception) {
            loggingDelegate?.log(
                LogLevelType.error,
                LOG_EVENT_PLAYER_FLOW_COMPLETE,
                mapOf(KEY_PLAYER_TOPIC to topic.name, LOG_KEY_ERROR_MESSAGE to e.message, LOG_KEY_STATUS to LOG_STATUS_FAILURE)
            )
            // This resumes the suspended nextFlow with the thrown exception, so next throws it to
            // the iterator's caller.
            continuation.resumeWithException(e)
        }
    }

    /**
     * Event names and map keys shared by every log call in the class. Save and start both log
     * under player_flow_start; next requests and topic completion log under player_flow_complete.
     */
    companion object {
        private const val LOG_COMPONENT = "Player"
        private const val LOG_EVENT_PLAYER_FLOW_START = "player_flow_start"
        private const val LOG_EVENT_PLAYER_FLOW_COMPLETE = "player_flow_complete"
        private const val LOG_EVENT_PLAYER_FLOW_HANDLE_FAILURE = "player_flow_handle_failure"
        private const val LOG_KEY_STATUS = "status"
        private const val LOG_STATUS_SUCCESS = "success"
        private const val LOG_STATUS_FAILURE = "failure"
        private const val KEY_PLAYER_TOPIC = "topic"
        private const val KEY_PLAYER_OUTCOME = "outcome"
        private const val LOG_KEY_ERROR_MESSAGE = "errorMessage"
    }
}
