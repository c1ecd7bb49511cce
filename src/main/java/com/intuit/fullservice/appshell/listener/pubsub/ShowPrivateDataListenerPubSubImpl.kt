/*
 * Bridges pub-sub callbacks into a flow: each onData call launches a coroutine in the injected
 * scope, and that coroutine emits to onEventFired collectors.
 */
package com.intuit.fullservice.appshell.listener.pubsub

import com.intuit.fullservice.appshell.PubSubListener
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class ShowPrivateDataListenerPubSubImpl @Inject constructor(val scope: CoroutineScope) :
    ShowPrivateDataListenerPubSub, PubSubListener {
    private val _onEventFired = MutableSharedFlow<Any>()
    override val onEventFired: SharedFlow<Any> = _onEventFired
    override val onData: (Any) -> Unit = {
        scope.launch {
            // The payload is dropped and Unit is sent instead. With no replay or buffer, an event
            // is lost if no collector is subscribed.
            _onEventFired.emit(Unit)
        }
    }

}
