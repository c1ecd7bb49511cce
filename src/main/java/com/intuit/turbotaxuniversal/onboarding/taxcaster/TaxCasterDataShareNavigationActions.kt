/*
 * Declares the tax caster data share screen's navigation actions; each gives the base class a
 * screen, TAX_CASTER unless overridden, and an action taken, which for Continue is a click on
 * Continue.
 */
package com.intuit.turbotaxuniversal.onboarding.taxcaster

import com.intuit.turbotaxuniversal.navigation.NavigationActions
import com.intuit.turbotaxuniversal.onboarding.logger.EventType
import com.intuit.turbotaxuniversal.onboarding.logger.Screen

sealed class TaxCasterDataShareNavigationActions(
    screen: Screen = Screen.TAX_CASTER,
    action: EventType.ActionTaken.Action
): NavigationActions(screen, action) {
    object Continue: TaxCasterDataShareNavigationActions(action = EventType.ActionTaken.Action.ElementClicked("Continue"))
}
