/*
 * Wraps a single route string as one immutable navigation value.
 */
package com.intuit.android.datax.checklist.ui.navigation.models

data class NavigationCommand(val nextRoute: String)
