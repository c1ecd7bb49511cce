/*
 * Single-method listener receiving a SmartlookInitState together with a reason string.
 */
package com.intuit.smartlook.common.interfaces

import com.intuit.smartlook.common.enums.SmartlookInitState

interface SmartlookCallback {
    fun callBack(
        state: SmartlookInitState,
        reason: String
    )
}
