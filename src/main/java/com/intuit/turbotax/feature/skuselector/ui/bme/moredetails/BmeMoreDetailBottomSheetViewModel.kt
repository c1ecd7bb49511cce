/*
 * Turns the more-details sheet's user actions into navigation and analytics calls. Selecting a SKU
 * sends a Completed destination carrying that SKU to the navigation repository. Page views and
 * button taps go to the analytics interface. The view model keeps no state of its own.
 */
package com.intuit.turbotax.feature.skuselector.ui.bme.moredetails

import androidx.lifecycle.ViewModel
import com.intuit.turbotax.feature.skuselector.analytics.SkuSelectorAnalyticsInterface
import com.intuit.turbotax.feature.skuselector.navigation.SkuSelectorNavigation
import com.intuit.turbotax.feature.skuselector.repository.SkuSelectorNavigationRepositoryInterface
import com.intuit.turbotax.platform.common.sku.Sku
import javax.inject.Inject

class BmeMoreDetailBottomSheetViewModel @Inject constructor(
    private val navigationRepositoryInterface: SkuSelectorNavigationRepositoryInterface,
    private val skuSelectorAnalytics: SkuSelectorAnalyticsInterface
) : ViewModel() {

    fun onSkuSelected(sku: Sku) = navigationRepositoryInterface.navigateToDestination(
        SkuSelectorNavigation.Completed(sku)
    )

    fun onPageViewed(pageName: String) = skuSelectorAnalytics.pageViewed(pageName)

    /**
     * Every engagement is reported with uiObject fixed to "button", so callers can vary only the
     * page name and the detail string.
     */
    fun onContentEngaged(screenName: String, uiObjectDetail: String) =
        skuSelectorAnalytics.contentEngaged(
            pageName = screenName,
            uiObject = "button",
            uiObjectDetail = uiObjectDetail
        )
}
