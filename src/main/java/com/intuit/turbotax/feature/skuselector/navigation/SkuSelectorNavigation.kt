/*
 * Names each destination the SKU selector can navigate to. Objects carry nothing, while data
 * classes carry the value the destination needs, such as the chosen Sku in Completed.
 * SkuSelectorRepository emits these on its shared flow.
 */
package com.intuit.turbotax.feature.skuselector.navigation

import com.intuit.turbotax.feature.skuselector.model.MoreDetails
import com.intuit.turbotax.feature.skuselector.repository.SkuSelectorRepositoryInterface
import com.intuit.turbotax.platform.common.sku.Sku

sealed class SkuSelectorNavigation {
    object AllPrices : SkuSelectorNavigation()
    object LifeEvents: SkuSelectorNavigation()
    data class PriceEstimator(val analyticsName: String): SkuSelectorNavigation()
    data class MoreDetailsDialog(val moreDetailsData: MoreDetails): SkuSelectorNavigation()
    data class Disclosures(val disclosureType: SkuSelectorRepositoryInterface.Disclosure): SkuSelectorNavigation()
    object Recommendation: SkuSelectorNavigation()
    data class Completed(val sku: Sku): SkuSelectorNavigation()
    object BasicOfferModal: SkuSelectorNavigation()
}
