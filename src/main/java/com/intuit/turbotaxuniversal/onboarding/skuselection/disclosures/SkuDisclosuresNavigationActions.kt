/*
 * A sealed set of user actions for the disclosures screen, with BackArrow as its only member.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection.disclosures

import com.intuit.turbotaxuniversal.navigation.NavigationActions

sealed class SkuDisclosuresNavigationActions : NavigationActions() {
    object BackArrow : SkuDisclosuresNavigationActions()
}
