/*
 * Turns each StateIdScanPromptNavigationActions case into a NavigationDestination. The logger and
 * action handler are only handed on to the Navigation base class. Skipping the scan and finishing
 * the flow both end the driver-license flow with the action's taxpayer flag and model. Going to
 * the summary builds a directions action that carries both values in a Bundle. The help prompt
 * opens a static web view. determineNavigation keeps no state, so its result depends only on the
 * action passed in.
 */
package com.intuit.turbotaxuniversal.driverlicense.stateidscanprompt

import com.intuit.turbotax.mobile.R
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotaxuniversal.navigation.AnimationType
import com.intuit.turbotaxuniversal.navigation.Flow
import com.intuit.turbotaxuniversal.navigation.Navigation
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler
import com.intuit.turbotaxuniversal.navigation.NavigationDestination
import com.intuit.turbotaxuniversal.onboarding.webview.StaticWebViewData
import kotlin.collections.listOf

class StateIdScanPromptNavigation(
    loggerInterface: ILoggingDelegate,
    navigationActionHandler: NavigationActionHandler
) : Navigation<StateIdScanPromptNavigationActions>(loggerInterface, navigationActionHandler) {

    override val logComponent: String = "DriverLicense"

    /**
     * The when has no else branch but is used as an expression, so it must cover every case.
     * Adding a new action type will not compile until that type is handled here.
     */
    override fun determineNavigation(
        navigationActions: StateIdScanPromptNavigationActions
    ): NavigationDestination = when (navigationActions) {
        is StateIdScanPromptNavigationActions.SkipScan -> {
            // SkipScan gives exactly the same destination as FlowComplete below. The model, even
            // if null, goes into Flow.DriverLicense unchanged.
            NavigationDestination.FlowComplete(
                flow = Flow.DriverLicense(
                    isTaxPayer = navigationActions.isTaxPayer,
                    idCardScanModel = navigationActions.idCardScanModel
                )
            )
        }

        is StateIdScanPromptNavigationActions.GoToScanSummary -> {
            // The flag and model are written under "isTaxPayer" and "idCardScanModel" only when
            // the action's arguments are read. That read throws if the model type is neither
            // Parcelable nor Serializable.
            NavigationDestination.NavDirection(
                navDirection = StateIdScanPromptFragmentDirections.actionStateIdScanPromptFragmentToStateIdScanSummaryFragment(
                    navigationActions.isTaxPayer,
                    navigationActions.idCardScanModel
                )
            )
        }

        is StateIdScanPromptNavigationActions.FlowComplete -> {
            NavigationDestination.FlowComplete(
                flow = Flow.DriverLicense(
                    isTaxPayer = navigationActions.isTaxPayer,
                    idCardScanModel = navigationActions.idCardScanModel
                )
            )
        }

        is StateIdScanPromptNavigationActions.ShowHelpPrompt -> {
            // Only screenIdForPON is taken from the action. It is paired with a fixed HTML file
            // name in a StaticWebViewData, which is passed under "STATIC_WEB_VIEW_DATA_KEY" and
            // shown with a slide animation.
            NavigationDestination.Id(
                navigationId = R.id.action_navigateToStaticWebViewFragment,
                animationType = AnimationType.SLIDE,
                arguments = listOf(
                    "STATIC_WEB_VIEW_DATA_KEY" to StaticWebViewData(
                        filename = "DriversLicenseScanHelp.html",
                        screenId = navigationActions.screenIdForPON
                    )
                )
            )
        }
    }
}
