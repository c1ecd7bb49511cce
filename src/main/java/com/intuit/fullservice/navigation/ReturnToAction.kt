/*
 * A navigation action whose destination getter always returns NextStepsRoute.
 */
package com.intuit.fullservice.navigation

import com.intuit.fullservice.ui.composable.NavRoute
import com.intuit.fullservice.ui.composable.NextStepsRoute

object ReturnToAction : NavigationAction {
    override val destination: NavRoute<*>
        get() = NextStepsRoute
}
