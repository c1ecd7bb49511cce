/*
 * Event-name strings for pill access point logging, each identical to its constant's name, plus an
 * error message for a null network response.
 */
package com.intuit.shfab.features.pillaccesspoint.data.constants

object PillAccessPointLoggingConstants {
    // PILL_ACCESS_POINT events
    const val PILL_ACCESS_POINT_BUTTON_INIT = "PILL_ACCESS_POINT_BUTTON_INIT"
    const val PILL_ACCESS_POINT_BUTTON_VARIABILITY_CALL_COROUTINE_CANCELLED = "PILL_ACCESS_POINT_BUTTON_VARIABILITY_CALL_COROUTINE_CANCELLED"
    const val PILL_ACCESS_POINT_BUTTON_SHOWN = "PILL_ACCESS_POINT_BUTTON_SHOWN"
    const val PILL_ACCESS_POINT_BUTTON_TAPPED = "PILL_ACCESS_POINT_BUTTON_TAPPED"

    // Error Messages
    const val NULL_NETWORK_RESPONSE = "Response is null"
}
