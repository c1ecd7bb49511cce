/*
 * Suspending contract to register an IceEventListener for a topic and later unregister.
 */
package com.intuit.fullservice.appshell

interface IceEventSubscriptionDelegate {
    suspend fun registerIceTopic(topicName: String, listener: IceEventListener)
    suspend fun unregisterIceTopic()
}
