/*
 * Navigation outcomes of the marital status screen: continuing with the chosen tile index, or
 * signing up.
 */
package com.intuit.turbotaxuniversal.onboarding.maritalstatus

import com.intuit.turbotaxuniversal.navigation.NavigationActions

sealed class MaritalStatusNavigationActions : NavigationActions() {
    data class Continue(val  selectedIndex: Int) : MaritalStatusNavigationActions()
    object SignUp : MaritalStatusNavigationActions()
}
