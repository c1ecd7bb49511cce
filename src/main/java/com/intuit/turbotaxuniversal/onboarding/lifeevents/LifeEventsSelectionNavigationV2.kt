/*
 * Turns life events navigation actions into destinations for the shared onboarding navigation base
 * class. For each action subtype, determineNavigation picks directions from
 * LifeEventsSelectionFragmentV2Directions, filled from the action's fields, and pairs them with an
 * animation: none for the SKU selector, a slide for the PON screen and the default for expert
 * help.
 */
package com.intuit.turbotaxuniversal.onboarding.lifeevents

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotaxuniversal.navigation.AnimationType
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler
import com.intuit.turbotaxuniversal.navigation.NavigationDestination
import com.intuit.turbotaxuniversal.onboarding.OnboardingNavigation
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsSelectionFragmentV2.LifeEventsNavigationActions

/**
 * Both constructor arguments go straight to OnboardingNavigation and are not kept here, so logging
 * and dispatch of the returned destination happen in the base class.
 */
public class LifeEventsSelectionNavigationV2(
    loggingDelegate: ILoggingDelegate,
    navigationActionHandler: NavigationActionHandler
) : OnboardingNavigation<LifeEventsNavigationActions>(
    loggingDelegate,
    navigationActionHandler
) {
    /**
     * Maps each life events action to its navigation destination and animation.
     */
    override fun determineNavigation(navigationActions: LifeEventsNavigationActions): NavigationDestination =
        when (navigationActions) {
            is LifeEventsNavigationActions.ShowSku -> NavigationDestination.NavDirection(
                LifeEventsSelectionFragmentV2Directions
                    .actionLifeEventsSelectionFragmentV2ToSkuSelectorContainerFragment(
                        navigationActions.skuSelectorTab,
                        navigationActions.sku
                    ),
                AnimationType.NONE
            )
            is LifeEventsNavigationActions.ShowPon -> NavigationDestination.NavDirection(
                LifeEventsSelectionFragmentV2Directions
                    .actionLifeEventsSelectionFragmentToLifeEventsPonFragment(
                        navigationActions.ponTileData
                    ),
                AnimationType.SLIDE
            )
            is LifeEventsNavigationActions.ShowExpertLevel -> NavigationDestination.NavDirection(
                LifeEventsSelectionFragmentV2Directions
                    .actionLifeEventsSelectionFragmentV2ToExpertHelpSelectionFragment(
                        navigationActions.taxComplexity
                    ),
                AnimationType.DEFAULT
            )
        }
}
