/*
 * Backs the more-details screen. It forwards page views and button engagements to the analytics
 * interface. When a SKU is chosen, it asks the navigation repository to go to the Completed
 * destination carrying that SKU. It keeps no state of its own.
 */
package com.intuit.turbotax.feature.skuselector.ui.fbp.moredetails

import androidx.lifecycle.ViewModel
import com.intuit.turbotax.feature.skuselector.analytics.SkuSelectorAnalyticsInterface
import com.intuit.turbotax.feature.skuselector.navigation.SkuSelectorNavigation
import com.intuit.turbotax.feature.skuselector.repository.SkuSelectorNavigationRepositoryInterface
import com.intuit.turbotax.platform.common.sku.Sku
import javax.inject.Inject

class FBPMoreDetailsViewModel @Inject constructor(
    private val skuSelectorAnalytics: SkuSelectorAnalyticsInterface,
    private val navigationRepositoryInterface: SkuSelectorNavigationRepositoryInterface
) : ViewModel() {

    fun onPageViewed(screenName: String) {
        skuSelectorAnalytics.pageViewed(screenName)
    }

    fun contentEngaged(screenName: String, uiObjectDetail: String) {
        // The object type is fixed to "button", so each engagement reported here is recorded as a
        // button press; only uiObjectDetail varies.
        skuSelectorAnalytics.contentEngaged(screenName,
            "button",
            uiObjectDetail
        )
    }

    fun onSkuSelected(sku: Sku) {
        // The screen does not navigate itself; the repository carries out the move to Completed.
        navigationRepositoryInterface.navigateToDestination(SkuSelectorNavigation.Completed(sku))
    }
}
