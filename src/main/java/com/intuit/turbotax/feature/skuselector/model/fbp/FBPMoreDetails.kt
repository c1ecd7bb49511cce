/*
 * Bundles the styled text, bullet points, prices, button labels and offer banner fields for one
 * Sku into a single immutable value.
 */
package com.intuit.turbotax.feature.skuselector.model.fbp

import android.text.Spanned
import com.intuit.turbotax.feature.skuselector.builder.FBPSkuItemBuilder
import com.intuit.turbotax.platform.common.sku.Sku

/**
 * The title and skuType fields are styled Spanned text. Only buttonSecondaryText and spanTextList
 * may be omitted; they default to null and an empty list.
 */
data class FBPMoreDetails(
    val bannerLogo: Int?,
    val bannerImage: Int?,
    val title: Spanned,
    val detailBullets: List<FBPSkuItemBuilder.BulletPoint>,
    val offerDetails: String?,
    val hasStartingAt: Boolean,
    val strikeThroughPrice: String?,
    val price: String,
    val statePriceDescription: String,
    val buttonPrimaryText: String,
    val buttonSecondaryText: String? = null,
    val spanTextList: List<String> = emptyList(),
    val sku: Sku,
    val skuType: Spanned,
    val isFullServiceOffer: Boolean,
    val fullServiceOfferBanner: String,
    val fullServiceOfferBannerLink: String
)
