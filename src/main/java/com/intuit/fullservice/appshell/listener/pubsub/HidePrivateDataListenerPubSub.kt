/*
 * Exposes hide-private-data events as a shared flow for subscribers to collect.
 */
package com.intuit.fullservice.appshell.listener.pubsub

import com.intuit.fullservice.appshell.EventPublisher
import kotlinx.coroutines.flow.SharedFlow

interface HidePrivateDataListenerPubSub : EventPublisher<Any> {
    override val onEventFired: SharedFlow<Any>
}
