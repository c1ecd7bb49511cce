/*
 * Single callback that Navigation uses to hand off each resolved destination.
 */
package com.intuit.turbotaxuniversal.navigation

interface NavigationActionHandler {
    fun takeToNavigationDestination(navigationDestination: NavigationDestination)
}
