package com.intuit.fullservice.appshell.listener.bridged

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.fullservice.appshell.BridgedActionListener
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Relays a bridged action into a flow; the payload and context are ignored and every action emits
 * the same Unit value.
 */
public class ShowPrivateDataListenerImpl @Inject constructor(val scope: CoroutineScope) :
    ShowPrivateDataListener, BridgedActionListener {
    /**
     * Default MutableSharedFlow has no replay and no buffer, so emit suspends until every current
     * collector takes the value, and an event fired with no collector is lost.
     */
    private val _onEventFired = MutableSharedFlow<Any>()

    /**
     * Shared flow that emits each time the bridged action is received.
     */
    public override val onEventFired: SharedFlow<Any> = _onEventFired

    override fun onAction(
            payloadString: String?,
            callback: ICompletionCallback<Any?>?,
            context: Map<String, Any?>?
    ) {
        // Success is reported only after emit returns, so the callback waits for collectors to
        // receive the event.
        scope.launch {
            // Explicitly fire to onEventFired.
            _onEventFired.emit(Unit)
            // Let the other side of the bridge know we have succeeded.
            callback?.onSuccess(null)
        }
    }
}
