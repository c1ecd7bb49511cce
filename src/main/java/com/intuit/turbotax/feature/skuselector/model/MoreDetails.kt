/*
 * Carries everything one sku's more-details view shows: bullet text, banner and button styling,
 * prices, and a full-service offer banner.
 */
package com.intuit.turbotax.feature.skuselector.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.intuit.turbotax.platform.common.sku.Sku

/**
 * The image and colour fields are Android resource IDs, not raw colours. strikeThroughPrice and
 * buttonSecondaryText are nullable, so an absent value is null. Fields with defaults may be left
 * out by callers.
 */
data class MoreDetails(
    val detailBullets:                 List<String>,
    val hasLeadingTextBeforeBullets:   Boolean      = false,
    val skuTitle:                      String,
    val buttonPrimaryText:             String,
    val buttonSecondaryText:           String?      = null,
    val spanTextList:                  List<String> = listOf(),
    @DrawableRes val bannerHeaderImage: Int,
    @DrawableRes val bannerMainImage:   Int,
    @ColorRes    val bannerBackgroundColor: Int,
    @ColorRes    val bannerTextColor:   Int,
    @ColorRes    val buttonTextColor:   Int,
    @ColorRes    val buttonBackgroundColor: Int,
    val priceDisclaimer:               String,
    val isOverlapStyle:                Boolean   = false,
    val subheaderText:                 String,
    val price:                         String,
    val strikeThroughPrice:            String?,
    val skuType:                       Sku,
    val isFullServiceOffer:            Boolean,
    val fullServiceOfferBanner:        String,
    val fullServiceOfferBannerLink:    String,
)
