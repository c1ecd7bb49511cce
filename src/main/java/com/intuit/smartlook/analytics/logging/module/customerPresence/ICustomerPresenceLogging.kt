/*
 * Declares the customer presence logging calls that CustomerPresenceLogging implements: discarded
 * data, invalid data and invalid rejoin data.
 */
package com.intuit.smartlook.analytics.logging.module.customerPresence

interface ICustomerPresenceLogging {
    fun logPresenceDataDiscarded(
        isMeetingActive: Boolean,
        isInCall: Boolean,
        isScreenshareActive: Boolean
    )

    fun logPresenceDataInvalid(
        audioProvider: String?,
        videoProvider: String?
    )

    fun logRejoinDroppedDataInvalid()

}
