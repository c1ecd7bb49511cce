package com.intuit.fullservice.navigation

import com.intuit.fullservice.navigation.models.NavigationCommand

/**
 * Represents all possible navigation states.
 */
sealed class NavState {
    /**
     * Idle means there is no pending navigation. The observer is expected to report back through
     * onNavigated once it has handled a state.
     */
    object Idle : NavState()
    object PopBackStack : NavState()
    object DismissBottomSheet : NavState()
    object OnBackPressed : NavState()
    /**
     * With the default isInclusive of false, the destination route stays on the back stack.
     */
    data class PopToRoute(val destination: String, val isInclusive: Boolean = false) : NavState()
    data class NavigateToRoute(val command: NavigationCommand) : NavState()
    /**
     * appStoreIntent is a var, so it can change after creation, and that change bypasses the data
     * class copy semantics.
     */
    data class LaunchPlayStoreApp(val appPlayStoreUrl: String, var appStoreIntent: String) :
        NavState()
    data class LaunchInBrowser(val url: String) : NavState()

    /**
     * State used to close current activity.
     *
     * @param resultCode result code to be set when closing activity.
     */
    data class CloseActivity(val resultCode: Int) : NavState()
}
