package com.intuit.fullservice.navigation

import com.intuit.fullservice.navigation.models.NavigationCommand
import com.intuit.fullservice.navigation.models.RouteView
import com.intuit.fullservice.webview.IntentToLaunch
import kotlinx.coroutines.flow.StateFlow

/**
 * Component to orchestrate navigation.
 */
interface NavigationManager {
    /**
     * Navigation state flow manager, use [navigate] to change the [navigationState] trigger
     */
    val navigationState: StateFlow<NavState>

    /**
     * Current screen state.
     */
    val currentScreen: StateFlow<RouteView>

    /**
     * state that handle all the Intents that supposed to be fired
     */
    val intentToBeLaunched: StateFlow<IntentToLaunch?>

    /**
     * call this method when going to the new Screen
     */
    fun onNavigated(state: NavState)
    /**
     * Each of these changes navigationState. Observers act on the new state and then confirm it
     * through onNavigated.
     */
    fun popBackStack()
    fun navigate(state: NavState)
    fun popToRoute(route: String)
    fun navigateToRoute(direction: NavigationCommand)
    fun setCurrentScreen(screen: RouteView)
    /**
     * After the intent is fired, it is acknowledged through onIntentLaunched.
     */
    fun setIntentToBeLaunched(intent: IntentToLaunch?)

    /**
     * Callback method that will be called when the intent of [IntentToLaunch] is Fired
     */
    fun onIntentLaunched(intent: IntentToLaunch)
}
