/*
 * Publishes widget requests as WidgetEvent values into the shared flow exposed as onEvent, which
 * collectors subscribe to. Each publishRequest overload launches a coroutine on the scope, logs
 * the request and emits. The event's source is the per-call source, or the constructor's source if
 * the call passes null. The string overload parses its input in a fixed order of fallbacks, so any
 * string ends up as exactly one emitted event. Emission runs inside launched coroutines, so
 * publishRequest returns before collectors see the event.
 */
package com.intuit.turbotax.platform.widget.request.transport.flow

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.platform.common.extension.logWithDefaults
import com.intuit.turbotax.platform.widget.request.CustomWidgetRequestSerializerInterface
import com.intuit.turbotax.platform.widget.request.WidgetEvent
import com.intuit.turbotax.platform.widget.request.WidgetRequest
import com.intuit.turbotax.platform.widget.request.WidgetRequestEmitterInterface
import com.intuit.turbotax.platform.widget.request.WidgetRequestInterface
import com.intuit.turbotax.platform.widget.request.WidgetRequestPublisherInterface
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class WidgetRequestTransportFlow(
    private val scope: CoroutineScope,
    private val loggingDelegate: ILoggingDelegate,
    private val source: String? = null,
    private val customSerializer: CustomWidgetRequestSerializerInterface? = null
) : WidgetRequestPublisherInterface, WidgetRequestEmitterInterface {
    /**
     * Builds its own scope on Dispatchers.Default with a SupervisorJob, so one failed publish
     * coroutine does not cancel the others sharing the scope.
     */
    @Inject
    constructor(
        loggingDelegate: ILoggingDelegate,
        source: String? = null,
        customSerializer: CustomWidgetRequestSerializerInterface? = null
    ) : this(
        scope = CoroutineScope(Dispatchers.Default + SupervisorJob()),
        loggingDelegate = loggingDelegate,
        source = source,
        customSerializer = customSerializer
    )

    override fun publishRequest(request: WidgetRequest, source: String?) {
        scope.launch {
            loggingDelegate.logWithDefaults(
                LogLevelType.info,
                "WidgetRequestTransportFlow: publishRequest $request"
            )
            // The per-call source wins: a call with source null on an instance built with source
            // "x" emits source "x".
            onEvent.emit(WidgetEvent(request, source = source ?: this@WidgetRequestTransportFlow.source))
        }
    }

    override fun publishRequest(request: WidgetRequestInterface, source: String?) {
        scope.launch {
            loggingDelegate.logWithDefaults(
                LogLevelType.info,
                "WidgetRequestTransportFlow: publishRequest $request"
            )
            onEvent.emit(WidgetEvent(request, source = source ?: this@WidgetRequestTransportFlow.source))
        }
    }

    override fun publishRequest(serializedRequest: String, source: String?) {
        // Tries the custom serializer, then WidgetRequest, then a string map, and finally wraps the raw data.
        scope.launch {
            try {
                // A null or absent custom serializer, or a null result, falls through to the
                // WidgetRequest decode. If the serializer throws, control jumps to the catch block
                // and skips the WidgetRequest decode entirely.
                customSerializer?.deserialize(serializedRequest)?.let {
                    loggingDelegate.logWithDefaults(
                        LogLevelType.info,
                        "WidgetRequestTransportFlow: publishRequest $it"
                    )
                    // Returning here ends the coroutine so the same input is not emitted a second
                    // time by the later fallbacks.
                    return@launch onEvent.emit(
                        WidgetEvent(it, source = source ?: this@WidgetRequestTransportFlow.source)
                    )
                }

                // This log runs before decoding, so a string that later fails to decode is logged
                // again further down.
                loggingDelegate.logWithDefaults(
                    LogLevelType.info,
                    "WidgetRequestTransportFlow: publishRequest $serializedRequest"
                )
                // A decode failure throws a SerializationException, which the catch block below
                // handles.
                onEvent.emit(
                    WidgetEvent(
                        Json.decodeFromString<WidgetRequest>(serializedRequest),
                        source = source ?: this@WidgetRequestTransportFlow.source
                    )
                )
                return@launch
            } catch (e: Exception) {
                try {
                    // Succeeds for a flat JSON object of string values, e.g. {"a":"1"} becomes
                    // Unknown with payload {a=1}. An object with a nested object as a value fails
                    // and falls through to raw wrapping.
                    Json.decodeFromString<Map<String, String>>(serializedRequest).also {
                        loggingDelegate.logWithDefaults(
                            LogLevelType.info,
                            "WidgetRequestTransportFlow: publishRequest $it"
                        )
                        onEvent.emit(
                            WidgetEvent(
                                WidgetRequest.Unknown(payload = it),
                                source = source ?: this@WidgetRequestTransportFlow.source
                            )
                        )
                    }
                    return@launch
                } catch (e: Exception) {
                }
            }

            // Reached only when every parse attempt has failed. The raw text is wrapped under the
            // "data" key, e.g. hello becomes payload {data=hello}.
            loggingDelegate.logWithDefaults(
                LogLevelType.info,
                "WidgetRequestTransportFlow: publishRequest Unknown with data $serializedRequest"
            )
            onEvent.emit(
                WidgetEvent(
                    WidgetRequest.Unknown(payload = mapOf("data" to serializedRequest)),
                    source = source ?: this@WidgetRequestTransportFlow.source
                )
            )
        }
    }

    /**
     * Created with no replay or buffer, so emit suspends until every current collector receives
     * the event. An event published while there are no collectors is dropped.
     */
    override val onEvent: MutableSharedFlow<WidgetEvent> = MutableSharedFlow()
}
