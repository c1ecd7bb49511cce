/*
 * Decides which screen follows the previous-year onboarding screen when the user taps Continue, by
 * overriding determineNavigation from OnboardingNavigation. Option 0 always leads to sign-in. Any
 * other option consults PreviousYearNavigationRepository, in this order: the TaxCaster prompt
 * flag, the stored TaxCaster data, then the Gtkm and PreviousYear feature flags. The result is the
 * data-share screen, the life events screen or the marital status screen.
 */
package com.intuit.turbotaxuniversal.onboarding.previousyear

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler
import com.intuit.turbotaxuniversal.navigation.NavigationDestination
import com.intuit.turbotaxuniversal.navigation.SpecialNavigations
import com.intuit.turbotaxuniversal.onboarding.OnboardingNavigation

/**
 * Handles determine the next fragment that is presented to the user for [PreviousYearNavigationActions] sealed class
 * @property repository [PreviousYearNavigationRepository]
 * @property loggingDelegate [ILoggingDelegate]
 * @property navigationActionHandler [NavigationActionHandler]
 */
class PreviousYearNavigation(
    private val repository: PreviousYearNavigationRepository,
    loggingDelegate: ILoggingDelegate,
    navigationActionHandler: NavigationActionHandler
) : OnboardingNavigation<PreviousYearNavigationActions>(loggingDelegate, navigationActionHandler) {

    /**
     * Examples: Continue(0) gives SignIn. Continue(2) with the prompt flag off and Gtkm enabled
     * gives life events V2. With both flags off, it gives marital status.
     */
    override fun determineNavigation(navigationActions: PreviousYearNavigationActions): NavigationDestination {
        return when (navigationActions) {
            // user clicking on Continue button
            is PreviousYearNavigationActions.Continue -> {
                // Only index 0 is special, so negative or out-of-range indices take the else
                // branch like any other option.
                when (navigationActions.pySelectionIndex) {
                    // user selects 0, sign in
                    0 -> NavigationDestination.Other(SpecialNavigations.SignIn)
                    // any other selection
                    else -> {
                        // The prompt flag is checked before the feature flags. While it is true,
                        // the life events screen is never chosen, even if Gtkm or PreviousYear is
                        // enabled.
                        if (repository.shouldShowTaxCasterDataTransferPrompt) {
                            // A check to make sure TaxCasterData is not empty.
                            val taxCasterBaseData = repository.getTaxCasterData().getString("preferences-use.taxcaster.data")
                            if (taxCasterBaseData.isNullOrEmpty()) {
                                NavigationDestination.Id(
                                    PreviousYearTaxPreparationFragmentDirections.actionPreviousYearFragmentToTaxCasterDataShareFragment().actionId
                                )
                            } else {
                                // Data is already present, so consent is stored without showing
                                // the share screen, and the flow goes straight to marital status.
                                repository.setConsentToUseTaxCasterData()
                                return getNavDestination()
                            }
                        } else {
                            // Either flag alone is enough to route to the life events screen.
                            if (repository.isGtkmExperienceEnabled() || repository.isPreviousYearFeatureEnabled()) {
                                NavigationDestination.Id(
                                    PreviousYearTaxPreparationFragmentDirections.actionPreviousYearFragmentToLifeEventsSelectionFragmentV2().actionId
                                )
                            } else {
                                getNavDestination()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared marital-status destination, used both after automatic consent and when neither
     * feature flag is on.
     */
    private fun getNavDestination(): NavigationDestination {
        return NavigationDestination.Id(
            PreviousYearTaxPreparationFragmentDirections.actionPreviousYearFragmentToMaritalStatusSelectionFragment().actionId
        )
    }
}
