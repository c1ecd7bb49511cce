package com.intuit.fullservice.appshell

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.fullservice.logging.BaseLogEvent
import com.intuit.fullservice.logging.BridgedActionLogEvent
import com.intuit.fullservice.logging.exceptionToMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Default implementation of the BridgedActionListener
 *
 * Parameter [defaultValue] required by default that needs to be passed during instantiation
 * Parameter [stringToObjMapper] is the event conversion implementation to convert an event in String format from the AppShell into Type [S]
 * Parameter [sandbox] used for mainly logging events
 */
abstract class DefaultStatefulBridgedActionListener<S>(
    private val sandbox: ISandbox,
    val defaultValue: S,
    private val stringToObjMapper: (String?) -> S
) : BridgedActionListener,
    StatefulPublisher<S> {

    /**
     * Holds only the latest callback; each onAction call replaces the previous one.
     */
    private var callBack: ICompletionCallback<Any?>? = null

    private val _onEventFired = MutableStateFlow(defaultValue)
    override val onEventFired: StateFlow<S> = _onEventFired

    override fun onAction(
        payloadString: String?,
        callback: ICompletionCallback<Any?>?,
        context: Map<String, Any?>?
    ) {
        try {
            // The callback is stored before mapping, so it is kept even when the payload fails to
            // map.
            callBack = callback
            // StateFlow ignores a value equal to the current one, so a payload mapping to the
            // pending value emits nothing new to collectors.
            _onEventFired.value = stringToObjMapper(payloadString)
        } catch (e: Exception) {
            // A mapping failure is logged with the raw payload, and the published value stays as
            // it was.
            val event: BaseLogEvent = BridgedActionLogEvent("Error parsing event")
            sandbox.loggingDelegate.log(
                LogLevelType.error,
                event.eventName,
                event.logParams +
                        e.exceptionToMap().orEmpty() +
                        mapOf("payload" to payloadString).orEmpty()
            )
        }
    }

    /**
     * Should invoke onEventHandled once the event is processed
     */
    override fun onEventHandled() {
        // Resetting to defaultValue first lets a repeat of the same payload emit again after this
        // event is acknowledged.
        _onEventFired.value = defaultValue
        callBack?.onSuccess(Unit)
    }
}
