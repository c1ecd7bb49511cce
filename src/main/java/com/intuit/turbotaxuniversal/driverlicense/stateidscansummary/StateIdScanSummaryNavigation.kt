/*
 * Turns each action raised on the state ID scan summary screen into a NavigationDestination.
 * LooksGood and FlowComplete both end the driver license flow and carry the taxpayer flag and scan
 * model. DeleteInfoDialog and EditInfo build full NavDirections, with their arguments, from
 * StateIdScanSummaryFragmentDirections. PopBackToPrompt passes on only an action id.
 */
package com.intuit.turbotaxuniversal.driverlicense.stateidscansummary

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotaxuniversal.navigation.Flow
import com.intuit.turbotaxuniversal.navigation.Navigation
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler
import com.intuit.turbotaxuniversal.navigation.NavigationDestination

class StateIdScanSummaryNavigation(loggerInterface : ILoggingDelegate, navigationActionHandler : NavigationActionHandler) :
    Navigation<StateIdScanSummaryNavigationActions>(loggerInterface, navigationActionHandler) {
    /**
     * Fixed tag handed to the base Navigation class for its logging.
     */
    override val logComponent: String = "DriverLicense"
    override fun determineNavigation(navigationActions: StateIdScanSummaryNavigationActions): NavigationDestination {
        // The when is an expression with no else branch, so each action subtype needs its own
        // branch here.
        return when (navigationActions) {
            is StateIdScanSummaryNavigationActions.LooksGood -> NavigationDestination.FlowComplete(
                flow = Flow.DriverLicense(navigationActions.isTaxPayer, navigationActions.idCardScanModel)
            )
            is StateIdScanSummaryNavigationActions.DeleteInfoDialog -> NavigationDestination.NavDirection(
                navDirection = StateIdScanSummaryFragmentDirections.stateIdScanSummaryFragmentToDeleteUserDataDialogFragment(
                    isTaxPayer = navigationActions.isTaxPayer,
                    deleteType = navigationActions.type
                )
            )
            is StateIdScanSummaryNavigationActions.FlowComplete -> NavigationDestination.FlowComplete(
                    flow = Flow.DriverLicense(navigationActions.isTaxPayer, navigationActions.idCardScanModel)
            )
            is StateIdScanSummaryNavigationActions.PopBackToPrompt -> NavigationDestination.Id(navigationId = StateIdScanSummaryFragmentDirections.popToStateIdPrompt().actionId)
            is StateIdScanSummaryNavigationActions.EditInfo -> NavigationDestination.NavDirection(
                navDirection = StateIdScanSummaryFragmentDirections.actionSummaryFragmentToSummaryEditFragment(
                    personType = navigationActions.personType,
                    personScanModel = navigationActions.idCardScanModel
                )
            )
        }
    }
}
