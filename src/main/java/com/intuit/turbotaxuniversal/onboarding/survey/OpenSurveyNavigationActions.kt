/*
 * Defines the only two actions the survey screen can take. Each one is tagged with the SURVEY
 * screen and a click event that names the tapped element.
 */
package com.intuit.turbotaxuniversal.onboarding.survey

import com.intuit.turbotaxuniversal.navigation.NavigationActions
import com.intuit.turbotaxuniversal.onboarding.logger.EventType
import com.intuit.turbotaxuniversal.onboarding.logger.Screen

sealed class OpenSurveyNavigationActions(
    screen: Screen = Screen.SURVEY,
    action: EventType.ActionTaken.Action
) : NavigationActions(screen, action) {
    companion object {
        /**
         * These constants have the same text as the element names the objects below pass as
         * literals, so renaming one means changing both.
         */
        const val SKIP = "Skip"
        const val CONTINUE = "Continue"
    }

    /**
     * Only the action is given here, and the screen keeps its default of Screen.SURVEY.
     */
    object Skip : OpenSurveyNavigationActions(action = EventType.ActionTaken.Action.ElementClicked(
        elementName = "Skip"
    ))

    object Continue : OpenSurveyNavigationActions(action = EventType.ActionTaken.Action.ElementClicked(
        elementName = "Continue"
    ))
}
