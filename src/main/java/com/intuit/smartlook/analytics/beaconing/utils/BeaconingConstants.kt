/*
 * Holds two string constants, reachable without an instance through the companion object.
 */
package com.intuit.smartlook.analytics.beaconing.utils

class BeaconingConstants {
    companion object {
        const val BEACONING_EVENT_DATA = "SMARTLOOK_BEACONING_EVENT_DATA"
        const val BEACONING_EVENT_NAME = "SMARTLOOK_BEACONING_EVENT_NAME"
    }
}
