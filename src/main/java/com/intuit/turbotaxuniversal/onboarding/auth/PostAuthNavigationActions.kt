/*
 * Defines the closed set of navigation actions the post-auth screen can emit, with each one tagged
 * for logging with a screen and an element-clicked action. Every subclass keeps the default
 * post-auth progress overlay screen and supplies its own click label.
 */
package com.intuit.turbotaxuniversal.onboarding.auth

import com.intuit.turbotaxuniversal.navigation.NavigationActions
import com.intuit.turbotaxuniversal.onboarding.logger.EventType
import com.intuit.turbotaxuniversal.onboarding.logger.Screen

/**
 * The screen defaults to the progress overlay. None of the subclasses here override it, so every
 * action is logged against that screen.
 */
sealed class PostAuthNavigationActions(
    screen: Screen = Screen.POST_AUTH_PROGRESS_OVERLAY,
    action: EventType.ActionTaken.Action
) :
    NavigationActions(screen, action) {
    /**
     * The logged click label is the status's toString, so it changes if PostAuthStatus's string
     * form changes.
     */
    data class PostAuthSuccess(
        val type: PostAuthViewModel.PostAuthStatus,
        val postAuthExperience: PostAuthExperience,
    ) :
        PostAuthNavigationActions(
            action = EventType.ActionTaken.Action.ElementClicked(
                type.toString()
            )
        )

    data class PostAuthError(val errorType: PostAuthErrorViewModel.ErrorType) :
        PostAuthNavigationActions(
            action = EventType.ActionTaken.Action.ElementClicked(
                errorType.toString()
            )
        )

    /**
     * ConnectionIssue and EndFlow use fixed labels instead of labels derived from their data.
     */
    object ConnectionIssue : PostAuthNavigationActions(
        action = EventType.ActionTaken.Action.ElementClicked("ConnectionIssue")
    )
    /**
     * When this is built with no argument, shouldRestartApp is false and the action just ends the
     * flow.
     */
    data class EndFlow(val shouldRestartApp: Boolean = false) : PostAuthNavigationActions(
        action = EventType.ActionTaken.Action.ElementClicked("EndFlow")
    )
}
