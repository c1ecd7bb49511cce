/*
 * Translates each SKU selector action into a NavigationDestination, passing the logger and action
 * handler through to OnboardingNavigation.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotaxuniversal.navigation.AnimationType
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler
import com.intuit.turbotaxuniversal.navigation.NavigationDestination
import com.intuit.turbotaxuniversal.navigation.SpecialNavigations
import com.intuit.turbotaxuniversal.onboarding.OnboardingNavigation

class SkuSelectorNavigation(
    logger: ILoggingDelegate,
    navigationActionHandler: NavigationActionHandler,
) : OnboardingNavigation<SkuSelectorNavigationActions>(logger, navigationActionHandler) {

    /**
     * Disclosures and additional fees resolve to graph action ids, the latter with a slide
     * animation; a SKU selection leaves the graph for the special sign-up navigation.
     */
    override fun determineNavigation(navigationActions: SkuSelectorNavigationActions): NavigationDestination {
        // The when covers every subclass of the sealed action type, so adding an action makes this
        // fail to compile until a branch is added.
        return when (navigationActions) {
            is SkuSelectorNavigationActions.DisclosuresLinkSelected ->
                NavigationDestination.Id(
                    SkuSelectorFragmentDirections.actionSkuSelectorFragmentToSkuDisclosuresFragment().actionId
                )

            is SkuSelectorNavigationActions.SkuSelected ->
                NavigationDestination.Other(SpecialNavigations.SignUp)

            is SkuSelectorNavigationActions.AdditionalFees -> NavigationDestination.Id(
                SkuSelectorFragmentDirections.actionSkuSelectorFragmentToSkuPricingModalFragment().actionId,
                animationType = AnimationType.SLIDE
            )
        }
    }
}
