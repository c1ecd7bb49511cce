/*
 * Two outcomes, SUCCESS or FAILURE, passed to SmartlookCallback.callBack alongside a reason.
 */
package com.intuit.smartlook.common.enums

enum class SmartlookInitState {
    SUCCESS,
    FAILURE
}
