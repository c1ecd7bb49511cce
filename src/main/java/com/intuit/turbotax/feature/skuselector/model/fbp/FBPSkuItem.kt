/*
 * Holds the display data for one sku offer card, plus two extension properties that classify each
 * Sku constant by service level (do-it-yourself, live help, full service) and by product tier.
 * Both use a when over Sku constants, and any unlisted constant maps to INVALID instead of
 * failing.
 */
package com.intuit.turbotax.feature.skuselector.model.fbp

import android.text.Spanned
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.common.sku.Sku.*

data class FBPSkuItem(
    val headerLogo: Spanned,
    val sku: Sku,
    val skuHeader: Spanned,
    val skuSubHeader: String? = null,
    val fbpSubHeader: String? = null,
    val price: String,
    val strikeThroughPrice: String? = null,
    val statePriceSituation: String,
    val buttonPrimaryText: String,
    val buttonSecondaryText: String? = null,
    val fbpMoreDetails: FBPMoreDetails,
    val isFullServiceOffer: Boolean,
    val fullServiceOfferBanner: String,
    val fullServiceOfferBannerLink: String)

/**
 * The DIY, TTL or FS prefix alone decides the variation, whatever the tier.
 */
val Sku.skuVariation: SkuVariation
    get() {
        return when (this) {
            DIY_FREE,
            DIY_DELUXE,
            DIY_PREMIER,
            DIY_SELF_EMPLOYED,
            DIY_PREMIUM -> SkuVariation.DIY
            TTL_BASIC,
            TTL_DELUXE,
            TTL_PREMIER,
            TTL_SELF_EMPLOYED,
            TTL_PREMIUM -> SkuVariation.LIVE
            // FS_FORMS_EDITION counts as full service here but has no tier, so skuProductLine
            // gives INVALID for it.
            FS_BASIC,
            FS_DELUXE,
            FS_PREMIER,
            FS_SELF_EMPLOYED,
            FS_PREMIUM,
            FS_FORMS_EDITION -> SkuVariation.FULL_SERVICE
            else -> SkuVariation.INVALID
        }
    }

val Sku.skuProductLine: SkuProductLine
    get() {
        return when (this) {
            // DIY_FREE shares the BASIC tier, so DIY_FREE.skuProductLine.index is 0.
            DIY_FREE,
            TTL_BASIC,
            FS_BASIC -> SkuProductLine.BASIC
            DIY_DELUXE,
            TTL_DELUXE,
            FS_DELUXE -> SkuProductLine.DELUXE
            DIY_PREMIER,
            TTL_PREMIER,
            FS_PREMIER -> SkuProductLine.PREMIER
            DIY_SELF_EMPLOYED,
            TTL_SELF_EMPLOYED,
            FS_SELF_EMPLOYED -> SkuProductLine.SELF_EMPLOYED
            DIY_PREMIUM,
            TTL_PREMIUM,
            FS_PREMIUM -> SkuProductLine.PREMIUM
            else -> SkuProductLine.INVALID
        }
    }
