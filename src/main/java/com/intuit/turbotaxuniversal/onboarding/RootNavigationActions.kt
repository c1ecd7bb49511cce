/*
 * Defines the closed set of actions that RootNavigation handles, each carrying an ElementClicked
 * analytics action built from a label. Singleton objects cover the fixed actions. The two
 * back-press data classes carry the current screen id so the navigator can decide per screen.
 */
package com.intuit.turbotaxuniversal.onboarding

import com.intuit.turbotaxuniversal.navigation.NavigationActions
import com.intuit.turbotaxuniversal.onboarding.logger.EventType

sealed class RootNavigationActions(action: EventType.ActionTaken.Action) :
    NavigationActions(action = action) {

    /**
     * Labels for the ElementClicked events. SignIn and SignInToPushPrompt both log SIGN_IN, and
     * SkuSelector logs PREVIOUS_YEAR_TAXES, so events with the same label can come from different
     * actions.
     */
    companion object {
        const val SIGN_IN = "SignIn"
        const val PREVIOUS_YEAR_TAXES = "PreviousYearTaxes"
        const val START_MY_TAXES = "StartMyTaxes"

        const val EXPERT_LEVEL_SELECTION = "ExpertLevelSelection"
    }

    object StartMyTaxes : RootNavigationActions(
        action = EventType.ActionTaken.Action.ElementClicked(START_MY_TAXES)
    )

    object SignIn : RootNavigationActions(
        action = EventType.ActionTaken.Action.ElementClicked(SIGN_IN)
    )

    /**
     * The current screen id is the only property, so two instances are equal when their ids match.
     */
    data class OnBackPressed(val currentStateId: Int) :
        RootNavigationActions(
            action = EventType.ActionTaken.Action.ElementClicked("OnBackPressed")
        )

    /**
     * Logs the same "OnBackPressed" label as OnBackPressed; the two differ only in which screens
     * RootNavigation blocks.
     */
    data class OnBackPressedWhenSurveyHasShown(val currentStateId: Int) :
        RootNavigationActions(
            action = EventType.ActionTaken.Action.ElementClicked("OnBackPressed")
        )

    object SkuSelector :
        RootNavigationActions(
            action = EventType.ActionTaken.Action.ElementClicked(PREVIOUS_YEAR_TAXES)
        )

    object ExpertLevelSelection :
        RootNavigationActions(
            action = EventType.ActionTaken.Action.ElementClicked(EXPERT_LEVEL_SELECTION)
        )

    object SignInToPushPrompt :
        RootNavigationActions(
            action = EventType.ActionTaken.Action.ElementClicked(SIGN_IN)
        )
}
