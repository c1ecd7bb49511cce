/*
 * Enumerates SKU products, each tagged with a numeric product id.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection

enum class SkuProducts(val id: Int) {
    INVALID_SKU_PRODID(-1),
    FREE_SKU_PRODID(512),
    DELUXE_SKU_PRODID(16),
    PREMIER_SKU_PRODID(8),
    SELF_EMPLOYED_SKU_PRODID(64),

    TTLIVE_BASIC_SKU_PRODID(5512),
    TTLIVE_DELUXE_SKU_PRODID(5016),
    TTLIVE_PREMIER_SKU_PRODID(5008),
    TTLIVE_SELF_EMPLOYED_SKU_PRODID(5064);

    companion object {
        /**
         * Scans every constant; an unmatched id such as 0 returns INVALID_SKU_PRODID, never null.
         */
        fun fromInt(id: Int) = values().firstOrNull { it.id == id } ?: INVALID_SKU_PRODID
    }
}
