/*
 * Turns life-events navigation actions into destinations for the OnboardingNavigation base class,
 * which receives the logger and action handler unchanged.
 */
package com.intuit.turbotaxuniversal.onboarding.lifeevents

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotaxuniversal.navigation.AnimationType
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler
import com.intuit.turbotaxuniversal.navigation.NavigationDestination
import com.intuit.turbotaxuniversal.onboarding.OnboardingNavigation

class LifeEventsSelectionNavigation(logger: ILoggingDelegate,
  navigationActionHandler: NavigationActionHandler) :
    OnboardingNavigation<LifeEventsNavigationActions>(logger, navigationActionHandler) {

  override fun determineNavigation(navigationActions: LifeEventsNavigationActions): NavigationDestination {
    // ShowRecommendations goes to the SKU selector with the recommended SKU. ShowPon goes to the
    // PON fragment with its tile data and a SLIDE animation, while the first branch passes no
    // animation type.
    return when (navigationActions) {
      is LifeEventsNavigationActions.ShowRecommendations ->
        NavigationDestination.NavDirection(
                LifeEventsSelectionFragmentDirections.actionLifeEventsSelectionFragmentToSkuSelectorFragment(navigationActions.recommendedSku))

      is LifeEventsNavigationActions.ShowPon ->
        NavigationDestination.NavDirection(
                LifeEventsSelectionFragmentDirections.actionLifeEventsSelectionFragmentToLifeEventsPonFragment(navigationActions.ponTileData),
            AnimationType.SLIDE)
    }
  }
}
