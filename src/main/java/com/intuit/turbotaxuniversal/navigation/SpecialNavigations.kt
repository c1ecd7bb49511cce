/*
 * Lists the fixed special targets that a NavigationDestination.Other carries.
 */
package com.intuit.turbotaxuniversal.navigation

sealed class SpecialNavigations {
    object SignIn : SpecialNavigations()
    object BackToSignIn : SpecialNavigations()
    object SignUp : SpecialNavigations()
}
