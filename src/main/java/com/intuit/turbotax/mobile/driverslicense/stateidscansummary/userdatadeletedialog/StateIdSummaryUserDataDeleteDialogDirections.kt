/*
 * Provides static factories for the navigation actions that lead out of the delete dialog. The
 * first builds an argument-free action from its own action id, and the other two return the
 * graph-level actions from DlScanNavGraphDirections.
 */
package com.intuit.turbotax.mobile.driverslicense.stateidscansummary.userdatadeletedialog

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.driverslicense.DlScanNavGraphDirections
import com.intuit.turbotax.mobile.driverslicense.R

/**
 * The private constructor means the companion functions are the only way to use this class.
 */
class StateIdSummaryUserDataDeleteDialogDirections private constructor() {
  public companion object {
    public
        fun actionDeleteUserDataDialogFragmentToStateIdScanSummaryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_deleteUserDataDialogFragment_to_stateIdScanSummaryFragment)

    public fun popUptoStateIdScanSummary(): NavDirections =
        DlScanNavGraphDirections.popUptoStateIdScanSummary()

    public fun popScannerFragment(): NavDirections = DlScanNavGraphDirections.popScannerFragment()
  }
}
