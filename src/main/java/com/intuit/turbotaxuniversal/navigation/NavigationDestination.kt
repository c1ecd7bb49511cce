/*
 * Models each kind of navigation request as one sealed hierarchy, so a handler can match every
 * case exhaustively with when.
 */
package com.intuit.turbotaxuniversal.navigation

import android.app.Activity
import androidx.navigation.NavDirections

sealed class NavigationDestination {
    companion object {
        /**
         * Default id of -1, used by Back when the caller supplies none.
         */
        const val DEFAULT_BACK = -1
    }

    data class Back(val id: Int = DEFAULT_BACK) : NavigationDestination()

    data class Id(
        val navigationId: Int,
        val arguments: List<Pair<String, Any?>> = listOf(),
        val animationType: AnimationType = AnimationType.DEFAULT
    ) :
        NavigationDestination()

    /**
     * The bound T : Activity lets only Activity classes be named as the target to launch.
     */
    data class Intent<T : Activity>(
        val activityToLaunch: Class<T>,
        val arguments: List<Pair<String, Any?>> = listOf(),
        val forResultCode: Int? = null,
        val shouldFinishSelf: Boolean = false
    ) : NavigationDestination()

    data class NavDirection(val navDirection: NavDirections, val animationType: AnimationType = AnimationType.DEFAULT) :
        NavigationDestination()

    data class Other(val navigation: SpecialNavigations) : NavigationDestination()

    /** Ends [flow] (for example the driver's licence scan), handing its result to the flow's owner. */
    data class FlowComplete(val flow: Flow) : NavigationDestination()

    /**
     * None and EndFlow are singletons with no data, so any two references to one of them are the
     * same instance.
     */
    object None : NavigationDestination()

    object EndFlow : NavigationDestination()
}
