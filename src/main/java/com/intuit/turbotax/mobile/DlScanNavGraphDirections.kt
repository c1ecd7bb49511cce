/*
 * Exposes a single factory that builds argument-free navigation directions for the
 * pop_to_stateIdPrompt action.
 */
package com.intuit.turbotax.mobile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class DlScanNavGraphDirections private constructor() {
    companion object {
        fun popToStateIdPrompt(): NavDirections = ActionOnlyNavDirections(R.id.pop_to_stateIdPrompt)
    }
}
