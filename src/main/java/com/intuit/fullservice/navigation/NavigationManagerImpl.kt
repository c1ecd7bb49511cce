/*
 * Turns navigation requests into NavState values on a StateFlow for a UI collector to act on, and
 * tracks the current screen and a pending intent to launch. Callers use the convenience methods or
 * navigate directly. The collector reports back through onNavigated or onIntentLaunched, which
 * return the flows to Idle. The current screen holds only what setCurrentScreen last stored.
 */
package com.intuit.fullservice.navigation

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.fullservice.navigation.models.FullServiceView
import com.intuit.fullservice.navigation.models.NavigationCommand
import com.intuit.fullservice.navigation.models.RouteView
import com.intuit.fullservice.navigation.models.ScaffoldView
import com.intuit.fullservice.webview.IntentToLaunch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class NavigationManagerImpl(val sandbox: ISandbox) : NavigationManager {

    private val _intentToBeLaunched = MutableStateFlow<IntentToLaunch?>(null)
    override val intentToBeLaunched: StateFlow<IntentToLaunch?> = _intentToBeLaunched
    override val currentScreen: MutableStateFlow<RouteView> = MutableStateFlow(
        FullServiceView.Default
    )

    override val navigationState: MutableStateFlow<NavState> = MutableStateFlow(NavState.Idle)

    // RUNTIME NAVIGATION API

    override fun popToRoute(route: String) {
        navigate(NavState.PopToRoute(route))
    }

    override fun popBackStack() {
        navigate(NavState.PopBackStack)
    }

    override fun navigateToRoute(direction: NavigationCommand) {
        navigate(NavState.NavigateToRoute(direction))
    }

    override fun setIntentToBeLaunched(intent: IntentToLaunch?) {
        _intentToBeLaunched.value = intent
    }

    /**
     * Resets to Idle only if the flow still holds the handled state, so a newer request emitted in
     * the meantime is not lost.
     */
    override fun onNavigated(state: NavState) {
        navigationState.compareAndSet(expect = state, update = NavState.Idle)
    }

    /**
     * Uses the same compare-and-set guard as onNavigated, but clears to IntentToLaunch.Idle rather
     * than null.
     */
    override fun onIntentLaunched(intent: IntentToLaunch) {
        _intentToBeLaunched.compareAndSet(expect = intent, update = IntentToLaunch.Idle)
    }

    /**
     * An unrecognized path makes findViewFromRoute throw IllegalArgumentException before any state
     * is emitted. States that carry no path look up null, which resolves to NextStepsRoute's view.
     */
    override fun navigate(state: NavState) {
        // this generates a go to X for the view
        val targetView = when (state) {
            is NavState.NavigateToRoute -> state.command.path
            is NavState.PopToRoute -> state.destination
            else -> null
        }.let { routeString: String? ->
            RouteView.findViewFromRoute(routeString)
        }

        // The reset happens even when the state below ends up not being emitted.
        if (targetView is ScaffoldView) {
            // this resets the view so that when it appears back on the
            // screen it resets to it's default settings.
            targetView.reset()
        }

        when (state) {
            is NavState.CloseActivity, is NavState.LaunchInBrowser, is NavState.LaunchPlayStoreApp -> {
                // always emit terminal nav states
                navigationState.value = state
            }
            else -> {
                // only emit if this changes the current screen.
                if (targetView != currentScreen.value) {
                    // For example, NavigateToRoute to the screen already shown emits nothing.
                    // Assigning a value equal to the current one would not re-emit from a
                    // StateFlow anyway.
                    navigationState.value = state
                }
            }
        }
    }

    override fun setCurrentScreen(screen: RouteView) {
        currentScreen.value = screen
    }
}
