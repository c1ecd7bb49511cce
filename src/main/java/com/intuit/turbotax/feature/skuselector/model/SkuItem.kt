package com.intuit.turbotax.feature.skuselector.model

import com.intuit.turbotax.platform.common.sku.Sku

/**
 * Model class for sku row item
 */

data class SkuItem(
    val skuType: Sku,
    val topHeader: String,
    val title: String,
    val buttonPrimaryText: String,
    val buttonSecondaryText: String? = null,
    val buttonTextColor: Int? = null,
    val price: String,
    val strikeThroughPrice: String? = null,
    val priceDescription: String,
    val skuDescription: SkuDescription,
    val moreDetails: MoreDetails,
    val isFullServiceOffer: Boolean,
    val fullServiceOfferBanner: String,
    val fullServiceOfferBannerLink: String)
