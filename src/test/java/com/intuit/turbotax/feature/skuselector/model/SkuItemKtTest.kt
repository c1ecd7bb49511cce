/*
 * Checks how getSkuVariation and getSkuProductLine sort a Sku into a variation and a product line,
 * including a Sku that has no product line.
 */
package com.intuit.turbotax.feature.skuselector.model

import com.intuit.turbotax.platform.common.sku.Sku
import org.junit.Assert.assertEquals
import org.junit.Test

class SkuItemKtTest {

    @Test
    fun skuIsGroupedByVersionAndTier() {
        assertEquals(SkuVariation.LIVE, Sku.TTL_DELUXE.getSkuVariation())
        assertEquals(SkuProductLine.DELUXE, Sku.TTL_DELUXE.getSkuProductLine())
        // The forms edition is a full-service version but has no tier.
        assertEquals(SkuVariation.FULL_SERVICE, Sku.FS_FORMS_EDITION.getSkuVariation())
        assertEquals(SkuProductLine.INVALID, Sku.FS_FORMS_EDITION.getSkuProductLine())
    }
}
