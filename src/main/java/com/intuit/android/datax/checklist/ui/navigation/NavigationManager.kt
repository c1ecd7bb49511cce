/*
 * Declares a navigation contract that exposes the current NavState as a StateFlow and
 * ExternalAction events as a SharedFlow, with calls for navigating, popping back and handling
 * external button clicks.
 */
package com.intuit.android.datax.checklist.ui.navigation

import com.intuit.android.datax.checklist.ui.navigation.models.NavigationCommand
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface NavigationManager {
    val externalAction: SharedFlow<ExternalAction>
    val navigationState: StateFlow<NavState>
    fun navigate(state: NavState)
    fun navigateToRoute(direction: NavigationCommand)
    fun onNavigated(state: NavState)
    fun popBackStack()
    fun popToRoute(route: String)
    fun goHome()
    suspend fun onExternalActionButtonClicked(action : ExternalAction)
}
