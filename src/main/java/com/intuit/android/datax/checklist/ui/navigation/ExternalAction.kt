package com.intuit.android.datax.checklist.ui.navigation

/**
 * Closed set of actions raised outside the checklist screens, so a when over it needs no else
 * branch.
 */
sealed class ExternalAction {
    // No external action has occurred.
    object None : ExternalAction()

    // User has selected "Done".
    object ImDone : ExternalAction()
}
