/*
 * Subscribes every listener in the map to the sandbox's local pub/sub, using its map key as the
 * topic, and later unsubscribes them in one call. unSubscribe only walks the ids stored by
 * subscribe, so subscribe must run first.
 */
package com.intuit.fullservice.appshell

import com.intuit.appshellwidgetinterface.sandbox.ISandbox

/**
 * Useful for subscribing and unsubscribing multiple topics with one call
 */
class PubSubSubscriptionDelegate(
    private val sandbox: ISandbox,
    private val listeners: Map<String, PubSubListener>
) {
    private val subscriptions: MutableList<String> = mutableListOf()

    fun subscribe() {
        for (entry in listeners.entries) {
            entry.value.onData.let {
                val subscriptionId = sandbox.localPubSubDelegate.subscribe(
                    entry.key,
                    it
                )
                // A null id is not stored, so unSubscribe never reaches that topic.
                subscriptionId?.let { id -> subscriptions.add(id) }
            }
        }
    }

    fun unSubscribe() {
        for (subscriptionId in subscriptions) {
            sandbox.localPubSubDelegate.unSubscribe(subscriptionId)
        }
    }
}
