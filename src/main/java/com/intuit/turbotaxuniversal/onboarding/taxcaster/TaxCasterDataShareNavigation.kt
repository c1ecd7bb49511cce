/*
 * Maps the tax caster data share screen's navigation actions to destinations for the shared
 * onboarding navigation base, which receives the logging delegate and action handler. The only
 * action, Continue, leads to one of two screens, chosen by a flag the repository is asked for on
 * every call.
 */
package com.intuit.turbotaxuniversal.onboarding.taxcaster

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler
import com.intuit.turbotaxuniversal.navigation.NavigationDestination
import com.intuit.turbotaxuniversal.onboarding.OnboardingNavigation

class TaxCasterDataShareNavigation(
    private val taxCasterDataShareNavigationRepository: TaxCasterDataShareNavigationRepository,
    navigationActionHandler: NavigationActionHandler,
    loggingDelegate: ILoggingDelegate
) : OnboardingNavigation<TaxCasterDataShareNavigationActions>(loggingDelegate, navigationActionHandler) {

    override fun determineNavigation(navigationActions: TaxCasterDataShareNavigationActions): NavigationDestination {
        // The when covers the sealed class exhaustively, so adding an action forces a new branch
        // here.
        return when (navigationActions) {
            is TaxCasterDataShareNavigationActions.Continue -> {
                // When the flag is on, the life events V2 screen replaces marital status
                // selection.
                if (taxCasterDataShareNavigationRepository.isGtkmExperienceEnabled()) {
                    NavigationDestination.Id(TaxCasterDataShareFragmentDirections.actionTaxCasterDataShareFragmentToLifeEventsSelectionFragmentV2().actionId)
                } else {
                    NavigationDestination.Id(TaxCasterDataShareFragmentDirections.actionTaxCasterDataShareFragmentToMaritalStatusSelectionFragment().actionId)
                }

            }
        }
    }
}
