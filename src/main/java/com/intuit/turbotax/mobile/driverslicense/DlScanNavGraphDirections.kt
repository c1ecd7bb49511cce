/*
 * Builds navigation directions for two pop actions in the license scan graph; each carries only an
 * action ID and no arguments.
 */
package com.intuit.turbotax.mobile.driverslicense

import androidx.navigation.NavDirections

class DlScanNavGraphDirections private constructor() {
    companion object {
        fun popUptoStateIdScanSummary(): NavDirections = androidx.navigation.ActionOnlyNavDirections(R.id.pop_upto_stateIdScanSummary)

        fun popScannerFragment(): NavDirections = androidx.navigation.ActionOnlyNavDirections(R.id.pop_scannerFragment)
    }
}
