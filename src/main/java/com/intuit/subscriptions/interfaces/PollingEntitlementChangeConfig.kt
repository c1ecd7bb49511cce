package com.intuit.subscriptions.interfaces

/**
 * Data class holding config values related to polling when there is a change
 * in entitlements.
 */
data class PollingEntitlementChangeConfig(
    val maxPollingRetries: Int = MAX_ENTITLEMENTS_POLLING_RETRIES,
    val pollingIntervals: Long = ENTITLEMENTS_POLLING_INTERVAL
)
