/*
 * Contract for subscribing one listener to a named topic and later unsubscribing it.
 */
package com.intuit.android.datax.checklist.appshell

/**
 * Helper wrapper for PubSubDelegate.
 */
interface IceEventSubscriptionDelegate {
    suspend fun registerIceTopic(topicName: String, listener: IceEventListener)
    suspend fun unregisterIceTopic()
}
