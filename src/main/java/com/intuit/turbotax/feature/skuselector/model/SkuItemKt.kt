/*
 * Classifies each Sku along two separate axes, service variation and product line, so callers can
 * combine the two results. Any Sku not listed falls through to the INVALID entry of each enum,
 * whose index is -1.
 */
@file:JvmName("SkuItemKt")

package com.intuit.turbotax.feature.skuselector.model

import com.intuit.turbotax.platform.common.sku.Sku

fun Sku.getSkuVariation() : SkuVariation {
    return when(this) {
        Sku.DIY_FREE, Sku.DIY_DELUXE, Sku.DIY_PREMIER, Sku.DIY_SELF_EMPLOYED, Sku.DIY_PREMIUM -> SkuVariation.DIY
        Sku.TTL_BASIC, Sku.TTL_DELUXE, Sku.TTL_PREMIER, Sku.TTL_SELF_EMPLOYED, Sku.TTL_PREMIUM -> SkuVariation.LIVE
        // FS_FORMS_EDITION is full service here but is not listed in getSkuProductLine, so its
        // product line comes back INVALID.
        Sku.FS_BASIC, Sku.FS_DELUXE, Sku.FS_PREMIER, Sku.FS_SELF_EMPLOYED, Sku.FS_PREMIUM, Sku.FS_FORMS_EDITION ->  SkuVariation.FULL_SERVICE
        else -> SkuVariation.INVALID
    }
}

fun Sku.getSkuProductLine() : SkuProductLine {
    return when(this) {
        // DIY_FREE counts as the BASIC line alongside TTL_BASIC and FS_BASIC.
        Sku.DIY_FREE, Sku.TTL_BASIC, Sku.FS_BASIC -> SkuProductLine.BASIC
        Sku.DIY_DELUXE, Sku.TTL_DELUXE, Sku.FS_DELUXE -> SkuProductLine.DELUXE
        Sku.DIY_PREMIER, Sku.TTL_PREMIER, Sku.FS_PREMIER -> SkuProductLine.PREMIER
        Sku.DIY_SELF_EMPLOYED, Sku.TTL_SELF_EMPLOYED, Sku.FS_SELF_EMPLOYED -> SkuProductLine.SELF_EMPLOYED
        Sku.DIY_PREMIUM, Sku.TTL_PREMIUM, Sku.FS_PREMIUM -> SkuProductLine.PREMIUM
        else -> SkuProductLine.INVALID
    }
}
