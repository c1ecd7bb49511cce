/*
 * Names three bandwidth-check events; each value is the SMARTLOOK_UTIL_ prefix followed by the
 * constant name.
 */
package com.intuit.smartlook.analytics.logging.events

class UtilLogEvent {

    companion object {

        const val BANDWIDTH_CHECKING = "SMARTLOOK_UTIL_BANDWIDTH_CHECKING"
        const val BANDWIDTH_SUFFICIENT = "SMARTLOOK_UTIL_BANDWIDTH_SUFFICIENT"
        const val BANDWIDTH_LOW = "SMARTLOOK_UTIL_BANDWIDTH_LOW"

    }

}
