/*
 * Declares the two actions the SKU selector container can emit. Because the class is sealed,
 * determineNavigation must handle both.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection

import com.intuit.turbotaxuniversal.navigation.NavigationActions

sealed class SkuSelectorContainerNavigationActions : NavigationActions() {
    object SkuSelected : SkuSelectorContainerNavigationActions()
    object SkuSelectedToPushPrompt : SkuSelectorContainerNavigationActions()
}
