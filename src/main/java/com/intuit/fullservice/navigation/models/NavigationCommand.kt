/*
 * The route path to navigate to, plus an isRoot flag that defaults to false.
 */
package com.intuit.fullservice.navigation.models

data class NavigationCommand(val path: String, val isRoot: Boolean = false)
