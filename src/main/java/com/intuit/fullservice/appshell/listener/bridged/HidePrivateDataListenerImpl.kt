/*
 * Turns every incoming bridge action into a Unit event on a shared flow, then answers the caller
 * with a null success result; payload and context are ignored.
 */
package com.intuit.fullservice.appshell.listener.bridged

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.fullservice.appshell.BridgedActionListener
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class HidePrivateDataListenerImpl @Inject constructor(
    val scope: CoroutineScope
) : HidePrivateDataListener, BridgedActionListener {
    private val _onEventFired = MutableSharedFlow<Any>()
    override val onEventFired: SharedFlow<Any>
        get() = _onEventFired

    override fun onAction(
        payloadString: String?,
        callback: ICompletionCallback<Any?>?,
        context: Map<String, Any?>?
    ) {
        // With default settings emit suspends until current subscribers take the value, so success
        // follows delivery; with no subscribers the event is dropped.
        scope.launch {
            _onEventFired.emit(Unit)
            callback?.onSuccess(null)
        }
    }
}
