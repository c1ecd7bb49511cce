/*
 * Holds two optional string lists for customer presence subscribe and listen settings.
 */
package com.intuit.smartlook.foundation.model

data class CustomerPresenceConfig(
    val isSubscribeToCustomerPresenceEventEnabled: List<String>? = null,
    val isListenToCustomerPresenceEventEnabled: List<String>? = null
)
