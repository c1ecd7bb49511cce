package com.intuit.fullservice.appshell

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.fullservice.logging.BaseLogEvent
import com.intuit.fullservice.logging.PubSubLogEvent
import com.intuit.fullservice.logging.exceptionToMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Default implementation of the PubSubListener
 * Parameter [defaultValue] required by default that needs to be passed during instantiation
 * Parameter [stringToObjMapper] is the event conversion implementation to convert an event from String to Type [S]
 */
abstract class DefaultStatefulPubSubListener<S>(
    private val sandbox: ISandbox,
    val defaultValue: S,
    private val stringToObjMapper: (String) -> S
) : PubSubListener, ActionListener, StatefulPublisher<S> {

    /**
     * Starts at defaultValue so collectors always read a current value.
     */
    private val _onEventFired = MutableStateFlow(defaultValue)
    override val onEventFired: StateFlow<S> = _onEventFired

    override val onData: (data: Any) -> Unit = { data ->
        try {
            (data as? String)?.let {
                // Non-String data is turned into an exception so it takes the same logging path as
                // a mapping failure.
                _onEventFired.value = stringToObjMapper(it)
            } ?: throw Exception("payload is not String type")
        } catch (e: Exception) {
            val event: BaseLogEvent = PubSubLogEvent("Error parsing event")
            sandbox.loggingDelegate.log(
                LogLevelType.error,
                event.eventName,
                event.logParams +
                        e.exceptionToMap().orEmpty() +
                        mapOf("payload" to data.toString()).orEmpty()
            )
        }
    }

    override fun onEventHandled() {
        // Resetting to defaultValue lets a later message equal to the last one emit again, since
        // StateFlow ignores equal values.
        _onEventFired.value = defaultValue
    }
}
