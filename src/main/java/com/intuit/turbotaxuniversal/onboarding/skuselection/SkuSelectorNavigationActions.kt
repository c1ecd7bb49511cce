/*
 * Closed set of actions the SKU selector can emit, each a stateless singleton object.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection

import com.intuit.turbotaxuniversal.navigation.NavigationActions

sealed class SkuSelectorNavigationActions : NavigationActions() {
    object DisclosuresLinkSelected : SkuSelectorNavigationActions()
    object SkuSelected : SkuSelectorNavigationActions()
    object AdditionalFees : SkuSelectorNavigationActions()
}
