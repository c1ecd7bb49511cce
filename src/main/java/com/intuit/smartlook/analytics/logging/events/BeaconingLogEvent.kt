/*
 * Holds the single string key used when logging that a beacon fired, readable without an instance.
 */
package com.intuit.smartlook.analytics.logging.events

class BeaconingLogEvent {
    companion object {
        const val BEACONING_FIRED                 : String = "SMARTLOOK_BEACONING_FIRED"
    }
}
