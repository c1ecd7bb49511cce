/*
 * Lists the navigation requests a NavigationManager can carry; PopToRoute holds a destination
 * route string.
 */
package com.intuit.android.datax.checklist.ui.navigation

import com.intuit.android.datax.checklist.ui.navigation.models.NavigationCommand

sealed class NavState {
    object Idle : NavState()
    data class NavigateToRoute(val command: NavigationCommand) : NavState()
    object OnBackPressed : NavState()
    object PopBackStack: NavState()
    data class PopToRoute(val destination: String): NavState()
}
