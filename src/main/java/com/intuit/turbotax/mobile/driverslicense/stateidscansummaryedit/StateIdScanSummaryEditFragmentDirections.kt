/*
 * Exposes this screen's navigation actions; each returns the NavDirections that
 * DlScanNavGraphDirections builds for the action of the same name, and the private constructor
 * leaves only these companion functions.
 */
package com.intuit.turbotax.mobile.driverslicense.stateidscansummaryedit

import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.driverslicense.DlScanNavGraphDirections

class StateIdScanSummaryEditFragmentDirections private constructor() {
  companion object {
    fun popUptoStateIdScanSummary(): NavDirections =
        DlScanNavGraphDirections.Companion.popUptoStateIdScanSummary()

    fun popScannerFragment(): NavDirections = DlScanNavGraphDirections.Companion.popScannerFragment()
  }
}
