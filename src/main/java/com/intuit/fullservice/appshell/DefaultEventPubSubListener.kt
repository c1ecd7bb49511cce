/*
 * Turns String payloads arriving through onData into typed events with the supplied mapper and
 * re-broadcasts them on a SharedFlow. Subclasses fix the event type S. Each event is emitted from
 * a coroutine launched on the given scope, so delivery is asynchronous and needs that scope to be
 * active. A non-String payload or a mapper failure is logged at error level with the payload text
 * and not thrown.
 */
package com.intuit.fullservice.appshell

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.fullservice.logging.PubSubLogEvent
import com.intuit.fullservice.logging.exceptionToMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

abstract class DefaultEventPubSubListener<S>(
    private val scope: CoroutineScope,
    private val sandbox: ISandbox,
    private val stringToObjMapper: (String) -> S
) : PubSubListener, EventPublisher<S> {

    /**
     * With no replay or buffer, emit waits for current collectors, and an event emitted with no
     * subscribers is lost.
     */
    private val _onEventFired: MutableSharedFlow<S> = MutableSharedFlow()
    override val onEventFired: SharedFlow<S> = _onEventFired
    override val onData: (Any) -> Unit = { data ->
        try {
            val payload = data as? String ?: throw Exception("payload is not String type")
            val event = stringToObjMapper(payload)
            // Only the parsing is inside the try; a failure within the launched coroutine goes to
            // the scope, not to this logging.
            scope.launch {
                _onEventFired.emit(event)
            }
        }catch (e: Exception){
            sandbox.loggingDelegate.log(
                LogLevelType.error,
                PubSubLogEvent("Error parsing event").eventName,
                PubSubLogEvent("Error parsing event").logParams +
                        (e.exceptionToMap() ?: mapOf()) +
                        mapOf("payload" to data.toString())
            )
        }
    }
}
