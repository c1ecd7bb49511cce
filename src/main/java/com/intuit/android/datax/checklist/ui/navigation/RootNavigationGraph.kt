package com.intuit.android.datax.checklist.ui.navigation

import com.intuit.android.datax.checklist.ui.navigation.models.NavigationCommand

/**
 * Define the navigation event state.
 */
sealed class NavState {

    /**
     * State - NavigateToRoute with [NavigationCommand]
     */
    data class NavigateToRoute(val command: NavigationCommand) : NavState()

    /**
     * State - PopBackStack
     */
    data object PopBackStack : NavState()

    /**
     * State - Idle
     */
    object Idle : NavState()

    /**
     * State - Pop backstack to [route]
     */
    data class PopToRoute(val route: String) : NavState()

}

/**
 * Route string that identifies the root navigation graph.
 */
object RootNavigationGraph {
    /**
     * The route of root graph for the app
     */
    const val MAIN = "root/"

}
