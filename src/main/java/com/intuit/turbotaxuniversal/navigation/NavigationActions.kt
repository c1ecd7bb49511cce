/*
 * Base action type carrying an optional screen and a logged action, both null by default.
 */
package com.intuit.turbotaxuniversal.navigation

import com.intuit.turbotaxuniversal.onboarding.logger.EventType
import com.intuit.turbotaxuniversal.onboarding.logger.Screen

abstract class NavigationActions (
    val screen: Screen? = null,
    val action: EventType.ActionTaken.Action? = null
)
