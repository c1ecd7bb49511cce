/*
 * Immutable display data for one sku entry, with its styled header text, price strings, banner,
 * button labels, recommendation flags and full-service offer banner.
 */
package com.intuit.turbotax.feature.skuselector.model.bme

import android.graphics.drawable.Drawable
import android.text.Spanned
import com.intuit.turbotax.platform.common.sku.Sku

/**
 * Only the nullable text fields default to null and may be omitted, and every other field must be
 * passed.
 */
data class BmeSkuItem(
    val sku: Sku,
    val banner: Drawable?,
    val skuHeader: Spanned,
    val skuSubHeader: Spanned? = null,
    val price: String,
    val strikeThroughPrice: String? = null,
    val statePrice: String? = null,
    val isRecommended: Boolean,
    val isInRecommendedView: Boolean,
    val buttonPrimaryText: String,
    val buttonSecondaryText: String? = null,
    val bmeMoreDetails: BmeMoreDetails,
    val isFullServiceOffer: Boolean,
    val fullServiceOfferBanner: String,
    val fullServiceOfferBannerLink: String
)
