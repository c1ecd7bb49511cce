package com.intuit.trayandroidlib.tray.logging

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.trayandroidlib.logging.Logger

/**
 * A logging class that helps log ICE events.
 * @param sandbox the sandbox that logger should use
 */
class IceLogger(sandbox: ISandbox) : Logger(sandbox), IceLoggerInterface {

    /**
     * Every event map carries the same three keys, "event", "status" and "eventId"; only their
     * values differ between methods.
     */
    companion object {
        private const val SUBSCRIPTION_SETUP_EVENT = "iceSubscription"
        private const val SUBSCRIPTION_INIT = "init"
        private const val DATA_EVENT = "iceData"
    }

    /**
     * Logs subscription initialization with a specific topic.
     * @param topic the topic string
     */
    override fun logSubscriptionInit(topic: String) {
        // A fresh map is built per call, so nothing is shared or retained between log calls.
        val eventDetailsMap = mutableMapOf<String, String>().apply {
            put("event", SUBSCRIPTION_SETUP_EVENT)
            put("status", SUBSCRIPTION_INIT)
            put("eventId", topic)
        }
        // Initialization uses the "init" status at info level, while a failed subscription logs
        // "failure" at error level.
        delegateToSandbox(LogLevelType.info, map = eventDetailsMap)
    }

    /**
     * Logs successful subscription.
     * @param subscription The successful subscription
     */
    override fun logSubscriptionSuccess(subscription: String) {
        val eventDetailsMap = mutableMapOf<String, String>().apply {
            put("event", SUBSCRIPTION_SETUP_EVENT)
            put("status", "success")
            put("eventId", subscription)
        }
        delegateToSandbox(LogLevelType.info, map = eventDetailsMap)
    }

    /**
     * Logs a failed subscription.
     * @param subscription The failed subscription
     */
    override fun logSubscriptionError(subscription: String) {
        val eventDetailsMap = mutableMapOf<String, String>().apply {
            put("event", SUBSCRIPTION_SETUP_EVENT)
            put("status", "failure")
            put("eventId", subscription)
        }
        delegateToSandbox(LogLevelType.error, map = eventDetailsMap)
    }

    /**
     * Logs successful data received for a subscription.
     * @param data the data received for the subscription.
     */
    override fun logDataReceived(data: Any?) {
        // The "eventId" value is the received data's string form rather than a topic name.
        val eventDetailsMap = mutableMapOf<String, String>().apply {
            put("event", DATA_EVENT)
            put("status", "success")
            // A null payload is recorded as the text "null" instead of failing, because toString
            // is defined on nullable receivers.
            put("eventId", data.toString())
        }
        delegateToSandbox(LogLevelType.info, map = eventDetailsMap)
    }

    /**
     * Logs failed data received for a subscription.
     * @param error the error that occurred for the subscription data.
     */
    override fun logDataError(error: Error) {
        val eventDetailsMap = mutableMapOf<String, String>().apply {
            put("event", DATA_EVENT)
            put("status", "failure")
            // The error's toString is its class name plus message, so the message reaches the log
            // under "eventId".
            put("eventId", error.toString())
        }
        delegateToSandbox(LogLevelType.error, map = eventDetailsMap)
    }
}
