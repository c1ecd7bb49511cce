/*
 * Provides the two navigation targets reachable from the delete dialog. One is an action to the
 * state ID scan prompt, and the other reuses the graph's pop-back-to-prompt action. The private
 * constructor leaves the companion as the only way in.
 */
package com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.userdatadeletedialog

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.DlScanNavGraphDirections
import com.intuit.turbotax.mobile.R

class StateIdSummaryUserDataDeleteDialogDirections private constructor() {
    companion object {
        fun actionDeleteUserDataDialogFragmentToStateIdScanPromptFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_deleteUserDataDialogFragment_to_stateIdScanPromptFragment)

        fun popToStateIdPrompt(): NavDirections = DlScanNavGraphDirections.popToStateIdPrompt()

    }
}
