/*
 * Defines the two string keys for logging client setup values and product SKU; both values share
 * one prefix.
 */
package com.intuit.smartlook.analytics.logging.events

class ClientConfigLogEvent {
    companion object {
        const val SETUP_VALUES: String = "SMARTLOOK_CONFIG_CLIENT_SETUP_VALUES"
        const val PRODUCT_SKU: String  = "SMARTLOOK_CONFIG_CLIENT_PRODUCT_SKU"
    }
}
