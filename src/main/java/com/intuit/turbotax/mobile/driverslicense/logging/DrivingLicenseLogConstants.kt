/*
 * Holds string constants for driver's license logging: a status key taking the success or failure
 * values, an error message key, and event names for scan start, cancel, skip and help.
 */
package com.intuit.turbotax.mobile.driverslicense.logging

object DrivingLicenseLogConstants {
    const val DriverLicense = "DriverLicense"
    const val LOG_KEY_STATUS = "status"
    const val LOG_KEY_ERROR_MESSAGE = "errorMessage"

    const val LOG_STATUS_SUCCESS = "success"
    const val LOG_STATUS_FAILURE = "failure"

    const val LOG_EVENT_START_SCAN_DL = "start_scan_form_dl"
    const val LOG_EVENT_CANCEL_SCAN_DL = "cancel_scan_form_dl"
    const val LOG_EVENT_SKIP_SCAN_DL = "skip_scan_form_dl"
    const val LOG_EVENT_SHOW_HELP_SCAN_DL = "show_help_scan_form_dl"
}
