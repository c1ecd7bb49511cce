/*
 * Fixes EventPublisher's type to Any, so its events are exposed to collectors as a read-only
 * SharedFlow.
 */
package com.intuit.fullservice.appshell.listener.pubsub

import com.intuit.fullservice.appshell.EventPublisher
import kotlinx.coroutines.flow.SharedFlow

interface ShowPrivateDataListenerPubSub : EventPublisher<Any> {
    override val onEventFired: SharedFlow<Any>
}
