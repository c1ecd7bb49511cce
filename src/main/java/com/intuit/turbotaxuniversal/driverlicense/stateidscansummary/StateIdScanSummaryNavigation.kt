package com.intuit.turbotaxuniversal.driverlicense.stateidscansummary

import com.intuit.turbotaxuniversal.logging.interfaces.LoggerInterface
import com.intuit.turbotaxuniversal.navigation.Flow
import com.intuit.turbotaxuniversal.navigation.Navigation
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler
import com.intuit.turbotaxuniversal.navigation.NavigationDestination

class StateIdScanSummaryNavigation(loggerInterface : LoggerInterface, navigationActionHandler : NavigationActionHandler) :
    Navigation<StateIdScanSummaryNavigationActions>(loggerInterface, navigationActionHandler) {
    /**
     * Tags log entries from this navigation as belonging to the driver license component.
     */
    override val logComponent: String = "DriverLicense"
    override fun determineNavigation(navigationActions: StateIdScanSummaryNavigationActions): NavigationDestination {
        // Both LooksGood and FlowComplete end the flow with the same DriverLicense result, so they
        // differ only in which action the caller sends.
        return when (navigationActions) {
            is StateIdScanSummaryNavigationActions.LooksGood -> NavigationDestination.FlowComplete(
                flowToCompleteIndicator = Flow.DriverLicense(navigationActions.isTaxPayer, navigationActions.idCardScanModel)
            )
            is StateIdScanSummaryNavigationActions.DeleteInfoDialog -> NavigationDestination.NavDirection(
                navDirectionSkeleton = StateIdScanSummaryFragmentDirections.stateIdScanSummaryFragmentToDeleteUserDataDialogFragment(
                    isTaxPayer = navigationActions.isTaxPayer,
                    deleteType = navigationActions.type
                )
            )
            is StateIdScanSummaryNavigationActions.FlowComplete -> NavigationDestination.FlowComplete(
                    flowToCompleteIndicator = Flow.DriverLicense(navigationActions.isTaxPayer, navigationActions.idCardScanModel)
            )
            is StateIdScanSummaryNavigationActions.PopBackToPrompt -> NavigationDestination.Id(navigationInstruction = StateIdScanSummaryFragmentDirections.popToStateIdPrompt().actionId)
            is StateIdScanSummaryNavigationActions.EditInfo -> NavigationDestination.NavDirection(
                navDirectionSkeleton = StateIdScanSummaryFragmentDirections.actionSummaryFragmentToSummaryEditFragment(
                    personType = navigationActions.personType,
                    personScanModel = navigationActions.idCardScanModel
                )
            )
        }
    }
}
