/*
 * Declares the auto-rejoin logging calls that RejoinFactoryLogging implements. None returns a
 * value, and only the first takes arguments.
 */
package com.intuit.smartlook.analytics.logging.module.customerPresence.rejoinFactory

interface IRejoinFactoryLogging {
    fun logPresenceDataDiscardedForVmAndPui(
        audioProvider: String?,
        videoProvider: String?
    )

    fun logRejoinScreenshareLegOnly()

    fun logCachedDataExpired()

    fun logRejoinScreenshareLegOnlyDropped()

    fun logSessionEndedPublishTriggered()
}
