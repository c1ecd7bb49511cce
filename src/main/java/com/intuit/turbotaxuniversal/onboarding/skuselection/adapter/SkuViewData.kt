/*
 * Display data for one SKU card: id, texts, prices already formatted as strings, feature lists,
 * and an optional promotion and footer. As a plain class, not a data class, equality is by
 * identity, and the Array fields would compare by reference anyway.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection.adapter

import androidx.annotation.DrawableRes
import com.intuit.turbotaxuniversal.onboarding.skuselection.promo.SkuPromotion

class SkuViewData(val skuProdId: Int, val skuTitle: String, @DrawableRes val skuTitleImageDrawableResId: Int? = null, val skuDetailedViewImageTitle: String? = null, val skuDescription: String, val skuFeatures: Array<String>, val skuAdditionalFeatures: Array<String> = arrayOf(), val skuStrikeThroughPrice: String? = null, val skuPrice: String, val statePrice: String, val highlightedFeatureList: List<HighlightedFeature> = emptyList(), val skuPromotion: SkuPromotion? = null, val skuFooterMessage: SkuFooterMessage? = null) {
    /**
     * Declared outside the constructor, so it starts false and must be set after creation.
     */
    var isRecommended: Boolean = false
}
