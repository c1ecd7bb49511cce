/*
 * Exposes the one navigation action from this screen, popping back to the state ID prompt through
 * the nav graph's shared directions.
 */
package com.intuit.turbotaxuniversal.driverlicense.stateidscansummaryedit

import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.DlScanNavGraphDirections

class StateIdScanSummaryEditFragmentDirections private constructor() {
    companion object {
        fun popToStateIdPrompt() : NavDirections {
            return DlScanNavGraphDirections.popToStateIdPrompt()
        }
    }
}
