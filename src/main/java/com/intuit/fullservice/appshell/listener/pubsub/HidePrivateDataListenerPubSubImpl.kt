/*
 * Receives pub-sub data and republishes each arrival as Unit on a shared flow. The emit is
 * launched in the injected scope because onData is not a suspending function.
 */
package com.intuit.fullservice.appshell.listener.pubsub

import com.intuit.fullservice.appshell.PubSubListener
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class HidePrivateDataListenerPubSubImpl @Inject constructor(
    val scope: CoroutineScope
) : HidePrivateDataListenerPubSub, PubSubListener {
    /**
     * No replay or extra buffer: events fired while nobody collects are dropped, and emit suspends
     * until all current collectors take the value.
     */
    private val _onEventFired = MutableSharedFlow<Any>()
    override val onEventFired: SharedFlow<Any> = _onEventFired

    // Any incoming data only signals the event; the payload is ignored
    override val onData: (Any) -> Unit = { _: Any ->
        scope.launch {
            _onEventFired.emit(Unit)
        }
    }
}
