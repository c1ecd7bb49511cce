package com.intuit.fullservice.navigation

import com.intuit.fullservice.ui.composable.NavRoute

/**
 * An action that also has an associated navigation destination.
 */
sealed interface NavigationAction : Action {
    /**
     * getRoute() on this value gives the route that ActionManagerImpl passes to navigateToRoute.
     */
    val destination: NavRoute<*>
}
