package com.intuit.turbotax.mobile.driverslicense.actions

/**
 * Constants for all Driver's License UX's actions
 * (which will be translated into names of [IActionDelegate.doAction] calls)
 */

enum class DriversLicenseActions {
    /**
     * Renaming a constant changes the action name sent, since .name is used.
     */
    DL_SKIP,
    DL_FLOW_COMPLETE,
    DL_GO_BACK_FROM_SUMMARY,
    DL_SCAN_CANCELLED
}
