/*
 * Maps the SKU selector container's actions to navigation destinations for the shared
 * OnboardingNavigation base. That base receives the logging delegate and the action handler
 * unchanged.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler
import com.intuit.turbotaxuniversal.navigation.NavigationDestination
import com.intuit.turbotaxuniversal.navigation.SpecialNavigations
import com.intuit.turbotaxuniversal.onboarding.OnboardingNavigation

class SkuSelectorContainerNavigation(
    loggingDelegate: ILoggingDelegate,
    navigationActionHandler: NavigationActionHandler
) : OnboardingNavigation<SkuSelectorContainerNavigationActions>(
    loggingDelegate,
    navigationActionHandler
) {
    /**
     * The when is exhaustive over the sealed actions, so adding an action without a branch here
     * will not compile. SkuSelected leads to the special SignUp navigation rather than a graph id,
     * while SkuSelectedToPushPrompt uses the global push notification prompt action id.
     */
    override fun determineNavigation(navigationActions: SkuSelectorContainerNavigationActions): NavigationDestination =
            when (navigationActions) {
                SkuSelectorContainerNavigationActions.SkuSelected -> NavigationDestination
                        .Other(SpecialNavigations.SignUp)

                SkuSelectorContainerNavigationActions.SkuSelectedToPushPrompt -> NavigationDestination
                        .Id(R.id.action_global_pushNotificationPromptFragment)
            }
}
