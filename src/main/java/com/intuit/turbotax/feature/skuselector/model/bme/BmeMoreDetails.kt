/*
 * Carries display data for one SKU as an immutable data class: a drawable resource banner, styled
 * Spanned title and offer text, bullet points, price strings, button labels and full-service offer
 * fields.
 */
package com.intuit.turbotax.feature.skuselector.model.bme

import android.text.Spanned
import androidx.annotation.DrawableRes
import com.intuit.turbotax.feature.skuselector.builder.BmeSkuItemBuilder
import com.intuit.turbotax.platform.common.sku.Sku

/**
 * Only statePriceDescription, buttonSecondaryText and spanTextList have defaults (null, null,
 * empty list); fullServiceOfferBanner and its link must be non-null strings even when
 * isFullServiceOffer is false.
 */
data class BmeMoreDetails(@DrawableRes val bannerImage: Int,
                          val title: Spanned,
                          val detailBullets: List<BmeSkuItemBuilder.BulletPoint>,
                          val offerDetails: Spanned?,
                          val hasStartingAt: Boolean,
                          val strikeThroughPrice: String?,
                          val price: String,
                          val statePriceDescription: String? = null,
                          val buttonPrimaryText: String,
                          val buttonSecondaryText: String? = null,
                          val spanTextList: List<String> = listOf(),
                          val skuType: Sku,
                          val isFullServiceOffer: Boolean,
                          val fullServiceOfferBanner: String,
                          val fullServiceOfferBannerLink: String)
