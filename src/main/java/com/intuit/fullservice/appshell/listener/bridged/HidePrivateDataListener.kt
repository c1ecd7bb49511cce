/*
 * Publisher contract whose hide-private-data events travel on a SharedFlow of Any.
 */
package com.intuit.fullservice.appshell.listener.bridged

import com.intuit.fullservice.appshell.EventPublisher
import kotlinx.coroutines.flow.SharedFlow

interface HidePrivateDataListener : EventPublisher<Any> {
    override val onEventFired: SharedFlow<Any>
}
