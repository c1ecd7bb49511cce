package com.intuit.trayandroidlib.tray.logging

/**
 * Logging interface for ICE.
 */
interface IceLoggerInterface {

    /**
     * Logs subscription initialization with a specific topic.
     * @param topic the topic string
     */
    fun logSubscriptionInit(topic: String)

    /**
     * Logs successful subscription.
     * @param subscription The successful subscription
     */
    fun logSubscriptionSuccess(subscription: String)

    /**
     * Logs a failed subscription.
     * @param subscription The failed subscription
     */
    fun logSubscriptionError(subscription: String)

    /**
     * Logs successful data received for a subscription.
     * @param data the data received for the subscription.
     */
    fun logDataReceived(data: Any?)

    /**
     * Logs failed data received for a subscription.
     * @param error the error that occurred for the subscription data.
     */
    fun logDataError(error: Error)
}
