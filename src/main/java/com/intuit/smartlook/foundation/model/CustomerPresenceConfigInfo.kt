/*
 * Boolean flags for customer presence subscribe and listen, both off by default.
 */
package com.intuit.smartlook.foundation.model

data class CustomerPresenceConfigInfo(
    val isSubscribeToCustomerPresenceEventEnabled: Boolean = false,
    val isListenToCustomerPresenceEventEnabled: Boolean = false
)
