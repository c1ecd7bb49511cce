/*
 * Defines the actions the previous-year screen can send for navigation. Each action is tagged with
 * Screen.PREVIOUS_YEAR by default and an ActionTaken event. Continue is the only action, and it
 * carries the index of the option the user picked.
 */
package com.intuit.turbotaxuniversal.onboarding.previousyear

import com.intuit.turbotaxuniversal.navigation.NavigationActions
import com.intuit.turbotaxuniversal.onboarding.logger.EventType
import com.intuit.turbotaxuniversal.onboarding.logger.Screen

/**
 * Sealed class for possible actions in [PreviousYearFragment]
 */
sealed class PreviousYearNavigationActions(
    screen: Screen = Screen.PREVIOUS_YEAR,
    action: EventType.ActionTaken.Action
) : NavigationActions(
    screen = screen,
    action = action
) {

    /**
     * [PreviousYearNavigationActions] on user clicking Continue button
     * @property pySelectionIndex [Int]
     */
    data class Continue(val pySelectionIndex: Int) : PreviousYearNavigationActions(
        action = EventType.ActionTaken.Action.ElementClicked(CONTINUE)
    )

    /**
     * Holds the element label passed to ElementClicked for Continue.
     */
    private companion object {
        const val CONTINUE = "Continue"
    }
}
