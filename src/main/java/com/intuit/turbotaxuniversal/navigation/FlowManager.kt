package com.intuit.turbotaxuniversal.navigation

/**
 *  Provide the next navigation destination based on the @NavigationActions received
 */
interface FlowManager {
    /**
     * Maps each incoming action to exactly one destination.
     */
    fun determineNavigation(navigationActions: NavigationActions): NavigationDestination
}
